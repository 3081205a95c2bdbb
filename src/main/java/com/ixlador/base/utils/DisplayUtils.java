/*
 * Caches screen metrics in static fields and converts between dp and pixels with them.
 * resetDensity fills density, the app-area width and height, dpi and touch slop from the
 * resources' DisplayMetrics, then calls updateRealSize. updateRealSize reads the full display size
 * by reflection and derives the navigation bar sizes and the orientation from the difference.
 * Until resetDensity runs, density stays 1.0 and the size fields stay 0, so conversions and layout
 * helpers give unscaled or zero results. The tablet-aware getters read the real size live on
 * tablets and use the cached app-area size otherwise, and computeItemSize splits the cached width
 * into grid columns.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * @description 屏幕信息工具类
 */
public class DisplayUtils {

    /**
     * These are the values computeOrientation returns and updateRealSize stores in orientation.
     */
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;

    /**
     * With the default of 1.0 the conversions return their input unchanged until resetDensity
     * replaces it.
     */
    public static float density = 1.0F;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;
    public static int bottomNavHeight;  // 底部导航栏高度
    public static int densityDpi;
    public static int realWidth;
    public static int realHeight;
    public static int navigationBarWidth; // 导航栏宽度
    public static int navigationBarHeight; // 导航栏高度
    /**
     * -1 means unset; within this class only setDesignWidth and setDesignHeight write these.
     */
    public static float designWidth = -1, designHeight = -1; //设计稿宽度
    public static int touchSlop = 15; // 识别为触摸事件
    public static int orientation;
    /**
     * Reflection handles cached and shared by getRealWidth, getRealHeight and updateRealSize, so
     * the class and method lookups happen once per process.
     */
    public static Class displayClass;
    public static Method realWidthMethod;
    public static Method realHeightMethod;

    /**
     * Rounds to nearest for non-negative input: at density 2.75, 10dp gives 27.5 + 0.5 = 28 px.
     * For negative input the cast rounds toward zero after the 0.5 is added.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5F);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5F);
    }

    /**
     * Drops the fraction instead: at density 2.75, 10dp gives 27 px rather than 28.
     */
    public static int dpToPxTruncated(float dp) {
        return (int) (dp * density);
    }

    public static int pxToDpTruncated(float px) {
        return (int) (px / density);
    }

    /**
     * Returns the full display width cached by updateRealSize when DeviceInfoUtils.SUPPORTS_KITKAT
     * is set, otherwise the app-area width from resetDensity.
     */
    public static int getScreenWidth() {
        if (DeviceInfoUtils.SUPPORTS_KITKAT) {
            return realWidth;
        } else {
            return screenWidth;
        }
    }

    /**
     * Calls Display.getRealWidth by reflection on every call. A null context, any exception or a
     * zero result falls back to the cached screenWidth.
     */
    public static int getRealWidth(Context context) {
        int result = 0;
        try {
            if (context != null) {
                Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                if (realWidthMethod == null) {
                    realWidthMethod = displayClass.getMethod("getRealWidth");
                }
                result = (int) realWidthMethod.invoke(d);
            }
        } catch (Exception ignore) {

        }
        return result == 0 ? screenWidth : result;
    }

    /**
     * Uses the same reflective lookup as getRealWidth, but for height, and falls back to
     * screenHeight in the same cases.
     */
    public static int getRealHeight(Context context) {
        int result = 0;
        if (context != null) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                if (realHeightMethod == null) {
                    realHeightMethod = displayClass.getMethod("getRealHeight");
                }
                result = (int) realHeightMethod.invoke(display);
            } catch (Exception ignore) {

            }
        }
        return result == 0 ? screenHeight : result;
    }

    public static int getScreenHeight() {
        if (DeviceInfoUtils.SUPPORTS_KITKAT) {
            return realHeight;
        } else {
            return screenHeight;
        }
    }

    /**
     * 获取屏幕是否为竖屏
     *
     * @return true 为竖屏 false 为横屏
     */
    public static boolean isPortrait() {
        // Compares the cached app-area sizes; a square screen counts as landscape here.
        return screenWidth < screenHeight;
    }

    /**
     * 屏幕是否处于竖屏
     */
    public static boolean isPortraitScreen(Context context) {
        // Equal height and width count as landscape.
        return DisplayUtils.getHeight(context) > DisplayUtils.getWidth(context);
    }

    /**
     * 获取屏幕高度
     */
    public static int getHeight(Context context) {
        // On tablets the height is read live, so it includes system bars and follows rotation. On
        // other devices it is the value cached at the last resetDensity.
        boolean tabFlag = DeviceInfoUtils.isTabletDevice(context);
        if (tabFlag) {
            return DisplayUtils.getRealHeight(context);
        } else {
            return DisplayUtils.screenHeight;
        }
    }

    public static int getMetricsWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getWidth(Context context) {
        boolean tabFlag = DeviceInfoUtils.isTabletDevice(context);
        if (tabFlag) {
            return DisplayUtils.getRealWidth(context);
        } else {
            return DisplayUtils.screenWidth;
        }
    }

    /**
     * Returns {height, width}, with height first. Example with padding counted: screenWidth 1080,
     * 3 columns, padding 12 and a 4/3 ratio give (1080 - 4*12)/3 = 344 wide and 344*4/3 = 458
     * high. Both divisions truncate, and column and denominator must be non-zero.
     */
    public static int[] computeItemSize(int column, int padding, int numerator, int denominator, boolean ignorePadding) {
        int[] dArray = new int[2];
        int width = 0;
        if (ignorePadding) {
            //忽略间距
            width = DisplayUtils.screenWidth / column;
        } else {
            //考虑间距
            width = (DisplayUtils.screenWidth - ((column + 1) * padding)) / column;
        }
        // Multiplying before dividing keeps precision: 344*4 = 1376, and 1376/3 = 458.
        dArray[0] = width * numerator / denominator;//构造的view的高
        dArray[1] = width;
        return dArray;
    }

    public static void setViewSizeByColumns(View v, int numerator, int denominator, int column) {
        // The view must already have layout params, or assigning height below throws.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The padding of 6 has no effect because ignorePadding is true, so each item is exactly
        // screenWidth / column wide.
        int[] dArray = DisplayUtils.computeItemSize(column, 6, numerator, denominator, true);
        params.height = dArray[0];
        params.width = dArray[1];
        v.setLayoutParams(params);
    }

    public static void setViewSizeWithGap(View v, int numerator, int denominator, int column, int gap) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The gap is subtracted column + 1 times, once per column plus the outer edge.
        int[] dArray = DisplayUtils.computeItemSize(column, gap, numerator, denominator, false);
        params.height = dArray[0];
        params.width = dArray[1];
        v.setLayoutParams(params);
    }

    public static void setDesignWidth(float width) {
        DisplayUtils.designWidth = width;
    }

    public static void setDesignHeight(float height) {
        DisplayUtils.designHeight = height;
    }

    /**
     * Must run before any member that reads the cached fields. It returns early and keeps the old
     * values when the context or its resources is null.
     */
    public static void resetDensity(Context applicationContext) {
        if (applicationContext == null || applicationContext.getResources() == null) {
            return;
        }
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;
        // On tablets the bottom gap is the real height minus the app-area height. On other devices
        // bottomNavHeight keeps its earlier value.
        if (DeviceInfoUtils.isTabletDevice(applicationContext)) {
            bottomNavHeight = DisplayUtils.getRealHeight(applicationContext) - DisplayUtils.screenHeight;
        }
        try {
            // If this throws, touchSlop keeps its previous value, which starts at 15.
            ViewConfiguration configuration = ViewConfiguration.get(applicationContext);
            if (configuration != null) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Throwable e) {
            Log.i("DrawUtils", "resetDensity has error" + e.getMessage());
        }
        // Runs last because the navigation bar sizes it derives depend on the screenWidth and
        // screenHeight set above.
        updateRealSize(applicationContext);
    }

    /**
     * 获取导航栏宽高
     */
    public static void updateRealSize(Context context) {
        if (context != null) {
            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                Point point = new Point();
                // getRealSize fills the Point in place with the full display size, including
                // system decorations.
                displayClass.getMethod("getRealSize", Point.class).invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                // Example: a real size of 1080x2340 and an app area of 1080x2208 give a bar width
                // of 0 and a bar height of 132.
                navigationBarWidth = realWidth - screenWidth; // 导航栏宽度
                navigationBarHeight = realHeight - screenHeight; // 导航栏高度
            } catch (Throwable e) {
                e.printStackTrace();
                // After a failure the real size equals the app area, so hasNavigationBar returns
                // false; navigationBarWidth keeps its previous value.
                realWidth = screenWidth;
                realHeight = screenHeight;
                navigationBarHeight = 0;
            }
        }
        // Runs even with a null context, using whatever real size is already cached.
        orientation = computeOrientation();
    }

    /**
     * 获取屏幕方向
     *
     * @return {@link DisplayUtils#ORIENTATION_LANDSCAPE}、{@link DisplayUtils#ORIENTATION_PORTRAIT}
     */
    public static int computeOrientation() {
        // Landscape is inferred from the real display size. When realWidth does not exceed
        // realHeight the result is ORIENTATION_PORTRAIT.
        return realWidth > realHeight ? DisplayUtils.ORIENTATION_LANDSCAPE : DisplayUtils.ORIENTATION_PORTRAIT;
    }

    public static boolean hasNavigationBar() {
        // True when either real dimension exceeds the app area, so it covers bars at the bottom or
        // at the side.
        return realHeight > screenHeight || realWidth > screenWidth;
    }

}
