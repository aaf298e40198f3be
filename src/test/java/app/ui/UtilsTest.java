/*
 * Tests the static helpers of Utils only through inputs and outputs: duration text, cursor column
 * lookup, argument checks, class boxing and listener notification. Each test pairs passing cases
 * with failing ones, along with the exception type and message the failing ones must give.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.ClassReference;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void formatsDurationWithHoursOnlyWhenThereAreSome() {
        // Example: 3725000 ms is 1 h 2 min 5 s, so the hour shows and the seconds get two digits;
        // 65000 ms is 1 min 5 s with no hour part, and 0 gives 0:00.
        assertEquals("1:2:05", Utils.formatDuration(3725000));
        assertEquals("1:05", Utils.formatDuration(65000));
        assertEquals("0:00", Utils.formatDuration(0));
    }

    @Test
    public void findsColumnsPlainOrBacktickedAndThrowsForMissing() {
        // One column is stored with backticks, so a lookup must match a name with or without them.
        try (MatrixCursor cursor = new MatrixCursor(new String[] {"id", "`title`"})) {
            assertEquals(0, Utils.findColumnIndex(cursor, "id"));
            assertEquals(1, Utils.findColumnIndex(cursor, "title"));
            // A name found in neither form throws instead of returning -1.
            assertThrows(IllegalArgumentException.class, () -> Utils.findColumnIndex(cursor, "year"));
        }
    }

    @Test
    public void checksThrowOnlyWhenTheyFail() {
        // Passing inputs return normally, and zero counts as non-negative.
        Utils.checkProvided("x");
        Utils.checkNonNegative(0);
        Utils.checkArgument("m", true);
        Utils.checkNotNull("x", "m");
        Utils.checkInjected("x", String.class);
        assertThrows(NullPointerException.class, () -> Utils.checkProvided(null));
        assertThrows(IllegalArgumentException.class, () -> Utils.checkNonNegative(-1));
        // The message passed in becomes the exception's message.
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> Utils.checkArgument("bad", false)).getMessage());
        assertEquals("gone", assertThrows(NullPointerException.class, () -> Utils.checkNotNull(null, "gone")).getMessage());
        // checkInjected builds its own message from the class name.
        assertEquals("java.lang.String must be set",
                assertThrows(IllegalStateException.class, () -> Utils.checkInjected(null, String.class)).getMessage());
    }

    @Test
    public void boxesPrimitiveClassesOnly() {
        // Primitive types, void included, map to their wrapper classes; other classes come back
        // unchanged, and a null reference throws.
        assertEquals(Integer.class, Utils.toBoxedClass(new ClassReference(int.class)));
        assertEquals(Void.class, Utils.toBoxedClass(new ClassReference(void.class)));
        assertEquals(String.class, Utils.toBoxedClass(new ClassReference(String.class)));
        assertThrows(NullPointerException.class, () -> Utils.toBoxedClass(null));
    }

    @Test
    public void notifyListenerSwallowsRemoteAndNullPointerFailuresOnly() {
        AtomicReference<Object> listener = new AtomicReference<>();
        boolean[] called = {false};
        // With no listener set, the action never runs.
        Utils.notifyListener(listener, l -> called[0] = true);
        assertEquals(false, called[0]);
        listener.set("listener");
        Utils.notifyListener(listener, l -> called[0] = l.equals("listener"));
        assertTrue(called[0]);
        // RemoteException and NullPointerException thrown by the action are absorbed; any other
        // exception reaches the caller.
        Utils.notifyListener(listener, l -> {
            throw new RemoteException();
        });
        Utils.notifyListener(listener, l -> {
            throw new NullPointerException();
        });
        assertThrows(IllegalStateException.class, () -> Utils.notifyListener(listener, l -> {
            throw new IllegalStateException();
        }));
    }
}
