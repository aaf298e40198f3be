package b;

/** Stand-in for the caller type handed to androidx.lifecycle.e_2.a; nothing calls it. */
public interface e_2 {
}
