package r;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static helpers that forward to {@link Drawable} methods.
 */
public final class a_2 {

    /**
     * Call {@link Drawable#isAutoMirrored()}.
     */
    public static boolean c(@NonNull Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    /**
     * Call {@link Drawable#setAutoMirrored(boolean)}.
     */
    public static void d(@NonNull Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    /**
     * Call {@link Drawable#getLayoutDirection()}.
     */
    public static int b(@NonNull Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    /**
     * Call {@link Drawable#setLayoutDirection(int)}.
     */
    public static boolean g(@NonNull Drawable drawable, int layoutDirection) {
        // Returns the platform's result unchanged.
        return drawable.setLayoutDirection(layoutDirection);
    }

    /**
     * Call {@link Drawable#setHotspot(float, float)}.
     */
    public static void e(@NonNull Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);
    }

    /**
     * Call {@link Drawable#setHotspotBounds(int, int, int, int)}.
     */
    public static void f(@NonNull Drawable drawable, int left, int top, int right,
            int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }

    /**
     * Call {@link Drawable#clearColorFilter()}.
     */
    public static void a(@NonNull Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Returns the drawable unchanged.
     *
     * @param drawable the drawable to wrap.
     * @return the same drawable.
     */
    @NonNull
    public static Drawable l(@NonNull Drawable drawable) {
        // Returns the argument itself. No wrapper is created, so later tint or state calls act on
        // the original drawable.
        return drawable;
    }

    /**
     * Returns the inner drawable of a {@link g_2}, or the drawable itself otherwise.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends Drawable> T k(@NonNull Drawable drawable) {
        // Unwraps only one level, so a g_2 nested inside another g_2 is returned still wrapped.
        // The cast is unchecked, so a wrong T fails as a ClassCastException at the caller.
        if (drawable instanceof g_2) {
            return (T) ((g_2) drawable).b();
        }
        return (T) drawable;
    }

    /**
     * Applies a single tint colour through setTint. This replaces any tint list set earlier.
     */
    public static void h(@NonNull Drawable drawable, int tint) {
        drawable.setTint(tint);
    }


    /**
     * Call {@link Drawable#setTintList(ColorStateList)}.
     */
    public static void i(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        drawable.setTintList(tint);
    }





    /**
     * Call {@link Drawable#setTintMode(PorterDuff.Mode)}.
     */
    public static void j(@NonNull Drawable drawable, @Nullable PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}
