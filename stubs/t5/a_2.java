package t5;

/** Stand-in for Kotlin's class reference type. */
public interface a_2 {
}
