package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's call on a delegating listener. */
public interface xg1 {
    void d(Object listener) throws RemoteException;
}
