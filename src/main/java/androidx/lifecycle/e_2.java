package androidx.lifecycle;

public interface e_2 {
    /**
     * Takes an event, a flag for the activity-created event, and a b.e_2 caller.
     */
    void a(g_2.b_2 event, boolean activityCreatedEvent, b.e_2 caller);
}
