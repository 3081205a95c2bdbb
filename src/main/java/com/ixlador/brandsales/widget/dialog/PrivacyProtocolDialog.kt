/*
 * Privacy agreement popup that cannot be cancelled; the back key, outside taps and cancel are all
 * blocked. Only its reject and close buttons close it. While the view is built, the title and body
 * are filled with the app name. Each protocol from AccountManager is then turned into a clickable
 * link inside the body, and tapping one opens it through WebNavigator. show and dismiss store
 * timestamps in startTime and endTime, and OnCloseListener tells the host which button was used.
 */
package com.ixlador.brandsales.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixlador.account.AccountManager
import com.ixlador.account.bean.LinkItem
import com.ixlador.base.utils.AppInstallUtil
import com.ixlador.base.utils.LinkClickableSpan
import com.ixlador.base.utils.OnLinkClickListener
import com.ixlador.base.utils.WebNavigator
import com.ixlador.brandsales.R

class PrivacyProtocolDialog : DialogFragment() {

    /**
     * Holds the body TextView so that spanAddInfo can add links to it after inflation.
     */
    var contentView : TextView?= null
    /**
     * Set only when show succeeds; together with endTime it gives how long the popup was visible.
     */
    var startTime : Long = 0L
    var endTime : Long = 0L
    /**
     * Cleared in onDestroyView, so button callbacks after that point do nothing.
     */
    var onCloseListener : OnCloseListener ?= null
    /**
     * Links the first occurrence of content together with one character on each side. For "read
     * 《Terms》" and content "Terms", index is 6, so the span runs from 5 to 12 and covers
     * "《Terms》". Precondition: content must appear in the text after index 0.
     */
    private fun spanAddInfo(item : LinkItem,view: TextView,content :String){
        // The builder starts from the current text, so spans added by earlier calls are kept.
        val sp = SpannableStringBuilder(view.text)
        val index = sp.indexOf(content)
        val start = index -1
        val end = start + content.length + 2
        sp.setSpan(
            LinkClickableSpan(item.url,item.title,OpenLinkListener()),
            start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = sp
        // LinkMovementMethod is what sends taps to ClickableSpan.onClick.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * All dismissals go through dismissAllowingStateLoss, and endTime is recorded after it.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        endTime = System.currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.layout_privacy_protocol, container, false)
        // The reject button calls onCloseClick, while tv_close below calls onClose.
        inflate.findViewById<TextView>(R.id.tv_reject).setOnClickListener {
            dismiss()
            onCloseListener?.onCloseClick()
        }
        inflate.findViewById<TextView>(R.id.tv_title).text = getString(R.string.privacy_text, AppInstallUtil.getAppName(context, context?.packageName))
        contentView = inflate.findViewById<TextView>(R.id.tv_content)
        contentView?.text = getString(R.string.privacy_protocol_content,AppInstallUtil.getAppName(context, context?.packageName))
        inflate.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
            onCloseListener?.onClose()
        }
        val window = dialog?.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val paddingHorzontal = resources.getDimensionPixelOffset(R.dimen.dimen_12dp)
        window?.apply {
            decorView?.setPadding(paddingHorzontal,0,paddingHorzontal,0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These settings and BackKeyListener together make a button press the only way to close
        // the popup.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // Precondition: AccountManager's protocols must be non-null here, and each title must
        // appear in the body text.
        AccountManager.getInstance().protocols!!.forEach{
            contentView?.let {text ->
                spanAddInfo(it,text,it.title)
            }
        }
            return inflate
    }

    class OpenLinkListener : OnLinkClickListener {
        override fun onLinkClick(view: View, title: String, link: String) {
            // Passes the span's title and link straight to WebNavigator.openWebPage.
            WebNavigator.openWebPage(title, link)
        }
    }


    internal class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true only when the back key is released, which consumes it; every other event,
         * including the back key press, is passed on.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

            // 禁止点击返回键关闭弹框
            if (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }

    override fun onDestroyView() {
        onCloseListener = null
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from super.show is printed instead of thrown, and startTime is set only
        // when show succeeds.
        try {
            super.show(manager, tag)
            startTime = System.currentTimeMillis()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Exceptions are swallowed as in show, but startTime is not recorded on this path.
        try {
            super.showNow(manager, tag)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * onClose is reported for the close button and onCloseClick for the reject button.
     */
    interface OnCloseListener{
        fun onClose()
        fun onCloseClick()
    }

}
