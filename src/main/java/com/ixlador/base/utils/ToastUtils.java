/*
 * Shows two reusable custom toasts centered on screen: a plain text toast and an add-to-cart toast
 * with an icon. Each is built on first use from the application context and kept in a static
 * field; later calls only change its content and show it again. The work goes through ThreadUtils
 * with ensurePost false, so it runs inline on the main thread and is posted from any other thread.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlador.base.R;

/**
 * @description Toast 提示框工具类
 */
public class ToastUtils {

    public final static int TOAST_SHORT = Toast.LENGTH_SHORT;
    public final static int TOAST_LONG = Toast.LENGTH_LONG;

    /**
     * These instances are shared across calls. The public setters can replace them, and the show
     * methods then reuse whatever is set.
     */
    public static Toast textToast;
    public static Toast cartToast;

    public static Toast getTextToast() {
        return textToast;
    }

    public static Toast getCartToast() {
        return cartToast;
    }

    public static Toast setTextToast(Toast toast) {
        ToastUtils.textToast = toast;
        return textToast;
    }

    public static Toast setCartToast(Toast toast) {
        ToastUtils.cartToast = toast;
        return cartToast;
    }

    /**
     * 纯文本内容提示框
     *
     * @param context Context
     * @param text    文本内容
     */
    public static void showTextToast(final Context context, final String text) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                if (ToastUtils.getTextToast() == null) {
                    // The second check inside the lock avoids building another toast if one was
                    // set in the meantime.
                    synchronized (ToastUtils.class) {
                        if (ToastUtils.getTextToast() == null) {
                            // The view is inflated with a null parent and, like the Toast, uses
                            // the application context rather than the caller's context.
                            View root = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_text_layout, null);
                            Toast toast = new Toast(context.getApplicationContext());
                            toast.setDuration(ToastUtils.TOAST_SHORT);
                            toast.setView(root);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.setTextToast(toast);
                        }
                    }
                }
                // If the layout has no tv_text, the text is not set and the toast shows whatever
                // it showed before.
                TextView textView = ToastUtils.getTextToast().getView().findViewById(R.id.tv_text);
                if (textView != null) {
                    textView.setText(text);
                }
                // Because one instance is reused, each call overwrites the text shown by the
                // previous one.
                ToastUtils.getTextToast().show();
            }
        }, false);
    }

    /**
     * 商品加入购物车提示框
     *
     * @param context Context
     * @param status  是否加入购物车 0--加入购物车 1--取消加入购物车
     */
    public static void showCartToast(final Context context, final int status) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                if (ToastUtils.getCartToast() == null) {
                    synchronized (ToastUtils.class) {
                        if (ToastUtils.getCartToast() == null) {
                            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
                            Toast toast = new Toast(context.getApplicationContext());
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setDuration(ToastUtils.TOAST_SHORT);
                            toast.setView(inflater.inflate(R.layout.toast_layout, null));
                            ToastUtils.setCartToast(toast);
                        }
                    }
                }
                // The cart layout must contain both ids, because neither view is null-checked
                // before use.
                TextView textView = ToastUtils.getCartToast().getView().findViewById(R.id.tv_text);
                ImageView imageView = ToastUtils.getCartToast().getView().findViewById(R.id.iv_cart);
                // Status 0 shows the icon with the added message. Any other value, not just 1,
                // hides the icon and shows the cancel message.
                if (status == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setText("成功添加购物车");
                } else {
                    imageView.setVisibility(View.GONE);
                    textView.setText("取消添加购物车");
                }
                ToastUtils.getCartToast().show();
            }
        }, false);
    }
}
