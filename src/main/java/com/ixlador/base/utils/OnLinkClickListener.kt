/*
 * Callback that receives the clicked view along with the title and link supplied by
 * LinkClickableSpan.
 */
package com.ixlador.base.utils

import android.view.View

interface OnLinkClickListener {
    fun onLinkClick(view : View,title : String, link: String)
}
