package p5;

/** Stand-in for Kotlin's runtime checks: d throws when a non-null parameter is null. */
public final class c_2 {
    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
