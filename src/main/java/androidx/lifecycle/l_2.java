package androidx.lifecycle;

import java.util.ArrayList;

/**
 * The registry of an owner's lifecycle; e hands each event to every observer, in the order they
 * were added.
 */
public final class l_2 extends g_2 {
    public final k_2 owner;
    public final ArrayList<e_2> observers = new ArrayList<>();

    public l_2(k_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(e_2 observer) {
        observers.add(observer);
    }

    public final void e(g_2.b_2 event) {
        for (e_2 observer : observers) {
            observer.a(event, false, null);
        }
    }
}
