package androidx.fragment.app;

/** Stand-in for the ads SDK's full-screen content callback: n when the ad shows, g when it is closed. */
public abstract class s_2 {
    public void l() {
    }

    public void n() {
    }

    public void g() {
    }
}
