package r;

import android.graphics.drawable.Drawable;

/**
 * Implemented by drawables that wrap another {@link Drawable}.
 */
public interface g_2 {
    /**
     * Method a replaces the wrapped drawable and method b returns it. a_2.k relies on b to unwrap.
     */
    void a(Drawable drawable);
    Drawable b();
}
