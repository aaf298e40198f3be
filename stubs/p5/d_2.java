package p5;

/** Stand-in for Kotlin's lambda base class, which keeps the lambda's arity. */
public abstract class d_2 {
    public final int arity;

    public d_2(int arity) {
        this.arity = arity;
    }
}
