package androidx.lifecycle;

import b1.a_2;

public interface f_2 {
    /**
     * Unless an implementer overrides it, this returns the shared a_2.a_3.b.
     */
    default a_2 f() {
        return a_2.a_3.b;
    }
}
