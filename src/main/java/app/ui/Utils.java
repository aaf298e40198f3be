/*
 * Holds static helpers used across the app. The check methods throw NullPointerException,
 * IllegalArgumentException or IllegalStateException when their condition fails. The other helpers
 * look up a Cursor column with a backtick-quoted fallback, format milliseconds as a clock string,
 * map a Kotlin class to its boxed Java class, and deliver a callback to a listener held in an
 * AtomicReference.
 */
package app.ui;

import android.database.Cursor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.s30;
import com.google.android.gms.internal.ads.xg1;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public class Utils {
    public static void checkProvided(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Tries the plain name first; a result of -1 means it is absent, so the backtick-wrapped name
     * is tried, and getColumnIndexOrThrow throws IllegalArgumentException if that is missing too.
     */
    public static int findColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    public static void checkNonNegative(int value) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only seconds are zero-padded. For example, 3725000 ms gives hours 1, remainder 125000,
     * minutes 2 and seconds 5, so "1:2:05"; 65000 ms has no hour part and gives "1:05".
     */
    public static String formatDuration(long millis) {
        int hours = (int) (millis / 3600000);
        long remainder = millis % 3600000;
        int minutes = (int) (remainder / 60000);
        int seconds = (int) ((remainder % 60000) / 1000);
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours);
            builder.append(":");
        }
        builder.append(minutes);
        builder.append(":");
        if (seconds < 10) {
            builder.append("0");
        }
        builder.append(seconds);
        return builder.toString();
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * String.valueOf turns a null canonical name, as for anonymous or local classes, into the text
     * "null" before " must be set" is appended.
     */
    public static void checkInjected(Object instance, Class c) {
        if (instance == null) {
            throw new IllegalStateException(String.valueOf(c.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Non-primitive classes are returned unchanged, and primitives are matched by name to their
     * wrapper, so int maps to Integer.class. The cast throws ClassCastException if the KClass is
     * not a ClassBasedDeclarationContainer.
     */
    public static final Class toBoxedClass(KClass type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Class cls = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        switch (cls.getName()) {
            case "boolean":
                return Boolean.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "double":
                return Double.class;
            case "float":
                return Float.class;
            case "int":
                return Integer.class;
            case "long":
                return Long.class;
            case "short":
                return Short.class;
            case "void":
                return Void.class;
            default:
                return cls;
        }
    }

    /**
     * Does nothing when no listener is stored. Otherwise it passes the listener to callback.d and
     * logs a RemoteException or NullPointerException from that call instead of letting it
     * propagate.
     */
    public static void notifyListener(AtomicReference reference, xg1 callback) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            callback.d(listener);
        } catch (RemoteException e) {
            s30.i("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            s30.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    public void onStateChanged(boolean state) {
    }

    public void applyState(boolean state) {
        throw null;
    }
}
