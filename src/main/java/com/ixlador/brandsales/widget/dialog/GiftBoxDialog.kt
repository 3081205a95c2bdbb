/*
 * Full-width gift box popup with a dim backdrop. Its get button opens customer service through
 * WebNavigator and then closes the popup, and the close icon just closes it. Every call to show
 * also writes a flag to SharedPrefUtils, which hasShow reads back, so callers can check it to show
 * the popup only once across launches.
 */
package com.ixlador.brandsales.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixlador.base.utils.SharedPrefUtils
import com.ixlador.base.utils.WebNavigator
import com.ixlador.brandsales.R

/**
 * @desc  礼物盒弹框
 */
class GiftBoxDialog : DialogFragment() {

    /**
     * Has no backing field: each read and write goes straight to the GiftBoxDialog key in
     * SharedPrefUtils.
     */
    var hasShow : Boolean
        get() {
            return SharedPrefUtils.getBoolean("GiftBoxDialog")
        }
        set(value) {
            SharedPrefUtils.putBoolean("GiftBoxDialog",value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_gift_box_layout, container, false)

        // The window is configured here while the fragment builds its view; the safe calls skip
        // this step when there is no dialog.
        dialog?.window?.apply{
            this.setGravity(Gravity.CENTER)
            this.setWindowAnimations(R.style.slideDialogAnimation)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.decorView.setPadding(0,0,0,0)
            val attr = this.attributes
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone, and
            // dimAmount 0.8 makes the backdrop mostly dark.
            attr.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attr.dimAmount = 0.8f
            this.attributes = attr
        }
        if (inflate != null) {
            inflate.findViewById<TextView>(R.id.tv_get).setOnClickListener {
                WebNavigator.openCustomerService()
                // Using dismissAllowingStateLoss lets a click close the popup even after the host
                // has saved its state.
                this.dismissAllowingStateLoss()
            }
            inflate.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                this.dismissAllowingStateLoss()
            }
        }
        return inflate
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The flag is set as soon as show is called, whether or not the user ever taps a button.
        hasShow  = true
    }
}
