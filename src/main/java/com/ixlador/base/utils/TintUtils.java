/*
 * Applies a color tint to an ImageView's drawable, to a View's background, or to a new drawable
 * built from a bitmap. Each path wraps the drawable with DrawableCompat before setting the tint.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * @description 着色工具类
 */
public class TintUtils {

    public static void tintImageView(@NonNull ImageView imageView, @ColorInt int color) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // mutate gives the drawable its own state, so the tint does not change other views
            // that share the same resource drawable.
            Drawable wrapDrawable = DrawableCompat.wrap(drawable.mutate());
            if (wrapDrawable != null) {
                DrawableCompat.setTint(wrapDrawable, color);
                // The wrapper is set back on the view because it carries the tint and may be a
                // different object from the original drawable.
                imageView.setImageDrawable(wrapDrawable);
                imageView.invalidate();
            }
        }
    }

    public static void tintBackground(@NonNull View view, @ColorInt int color) {
        Drawable background = view.getBackground();
        if (background != null) {
            Drawable wrapDrawable = DrawableCompat.wrap(background.mutate());
            if (wrapDrawable != null) {
                DrawableCompat.setTint(wrapDrawable, color);
                // Follows the same steps as tintImageView; a view with no background is left
                // untouched.
                view.setBackgroundDrawable(wrapDrawable);
                view.invalidate();
            }
        }
    }

    /**
     * Returns null when source is null. The BitmapDrawable is created here, so it needs no mutate
     * before tinting.
     */
    public static Drawable createTintedDrawable(@NonNull Context context, Bitmap source, int color) {
        if (source != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), source);
            Drawable wrapDrawable = DrawableCompat.wrap(bitmapDrawable);
            if (wrapDrawable != null) {
                DrawableCompat.setTint(wrapDrawable, color);
                return wrapDrawable;
            } else {
                return bitmapDrawable;
            }
        }
        return null;
    }
}
