/*
 * Screen where the user enters the code sent to a phone number. When initView runs, it shows the
 * routed phone, hands it to the view model, sends a code and starts the resend countdown; tapping
 * resend is ignored until that countdown ends. Typing the last character submits the login with
 * the current token and shows a loading dialog, which the error and success observers dismiss. On
 * success a null value goes out on the "login_success" bus channel and the screen closes. A resend
 * token from the view model replaces the token used by later logins.
 */
package com.ixlador.account.main

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlador.account.R
import com.ixlador.account.ViewModelFactory
import com.ixlador.account.widget.CountdownTextView
import com.ixlador.base.base.BaseLiveDataActivity
import com.ixlador.base.bus.LiveEventBus
import com.ixlador.base.kotlin.setVisible
import com.ixlador.base.kotlin.toast
import com.ixlador.base.utils.LoadingDialogManager
import com.ixlador.base.utils.StatusBarUtils
import com.ixlador.base.widge.NoDataView
import com.technology.account.main.mode.LoginCodeInputViewModel
import kotlinx.android.synthetic.main.activity_code_input.*
import java.util.Locale

@Route(path = "/account/CodeLoginInputActivity")
class CodeInputActivity : BaseLiveDataActivity<LoginCodeInputViewModel>() {

    companion object {
        /**
         * Length that triggers a login: with 4, typing the fourth character submits, and deleting
         * then retyping that character submits again.
         */
        const val CODE_LENGTH = 4
    }

    @JvmField
    @Autowired
    var phone: String? = null

    @JvmField
    @Autowired
    var token: String? = null

    override fun getRetryListener(): NoDataView.OnRetryListener {
        // Retry does nothing on this screen.
        return NoDataView.OnRetryListener { }
    }

    override fun getLayout(): Int {
        return R.layout.activity_code_input
    }

    override fun initView() {
        toolBar.setBackgroundColor(Color.WHITE)
        toolBar.setBackButtonOnClickListener { onBackPressed() }
        val phoneText = findViewById<TextView>(R.id.tv_phone)!!
        phoneText.text = phone

        tv_resend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // While the countdown runs, taps are dropped, so only one sendCode goes out per
                // countdown period.
                if (tv_resend.isRunning()) {
                    return
                }

                viewModel.sendCode()

                tv_resend.start()
            }
        })

        input_view.getEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit as soon as the full code has been typed
                if (s?.length == CODE_LENGTH) {
                    // Reads the text from input_view rather than s, then shows the dialog that
                    // only the error or success observer closes.
                    viewModel.login(input_view.getText(), token)
                    LoadingDialogManager.getInstance().showLoadingDialog("", supportFragmentManager)
                }
            }

        })
        input_view.getEditText().requestFocus()
        setupViews()

        viewModel.run {

            getErrorMessage().observe(this@CodeInputActivity, object : Observer<String> {
                override fun onChanged(it: String?) {
                    LoadingDialogManager.getInstance().dismissLoadingDialog("")
                    // Every error dismisses the loading dialog; only a non-empty message is
                    // toasted.
                    if (it?.isNotEmpty()!!) {
                        toast(it)
                    }
                }
            })

            getLoginSuccess().observe(this@CodeInputActivity, object : Observer<Any> {
                override fun onChanged(it: Any?) {
                    LoadingDialogManager.getInstance().dismissLoadingDialog("")
                    // Posting null on this channel tells bus listeners that login finished;
                    // onBackPressed then leaves the screen.
                    with(LiveEventBus.getInstance().getChannel("login_success")) {
                        postValue(null)
                    }
                    onBackPressed()
                }

            })

            getResendToken().observe(this@CodeInputActivity, object : Observer<String> {
                override fun onChanged(it: String?) {
                    // A null token is ignored, keeping the previous one for the next login.
                    if (it != null) {
                        toast("")
                        this@CodeInputActivity.token = it
                    }
                }

            })

            // The phone is set before sendCode is called, so the request has the number.
            getPhone().value = phone
            viewModel.sendCode()
            // Starting right away makes resend taps wait out the first countdown too.
            tv_resend.start()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // phone (and token) come from the intent before the base onCreate runs initView
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, false)
    }

    private fun setupViews() {
        tv_resend.setCountDownParser(object : CountdownTextView.CountDownParser {

            override fun formatTime(view: CountdownTextView?, countDownValue: Long): String {
                var countDownText = String.format(Locale.getDefault(), "", countDownValue)
                // At zero or below the text comes from view.end() and tv_countdown is hidden; any
                // positive value keeps tv_countdown shown.
                if (countDownValue <= 0) {
                    countDownText = view!!.end()

                    findViewById<TextView>(R.id.tv_countdown)!!.setVisible(false)
                } else {
                    findViewById<TextView>(R.id.tv_countdown)!!.setVisible(true)
                }
                return countDownText
            }

        })
        // Each countdown starts from 60.
        tv_resend.setCountDownValue(60)
    }

    override fun obtainViewModel(activity: FragmentActivity?): LoginCodeInputViewModel {
        val factory = ViewModelFactory.getInstance(application)
        // The factory built from the application creates the view model, scoped to the given
        // activity.
        return activity?.run { ViewModelProviders.of(this, factory).get(LoginCodeInputViewModel::class.java) }!!
    }
}
