package m0;

import l0.j_2;

/**
 * An implementation of {@link j_2.c_2} which creates {@link b_2} helpers
 * from the given configuration.
 */
public final class c_2 implements j_2.c_2 {
    @Override
    public j_2 create(j_2.b_2 configuration) {
        // The four configuration fields are handed to b_2 in this order; b_2's constructor takes
        // them positionally.
        return new b_2(configuration.a, configuration.b,
                configuration.c, configuration.d);
    }
}
