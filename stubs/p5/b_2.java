package p5;

/** Stand-in for Kotlin's class reference: both a t5.a_2 and a p5.a_2 for one Java class. */
public final class b_2 implements t5.a_2, a_2 {
    public final Class jClass;

    public b_2(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class a() {
        return jClass;
    }
}
