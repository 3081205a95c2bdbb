package com.ixlador.web.view.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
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
import com.vellatia.ad.utils.ad.entity.FeedAdEntity
import com.ixlador.base.bus.LiveEventBus
import com.ixlador.base.kotlin.setVisible
import com.ixlador.base.utils.ScreenUtils
import com.ixlador.web.CallbackKeys
import com.ixlador.web.R
import kotlin.jvm.JvmField

@Route(path = "/web/rewardResultPage")
class RewardResultDialog : DialogFragment() {

    @JvmField
    @Autowired
    var title: String? = null
    @JvmField
    @Autowired
    var hint: String? = null
    @JvmField
    @Autowired
    var type: Int? = null
    @JvmField
    @Autowired
    var adCode: String? = null
    @JvmField
    @Autowired
    var count: String? = null
    @JvmField
    @Autowired
    var callbackJs: String? = null
    @JvmField
    @Autowired
    var dialogType: Int? = null
    @JvmField
    @Autowired
    var btnText: String? = null

    /**
     * Loaded from the bundled font asset in onCreateView and applied to the count text. Reading it
     * any earlier throws.
     */
    private lateinit var typeface : Typeface
    /**
     * Taken from AdManager in initAd. It stays null when no ad is available, which turns the
     * release calls into no-ops.
     */
    var bannerExpressAd : FeedAdEntity? = null
    /**
     * initAd reads this container's width, so it is only meaningful after the view has been laid
     * out.
     */
    var adContainer : FrameLayout? = null
    var contentView: TextView? = null
    var viewLike: View? = null

    /**
     * Cleared in onDestroyView so the listener is not held past the dialog's view.
     */
    var onCloseListener: OnCloseListener? = null

    interface OnCloseListener {
        fun onClose()

        fun onCloseClick()
    }

    /**
     * Picks the ad code as follows: the routed adCode if it is non-empty, otherwise AdManager's
     * default code. For example, with adCode null and no adConst the code is null, so no ad loads.
     */
    private fun initAd() {
        ScreenUtils.initDisplayMetrics(context)
        bannerExpressAd = AdManager.feedAd
        if (bannerExpressAd == null){
            return
        }
        var code: String? = adCode
        if (TextUtils.isEmpty(code)){
            code = AdManager.adConst?.getAdCode()
        }
        code?.let { adCode ->
            val expectedWidth: Int
            val adContainer = this.adContainer
            // Converts the measured container width from pixels to dp to use as the requested ad
            // width. The !! throws if the layout has no fl_ad.
            expectedWidth = ScreenUtils.pxToDp(adContainer!!.width.toFloat())
            val adDetail: AdDetail
            bannerExpressAd?.apply {
                adDetail = AdDetail.AdDetailBuilder().withSize(expectedWidth, 0).build()
                load(adCode, adDetail, adContainer, object : AdCallbackListener{
                    // The ad is shown only after a successful load. Load errors are ignored and
                    // leave the container as it was.
                    override fun onAdLoad() {
                        bannerExpressAd?.show()
                    }

                    override fun onAdError(code: Int, message: String?) {
                    }

                    // The divider and container are made visible on exposure, not on load.
                    override fun onAdExposed() {
                        viewLike?.setVisible(true)
                        this@RewardResultDialog.adContainer?.setVisible(true)
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onAdClicked(view: View?, type: Int) {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }

                    override fun onAdSkip() {
                    }

                    override fun onAdTimeOver() {
                    }

                })
            }
        }
    }

    /**
     * 弹窗消失的时候，ad的释放操作
     */
    override fun dismiss() {
        // Releases the ad before closing. dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws after the host has saved its state.
        bannerExpressAd?.release()
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling closes the dialog without calling dismiss(), so the ad is released here too.
        bannerExpressAd?.release()
        super.onCancel(dialog)
    }

    /**
     * Spins the view around its own centre through 0 to 360 degrees every 2000 ms at constant
     * speed, repeating forever.
     */
    fun initAnim(view: View) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 2000L
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
        view.animation = rotateAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Autowired fields from the arguments before onCreateView reads them.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_reward_result, container, false)
        // Must be set here, before tv_num below applies it.
        typeface =
            Typeface.createFromAsset(context?.assets, "font/akrobatBold.otf")

        adContainer = view.findViewById(R.id.fl_ad)
        viewLike = view.findViewById(R.id.ll_divider)

        view?.apply {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_btn).text = btnText
            // The hint is shown only when it is non-null, non-empty and does not contain "null".
            // For example, a hint of "null" or "a null b" stays hidden.
            hint?.let {
                if (it.isEmpty() || it.contains("null")) {

                } else {
                    findViewById<TextView>(R.id.tv_hint).apply {
                        text = it
                        setVisible(true)
                    }
                }
            }
            findViewById<TextView>(R.id.tv_num).run {
                this.typeface = this@RewardResultDialog.typeface
                text = count
            }
            // Turns callbackJs into a script via CallbackKeys and posts it on the "callbackJs"
            // LiveEventBus channel, then closes through dismiss so the ad is released too.
            findViewById<TextView>(R.id.tv_btn).setOnClickListener { v: View? ->
                val js = CallbackKeys.getJsExecute(callbackJs)
                LiveEventBus.get().with("callbackJs").postValue(js)
                dismiss()
            }
            findViewById<TextView>(R.id.tv_no_continue).apply {
                // The no-continue button appears only when dialogType is exactly 0, and null or
                // any other value hides it.
                visibility = if (dialogType != null && dialogType == 0) View.VISIBLE else View.GONE
            }
            // Also closes through dismiss, so the ad is released.
            findViewById<TextView>(R.id.tv_no_continue).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tv_unit).run {
                text = when(type){
                    2 -> ""
                    else -> ""
                }
            }
            // Gives the light image the endless rotation from initAnim.
            findViewById<View>(R.id.iv_light).run {
                initAnim(this)
            }

        }

        // requestFeature has to run before the dialog window receives its content, which
        // DialogFragment adds after onCreateView returns.
        val window = dialog?.window
        // 去标题
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The transparent window background lets the layout draw its own background in place of
        // the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 设置Padding距离
        val dialogPadding = resources.getDimensionPixelOffset(R.dimen.dimen_32)
        // Together with the MATCH_PARENT width set below, this keeps the content dimen_32 away
        // from each side of the screen.
        window?.decorView?.setPadding(dialogPadding, 0, dialogPadding, 0)

        window?.let {
            it.setWindowAnimations(R.style.scaleDialogAnimation)
            //设置窗口大小
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Touching outside cancels through onCancel, which releases the ad, while the back key is
        // held off by BackKeyListener.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true) //设置点击Dialog外部任意区域关闭Dialog
        dialog?.setOnKeyListener(BackKeyListener())

        // Posted so initAd runs after the first layout pass, when adContainer has a real width.
        view.post {
            initAd()
        }
        return view
    }

    override fun onDestroyView() {
        onCloseListener = null
        super.onDestroyView()
    }

    /**
     * Any exception from the show transaction, such as one raised after state is saved, is printed
     * and swallowed, and the dialog just does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Applies the same guard to the synchronous show.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * 监听返回键的点击事件，点击不关闭Dialog
     */
    private class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true (consumed) only for the ACTION_UP of the back key. Its ACTION_DOWN and
         * every other key return false and take the default path.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (event != null && event.action == KeyEvent.ACTION_UP) {
                event.keyCode == KeyEvent.KEYCODE_BACK
            } else {
                false
            }
        }
    }
}
