/*
 * Makes a range of text clickable and passes its title and link to an OnLinkClickListener. It also
 * draws that text in a fixed colour with no underline.
 */
package com.ixlador.base.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan: ClickableSpan {
    var link: String? = null
    var title: String? = null
    var listener: OnLinkClickListener
    constructor(link: String?, title: String?, listener: OnLinkClickListener) {
        this.link = link
        this.title = title
        this.listener = listener
    }

    override fun onClick(widget: View) {
        // The callback fires only when both values are non-null, which is why the listener gets
        // non-null strings.
        if (title != null && link != null) {
            listener.onLinkClick(widget,title!!,link!!)
        }
    }

    /**
     * 去掉下划线并设置链接文字颜色
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#FF705C")
    }
}
