/*
 * Shows a bottom dialog that explains how much a coupon plus cash back saves. onCreate gets a
 * CouponGuideViewModel scoped to the host activity. onCreateView styles the window, then initView
 * reads couponValue and cashBack from arguments, adds them up for the title and fills every text
 * from HTML string resources. Tapping the rule text opens the cash rule page, and the close icon
 * dismisses.
 */
package com.ixlador.mall.detail.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ixlador.base.utils.AppInstallUtil
import com.ixlador.base.utils.StringUtils
import com.ixlador.base.utils.WebNavigator
import com.ixlador.mall.R
import com.ixlador.mall.ViewModelFactory
import com.ixlador.mall.detail.view.model.CouponGuideViewModel
import kotlinx.android.synthetic.main.dialog_coupon_guide_layout.view.*

class CouponGuideDialog : DialogFragment() {

    // Assigned in onCreate, so it must not be read before then.
    lateinit var viewModel: CouponGuideViewModel


    private fun initObserver() {
        viewModel = obtainViewModel(activity)
    }

    private fun initView(view: View) {
        val arguments = arguments
        val couponValue = arguments?.getString("couponValue") ?: "0"
        val cashBack = arguments?.getString("cashBack") ?: "0"
        // For example, couponValue "5" and cashBack "2.5" give 7.5, which formatDecimal then
        // formats for the title.
        val entire = cashBack.toDouble() + couponValue.toDouble()
        val entireStr = StringUtils.formatDecimal(entire)
        view.tv_title.text = Html.fromHtml(view.resources.getString(R.string.coupon_guide_text_tip, entireStr))
        view.tv_save.text = Html.fromHtml(view.resources.getString(R.string.save_money_tip, couponValue))
        // cashBack and couponValue are inserted as received, unlike the formatted total.
        view.tv_save_app.text = Html.fromHtml(view.resources.getString(R.string.save_money_tip, cashBack))
        // Inserts the name of the app installed under this app's own package.
        view.tv_hint_app.text = Html.fromHtml(view.resources.getString(R.string
            .app_hide_coupon_text, AppInstallUtil.getAppName(view.context, view.context.packageName)))
        view.tv_rule.text = Html.fromHtml(view.resources.getString(R.string.get_money_rule))
        view.tv_rule.setOnClickListener { WebNavigator.openCashRule() }
        view.iv_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    // Allows dismissal after the state has been saved, at the cost of losing it on restore.
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so viewModel is set before the view exists.
        initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_coupon_guide_layout, container, false)
        // The window gets the same bottom, full-width, transparent and 80% dimmed styling as the
        // server choice dialog.
        val window = dialog?.window
        window?.let {
            val layoutParams = it.attributes

            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.slideDialogAnimation)
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPadding(0, 0, 0, 0)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.8f
            it.attributes = layoutParams
        }

        initView(view)

        return view
    }

    // activity!! throws when the fragment is detached. onCreate runs only while it is attached, so
    // the call from there has an activity.
    private fun obtainViewModel(activity: FragmentActivity?): CouponGuideViewModel = ViewModelProviders.of(activity!!,
        ViewModelFactory.getInstance(activity.application)).get(CouponGuideViewModel::class.java)
}
