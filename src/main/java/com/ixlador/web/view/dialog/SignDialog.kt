/*
 * A dialog fragment opened through an ARouter route that shows a title, a dismiss button and an
 * optional banner ad. onCreate injects the route arguments into the autowired fields; onCreateView
 * binds them, styles the window and starts the ad load. The ad is shown once it loads, and its
 * container appears only on exposure. Both closing paths, the button's dismiss() and a cancel,
 * release the ad entity held in bannerExpressAd.
 */
package com.ixlador.web.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellatia.ad.utils.ad.AdManager
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail
import com.vellatia.ad.utils.ad.entity.BannerAdEntity
import com.ixlador.base.kotlin.setVisible
import com.ixlador.web.R

@Route(path = "/web/daySignPage")
class SignDialog : DialogFragment() {
    var contentView: TextView? = null

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var type: String? = null

    @Autowired
    @JvmField
    var action: String? = null

    @Autowired
    @JvmField
    var adCode: String? = null

    @Autowired
    @JvmField
    var btnText: String? = null

    var onCloseListener: OnCloseListener? = null
    var bannerExpressAd: BannerAdEntity? = null
    var adContainer: FrameLayout? = null
    var viewLike: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills title, type, action, adCode and btnText from the fragment arguments; it must run
        // before onCreateView reads them.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_reward_result, container, false)
        adContainer = view.findViewById(R.id.fl_ad)
        viewLike = view.findViewById(R.id.tv_like)
        if (view != null) {

            view.findViewById<TextView>(R.id.tv_title).text = title

            val btnTv = view.findViewById<TextView>(R.id.tv_btn)
            btnTv.text = btnText
            view.findViewById<View>(R.id.tv_btn).setOnClickListener {
                dismiss()
            }
        }

        // The window is styled after the views are bound: no title bar, a transparent background,
        // horizontal insets and full width.
        val window = dialog?.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val padding = resources.getDimensionPixelOffset(R.dimen.dimen_32)
        window?.decorView?.setPadding(padding, 0, padding, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Touching outside still cancels, but BackKeyListener consumes the back release, so that
        // event does not reach the dialog.
        dialog?.setCancelable(true);
        dialog?.setCanceledOnTouchOutside(true);
        dialog?.setOnKeyListener(BackKeyListener());

        // The ad load starts each time the view is created, and the ad fills adContainer.
        initAd()
        return view
    }

    /**
     * Returns without loading when AdManager has no banner entity or no ad code can be found; an
     * empty adCode falls back to the default code.
     */
    fun initAd() {
        bannerExpressAd = AdManager.bannerAd
        if (bannerExpressAd == null) {
            return
        }
        var code = adCode
        if (TextUtils.isEmpty(code)) {
            code = AdManager.adConst?.getDefaultAdCode()
        }
        if (code == null)
            return
        bannerExpressAd?.let {
            // The ad slot always asks for a 600 by 500 size.
            val adSlotConfig = AdDetail.AdDetailBuilder().withSize(600, 500).build()
            it.load(code, adSlotConfig, adContainer, object : AdCallbackListener {
                override fun onAdSkip() {
                }

                override fun onAdTimeOver() {
                }

                override fun onAdError(code: Int, message: String?) {
                }

                override fun onAdShow() {
                }

                // The like view and the ad container are made visible only when the ad is exposed.
                override fun onAdExposed() {
                    viewLike?.setVisible(true)
                    adContainer?.setVisible(true)
                }

                override fun onAdClose() {
                }

                override fun onAdClicked(view: View?, type: Int) {
                }

                override fun onRewardVerify(verify: Boolean, amount: Int, name: String?, code: Int, message: String?) {
                }

                // Showing waits until the load has finished.
                override fun onAdLoad() {
                    bannerExpressAd?.show()
                }
            })
        }
    }

    override fun onDestroyView() {
        // The listener is cleared when the view is destroyed.
        onCloseListener = null
        super.onDestroyView()
    }

    /**
     * An exception thrown while adding the fragment is printed and swallowed, so the dialog just
     * does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ad is released before closing, and the close is allowed after the state has been saved.
     */
    override fun dismiss() {
        bannerExpressAd?.release()
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling closes the dialog without calling dismiss(), so the ad is released here too.
        bannerExpressAd?.release()
        super.onCancel(dialog)
    }

    interface OnCloseListener {
        fun onClose()
        fun onCloseClick()

    }
}
