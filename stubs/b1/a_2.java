package b1;

/** Stand-in for the lifecycle library's creation extras; a_3.b is the shared empty instance. */
public abstract class a_2 {
    public static final class a_3 extends a_2 {
        public static final a_3 b = new a_3();
    }
}
