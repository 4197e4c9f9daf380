/*
 * Each public static method passes its arguments unchanged to the static method of the same name
 * in the base class i_2 and returns that result.
 */
package qa;

import java.util.List;

import ka.Function1;

/**
 * Static entry points that forward to the base class.
 */
public final class d_2 extends i_2 {

    public static Iterable a(c_2 sequence) {
        return i_2.a(sequence);
    }

    public static c_2 b(c_2 sequence, int n) {
        return i_2.b(sequence, n);
    }

    /**
     * All nine arguments are passed through in order, including the trailing int and Object, which
     * this method does not inspect.
     */
    public static String e(c_2 sequence, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function1, int i2, Object marker) {
        return i_2.e(sequence, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, marker);
    }

    public static c_2 f(c_2 sequence, Function1 transform) {
        return i_2.f(sequence, transform);
    }

    public static List h(c_2 sequence) {
        return i_2.h(sequence);
    }
}
