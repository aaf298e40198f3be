package p5;

/** Stand-in for Kotlin's container of a Java class: a() gives the class. */
public interface a_2 {
    Class a();
}
