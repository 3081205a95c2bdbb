/*
 * Small Kotlin extensions that add view visibility, Activity toasts and string cleanup, each
 * delegating to the platform or to the base utility classes.
 */
package com.ixlador.base.kotlin

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.ixlador.base.utils.StringUtils
import com.ixlador.base.utils.ToastUtils

/**
 * 控制View的显示与隐藏，当visible为true则显示，反之隐藏
 */
fun View.setVisible(visible: Boolean) {
    // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Activity的扩展函数，弹出Toast
 */
fun Activity.toast(text: String) {
    ToastUtils.showTextToast(this, text)
}

/**
 * 清除字符串中空格
 */
fun String.clearSpace(): String {
    // Delegates entirely to StringUtils.stripPhoneSymbols on the receiver.
    return StringUtils.stripPhoneSymbols(this)
}
/**
 * ImageView扩展函数，加载图片（当前为空实现）
 */
fun ImageView.load(url: String) {
}
