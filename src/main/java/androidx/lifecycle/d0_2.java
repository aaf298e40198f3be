package androidx.lifecycle;

/**
 * Reports a service's lifecycle events to its registry a.
 */
public final class d0_2 {
    public final l_2 a;

    public d0_2(k_2 owner) {
        this.a = new l_2(owner);
    }

    public final void a(g_2.b_2 event) {
        this.a.e(event);
    }
}
