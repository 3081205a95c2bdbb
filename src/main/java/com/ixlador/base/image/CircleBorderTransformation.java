/*
 * Wraps a Glide bitmap into a circular image, optionally with a coloured ring around it. The
 * three-argument constructor turns the border width from dp into pixels and builds the stroke
 * paint. The one-argument constructor leaves `borderPaint` null, so only the circle is drawn.
 * `transform` ignores the requested output size and passes the pooled source to
 * `createCircleBitmap`.
 */
package com.ixlador.base.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆形头像
 */
public class CircleBorderTransformation extends BitmapTransformation {

    public float borderWidth;
    public Paint borderPaint;

    public CircleBorderTransformation(Context context) {
        super();
    }

    public CircleBorderTransformation(Context context, int borderWidth, int color) {
        super();
        // Converts dp to pixels with the system display density; for example, width 2 at density
        // 3.0 gives 6 px.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    /**
     * 根据原图绘制圆形图片
     *
     * @param pool   位图池
     * @param source 原图
     * @return 圆形图片
     */
    private Bitmap createCircleBitmap(BitmapPool pool, Bitmap source) {

        if (source == null) return null;
        // The square's side is the shorter edge minus half the border, truncated to an int; for
        // example, a 200x300 source with a 6 px border gives 197.
        final int width = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
        // The offsets centre the crop; with the 197 example, x = (200-197)/2 = 1 and y =
        // (300-197)/2 = 51.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - width) / 2, width, width);
        // Reuses a recycled bitmap from Glide's pool when one fits and allocates a new one
        // otherwise.
        Bitmap result = pool.get(width, width, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the cropped pixels, and drawing a circle with it clips them to
        // the round shape.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float r = width / 2f;
        canvas.drawCircle(r, r, r, paint);

        // A stroke spreads half its width to each side of the path, so radius r - borderWidth/2
        // puts the ring's outer edge on the bitmap edge.
        if (borderPaint != null)
            canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
