package com.ixlador.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 屏幕
 *
 */
public class ScreenUtils {
    /**
     * Stays 1.0 until initDisplayMetrics runs, so until then dp and px conversions return the
     * input unchanged apart from rounding.
     */
    public static float density = 1.0F;

    public static float scaledDensity;
    public static boolean initialized;

    public static Method realSizeMethod;
    public static Class displayClass;
    public static int screenWidth;
    public static int screenHeight;
    public static int densityDpi;
    /**
     * Fallback slop in pixels. initDisplayMetrics replaces it with the scaled touch slop when
     * ViewConfiguration can be read.
     */
    public static int touchSlop = 15;

    /**
     * -1 means "not set". These sizes change only through setReferenceSize and setVirtualSize.
     */
    public static int referenceWidth = -1;
    public static int referenceHeight = -1;
    public static int virtualWidth = -1;
    public static int virtualHeight = -1;
    public static int reserved = 0;

    /**
     * Identity scales until initDisplayMetrics computes them against a 480x800 base.
     */
    public static float widthScale = 1.0F;
    public static float heightScale = 1.0F;

    public static Method reservedMethod;

    public static int orientation;
    public static int realWidth;
    public static int realHeight;
    public static int navBarWidth;
    public static int navBarHeight;

    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;

    public static int unusedValue = 0;

    /**
     * dp to px int.
     *
     * @param dpValue the dp value
     * @return the int
     */
    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * dp to px float after multiply density.
     *
     * @param dpValue the dp value
     * @return the float
     */
    public static float dpToPxFloat(float dpValue) {
        return dpValue * density;
    }

    /**
     * compute value proportional to reference width
     *
     * @param ratio 0.0 ~ 1.0
     * @return int
     */
    public static int scaleToReferenceWidth(float ratio) {
        // While the reference size is unset this scales the -1 sentinel. For example, a ratio of
        // 1.0 returns -1.
        return (int) (referenceWidth * ratio);
    }

    /**
     * compute value proportional to reference height
     *
     * @param ratio 0.0 ~ 1.0
     * @return int
     */
    public static int scaleToReferenceHeight(float ratio) {
        return (int) (referenceHeight * ratio);
    }

    /**
     * px to dp int.
     *
     * @param pxValue the px value
     * @return the int
     */
    public static int pxToDp(float pxValue) {
        // Rounds to the nearest dp. For example, 29px at density 2.0 gives 14.5 + 0.5, which
        // becomes 15.
        return (int) (pxValue / density + 0.5F);
    }

    /**
     * px to dp int.
     *
     * @param pxValue the px value
     * @return the int
     */
    public static int pxToDpTruncated(float pxValue) {
        // Truncates instead of rounding, so 29px at density 2.0 gives 14.
        return (int) (pxValue / density);
    }

    /**
     * dp to px without rounding
     *
     * @param dpValue dp value
     * @return int
     */
    public static int dpToPxTruncated(float dpValue) {
        // Truncating counterpart of dpToPx. 10dp at density 2.75 gives 27 here, where dpToPx gives
        // 28.
        return (int) (density * dpValue);
    }

    /**
     * get navigation bar height
     *
     * @return nav bar height
     */
    public static int getNavBarHeight() {
        return navBarHeight;
    }

    /**
     * get navigation bar width
     *
     * @return nav bar width
     */
    public static int getNavBarWidth() {
        return navBarWidth;
    }

    /**
     * get real height including navigation bar
     *
     * @return actual view height
     */
    public static int getRealHeight() {
        return realHeight;
    }

    /**
     * get real width including navigation bar
     *
     * @return acutal view width
     */
    public static int getRealWidth() {
        return realWidth;
    }

    /**
     * return true if the reference size is portrait
     *
     * @return boolean
     */
    public static boolean isReferencePortrait() {
        // Returns false while both sizes are unset (-1) and also for a square reference size.
        return referenceWidth < referenceHeight;
    }

    public static void setVirtualSize(int width, int height) {
        virtualWidth = width;
        virtualHeight = height;
    }

    public static void setReferenceSize(int width, int height) {
        referenceWidth = width;
        referenceHeight = height;
    }

    /**
     * get reference width, -1 if not set
     *
     * @return reference width
     */
    public static int getReferenceWidth() {
        return referenceWidth;
    }

    /**
     * get reference height, -1 if not set
     *
     * @return reference height
     */
    public static int getReferenceHeight() {
        return referenceHeight;
    }

    /**
     * get virtual width, -1 if not set
     *
     * @return virtual width
     */
    public static int getVirtualWidth() {
        return virtualWidth;
    }

    /**
     * get virtual height, -1 if not set
     *
     * @return virtual height
     */
    public static int getVirtualHeight() {
        return virtualHeight;
    }

    /**
     * A null context or null resources returns early and leaves initialized false, so a later
     * ensureInitialized call tries again.
     */
    public static void initDisplayMetrics(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }
        initialized = true;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;
        boolean landscape = screenWidth > screenHeight;
        // The base size is 480x800 in portrait and swapped in landscape, so each scale compares
        // edges with the same orientation. For example, 1080x1920 portrait gives widthScale 2.25
        // and heightScale 2.4.
        int width = landscape ? 800 : 480;
        int height = landscape ? 480 : 800;
        widthScale = (float) screenWidth / (float) width;
        heightScale = (float) screenHeight / (float) height;
        // Only Errors are caught here. On failure touchSlop keeps its previous value.
        try {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            if (configuration != null) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Error error) {
            // ViewConfiguration.get() may throw errors
        }
        // Must run after screenWidth and screenHeight are assigned, because the nav bar sizes are
        // computed against them.
        initScreenInfo(context);
    }

    /**
     * check {@link ScreenUtils#initialized}, if false, then init display metrics
     *
     * @param context context is needed
     */
    public static void ensureInitialized(Context context) {
        // Once initialized, later calls never re-read metrics, even after rotation. Call
        // initDisplayMetrics directly to refresh.
        if (initialized) {
            return;
        }
        initDisplayMetrics(context);
    }

    /**
     * get raw width by scaling dynamic width
     *
     * @param dynamicWidth dynamic width
     * @return raw width
     */
    public static int scaleWidth(int dynamicWidth) {
        // A scale of 0 (zero-sized metrics) or 1 returns the input as is. For example, with
        // widthScale 2.25, 100 becomes 225.
        return (widthScale == 0f || widthScale == 1f)
                ? dynamicWidth : (int) (dynamicWidth * widthScale);
    }

    /**
     * get raw height by scaling dynamic height
     *
     * @param dynamicHeight dynamic height
     * @return raw height
     */
    public static int scaleHeight(int dynamicHeight) {
        return (heightScale == 0f || heightScale == 1f)
                ? dynamicHeight : (int) (dynamicHeight * heightScale);
    }

    /**
     * get screen width
     *
     * @return screen width
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * get screen height
     *
     * @return screen height
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * apply mid width border to a text view
     *
     * @param textView text view
     */
    public static void applyMediumStroke(TextView textView) {
        applyStroke(textView, 2);
    }

    /**
     * apply tiny width border to a text view
     *
     * @param textView text view
     */
    public static void applyThinStroke(TextView textView) {
        applyStroke(textView, 1);
    }

    /**
     * apply normal width border to a text view
     *
     * @param textView text view
     */
    public static void applyNormalStroke(TextView textView) {
        applyStroke(textView, 3);
    }

    /**
     * apply big width border to a text view
     *
     * @param textView text view
     */
    public static void applyHeavyStroke(TextView textView) {
        applyStroke(textView, 4);
    }

    /**
     * apply width border to a text view
     *
     * @param textView text view
     * @param width    width
     */
    public static void applyStroke(TextView textView, int width) {
        // Negative widths are clamped to 0. FILL_AND_STROKE thickens the glyphs by the stroke
        // width on the view's own paint, and the change persists.
        if(width < 0){
            width = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
    }

    /**
     * 三次方缓出插值
     *
     * @param source 起始值
     * @param target 终点值
     * @param input  0~1.0之间的小数
     * @return 插值
     */
    public static float interpolate(float source, float target, float input) {
        // Cubic ease-out. An input of 0.5 gives inverse 0.5 and a factor of 1 - 0.125 = 0.875, so
        // going from 0 to 100 yields 87.5. The input is not clamped.
        float inverse = 1.0F - input;
        return source + (target - source) * (1.0F - inverse * inverse * inverse);
    }



    /**
     * initialize screen information
     *
     * @param context context is needed
     */
    public static void initScreenInfo(Context context) {
        // With a null context the real size is not re-read, but orientation is still recomputed
        // from the stored values.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            try {
                // The Display class is looked up once and cached across calls.
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                Point point = new Point();
                // If the reflective call fails, the real size falls back to the window area and
                // navBarHeight is reset to 0.
                Method method = displayClass.getMethod("getRealSize", Point.class);
                method.invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                // The nav bar is the difference between the full display and the window area. For
                // example, a 1080x2340 real size with a 1080x2214 window gives navBarHeight 126
                // and navBarWidth 0.
                navBarWidth = realWidth - screenWidth;
                navBarHeight = realHeight - screenHeight;
            } catch (Exception ex) {
                realHeight = screenHeight;
                realWidth = screenWidth;
                navBarHeight = 0;
            }
        }
        orientation = getOrientation();
    }

    /**
     * get orientation of current screen size
     */
    public static int getOrientation() {
        // Reports landscape when the real display is wider than it is tall, wherever the nav bar
        // sits. A square or unset size yields PORTRAIT.
        return realWidth > realHeight ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
    }

    /**
     * scaleFloatToInt
     *
     * @param value input value
     * @param base  base value
     * @param range range
     * @return result
     */
    public static int scaleFloatToInt(float value, float base, float range) {
        // Maps value from the 0..base range onto 0..range. For example, 0.5 with base 1 and range
        // 255 gives 127. A base of 0 gives infinity, which casts to Integer.MAX_VALUE.
        return (int) (value * (range / base));
    }

    /**
     * 将bitmap裁剪为圆形，边长取宽高中较小的一边
     *
     * @param bitmap 源bitmap
     * @return 圆形bitmap
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // Crops a square whose side is the shorter edge. Wide images are centred horizontally,
        // while tall images keep the top square. For example, 300x200 gives src 50..250 and a
        // 200x200 output with radius 100. Integer halving drops odd pixels.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius;
        float right;
        float size;
        float left;
        if (width <= height) {
            radius = width / 2;
            right = width;
            size = right;
            left = 0.0F;
        } else {
            radius = height / 2;
            left = (width - height) / 2;
            size = height;
            right = width - left;
            width = height;
        }
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect src = new Rect((int) left, 0, (int) right, (int) size);
        Rect dst = new Rect(0, 0, (int) size, (int) size);
        paint.setAntiAlias(true);
        // Starts from fully transparent pixels so that everything outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The circle acts only as the alpha mask, so its colour never reaches the output.
        canvas.drawCircle(radius, radius, radius, paint);
        // keep only the part of the source that falls inside the circle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * Image utils.
     * Combine two drawables.
     */

    public static BitmapDrawable combineDrawables(Context context, Drawable targetDrawable, Drawable maskDrawable) {
        // Returns null when the mask is missing or any step throws. Drawables that are not bitmaps
        // are rasterised at their intrinsic size.
        Bitmap bitmapTarget = null;
        Bitmap bitmapMask = null;
        BitmapDrawable bitmapDrawable = null;
        try {
            if (targetDrawable != null) {
                if (targetDrawable instanceof BitmapDrawable) {
                    bitmapTarget = ((BitmapDrawable) targetDrawable).getBitmap();
                } else {
                    bitmapTarget = drawableToBitmap(targetDrawable);
                }
            }
            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    bitmapMask = ((BitmapDrawable) maskDrawable).getBitmap();
                } else {
                    bitmapMask = drawableToBitmap(maskDrawable);
                }
            }
            bitmapDrawable = blendBitmapMask(context, bitmapTarget, bitmapMask);
        } catch (Exception ignored) {
        }
        return bitmapDrawable;
    }

    /**
     * Image utils.
     * Combine bitmap and drawable mask.
     */

    public static BitmapDrawable overlayDrawable(Context context, Bitmap targetBitmap, Drawable maskDrawable) {
        // Same as combineDrawables, but the target is already a bitmap. Returns null on a missing
        // mask or on any exception.
        Bitmap bitmapMask = null;
        BitmapDrawable bitmapDrawable = null;
        try {
            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    bitmapMask = ((BitmapDrawable) maskDrawable).getBitmap();
                } else {
                    bitmapMask = drawableToBitmap(maskDrawable);
                }
            }
            bitmapDrawable = blendBitmapMask(context, targetBitmap, bitmapMask);
        } catch (Exception ignored) {
        }
        return bitmapDrawable;
    }

    /**
     * Image utils.
     * Combine two bitmaps.
     */
    public static BitmapDrawable blendBitmapMask(Context context, Bitmap targetBitmap, Bitmap maskBitmap) {
        // The output always takes the mask's size. Without a mask there is nothing to cut, so null
        // is returned.
        if (maskBitmap == null) {
            return null;
        }
        BitmapDrawable bitmapDrawable = null;
        try {
            int width = maskBitmap.getWidth();
            int height = maskBitmap.getHeight();
            Bitmap output = Bitmap.createBitmap(width,
                    height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            if (targetBitmap != null) {
                int sW = targetBitmap.getWidth();
                int sH = targetBitmap.getHeight();
                if(sW == 0 || sH == 0){
                    return null;
                }
                Matrix matrix = new Matrix();
                float ratio;
                int scaleDx = 0;
                int scaleDy = 0;
                // Crops the centred square of the target and scales it to the mask's matching
                // edge. For example, a 400x200 target with a 100x100 mask gives scaleDx 100, a
                // 200x200 crop, ratio 0.5 and a 100x100 result.
                if (sW > sH) {
                    ratio = (float) height / (float) sH;
                    scaleDx = (sW - sH) / 2;
                } else {
                    ratio = (float) width / (float) sW;
                    scaleDy = (sH - sW) / 2;
                }
                matrix.postScale(ratio, ratio);
                targetBitmap = Bitmap.createBitmap(targetBitmap,
                        scaleDx,
                        scaleDy,
                                sW - scaleDx * 2,
                                sH - scaleDy * 2,
                        matrix, true);
                // The target is bottom-aligned and horizontally centred. Clamping to 0 pins an
                // oversized target at the top-left, so its overflow is clipped at the right and
                // bottom.
                int targetY = Math.max(0, (height - targetBitmap.getHeight()));
                int targetX = Math.max(0, (width - targetBitmap.getWidth()) / 2);
                if (targetBitmap != null && !targetBitmap.isRecycled()) {
                    canvas.drawBitmap(targetBitmap, targetX, targetY, null);
                }
            }

            // Target bitmap must below mask bitmap, or there will no pierced out part.
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // If the mask has been recycled, the target is returned without being cut.
            if (!maskBitmap.isRecycled()) {
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
            }
            bitmapDrawable = new BitmapDrawable(context.getResources(), output);
        } catch (Exception ignored) {
        }
        return bitmapDrawable;
    }

    /**
     * For a BitmapDrawable this hands back the drawable's own bitmap. createBitmap rejects
     * non-positive sizes, so drawables without an intrinsic size throw here, and only
     * OutOfMemoryError is caught.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565
            );
        } catch (OutOfMemoryError e) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 将一个bitmap转换成Base64字符串输出
     *
     * @param bitmap 要转换的bitmap
     * @return 输出的Base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String returnValue = null;

        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG has no alpha channel, so transparent areas do not survive the round trip.
                // Base64.DEFAULT inserts line breaks into the output.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                // Closing a ByteArrayOutputStream has no effect, and toByteArray still works
                // afterwards.
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();

                byte[] byteArray = byteArrayOutputStream.toByteArray();
                returnValue = Base64.encodeToString(byteArray, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return returnValue;
    }

    /**
     * 将一个Base64字符串,转换成bitmap
     *
     * @param base64 要转换的Base64字符串
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
