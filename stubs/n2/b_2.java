package n2;

import d2.i;

/** Stand-in for the ads SDK's full-screen ad load callback: j on failure, m with the loaded ad. */
public interface b_2 {
    void j(i loadAdError);

    void m(Object ad);
}
