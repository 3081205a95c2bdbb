/*
 * Phone-number login screen that feeds one shared LoginCodeInputViewModel. Each edit of the phone
 * field pushes the trimmed number and re-validates, and the contract checkbox does the same with
 * its checked state. The next-enabled flag marks the hint text as selected, and tapping it calls
 * onNextClick; once a code is reported sent, the code input route opens with the phone and this
 * screen finishes. Login items fill the recycler list, and a login success opens the main route
 * and finishes. The contract text gets one clickable span per AccountManager protocol, each
 * opening its URL as a web page.
 */
package com.ixlador.account.main

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlador.account.AccountManager
import com.ixlador.account.R
import com.ixlador.account.ViewModelFactory
import com.ixlador.account.bean.LinkItem
import com.ixlador.account.databinding.ActivityCodeLoginBinding
import com.ixlador.base.base.BaseActivity
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter
import com.ixlador.base.kotlin.toast
import com.ixlador.base.utils.AppInstallUtil
import com.ixlador.base.utils.EditTextUtils
import com.ixlador.base.utils.LinkClickableSpan
import com.ixlador.base.utils.LoadingDialogManager
import com.ixlador.base.utils.OnLinkClickListener
import com.ixlador.base.utils.StatusBarUtils
import com.ixlador.base.utils.WebNavigator
import com.technology.account.main.mode.LoginCodeInputViewModel
import kotlinx.android.synthetic.main.activity_code_login.*

@Route(path = "/account/CodeLoginActivity")
class CodeLoginActivity: BaseActivity() {

    private var viewModel: LoginCodeInputViewModel? = null
    private var binding: ActivityCodeLoginBinding? = null
    private var loginAdapter: MultiTypeAsyncAdapter? = null

    // Inner class so the listener can reach the activity's viewModel field; checking the box
    // stores the state and re-runs checkInput.
    inner class ContractCheckHandler {
        var checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel?.getContractChecked()?.value = isChecked
            viewModel?.checkInput()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarMode(this, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_login)


        loginAdapter = MultiTypeAsyncAdapter(object : DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            override fun areItemsTheSame(oldItem: MultiTypeAsyncAdapter.IItem, newItem: MultiTypeAsyncAdapter.IItem): Boolean {
                // Items match only when equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MultiTypeAsyncAdapter.IItem, newItem: MultiTypeAsyncAdapter.IItem): Boolean {
                // Contents never count as the same, so every matched item is rebound on each
                // replaceItems.
                return false
            }
        })


        binding?.run {
            setLifecycleOwner(this@CodeLoginActivity)
            // Assigns the binding's viewModel; ViewModelProviders gives this activity the same
            // instance that observeViewModel later stores in the field.
            viewModel = createViewModel(this@CodeLoginActivity)
            handler = ContractCheckHandler()


            // The tip string is formatted with the installed app's name.
            titleTipText.text = getString(R.string.code_login_tip, AppInstallUtil.getAppName(applicationContext, packageName))


            // Push the trimmed phone number to the view model whenever it changes
            EditTextUtils.watchSpacedText(phoneEditText, Runnable {
                this@CodeLoginActivity.viewModel?.run {
                    getPhone().value = phoneEditText.text.toString().trim()
                    checkInput()
                }
            })


            hintText.setOnClickListener {
                this@CodeLoginActivity.viewModel?.onNextClick()
            }

            recyclerView.run {
                adapter = loginAdapter
                // With no item animator, the change updates caused by the always-false contents
                // check appear without animation.
                itemAnimator = null
            }
        }

        observeViewModel()
        setupContractText()
    }

    private fun observeViewModel() {
        // Same instance as the binding's, so the binding and the observers below share one view
        // model.
        viewModel = createViewModel(this)
        with(viewModel) {
            this?.getCodeSent()?.observe(this@CodeLoginActivity, object : Observer<Boolean> {

                override fun onChanged(it: Boolean?) {
                    // Any emitted value, even false or null, navigates; only the phone is passed,
                    // so CodeInputActivity starts with a null token.
                    ARouter.getInstance().build("/account/CodeLoginInputActivity")
                            .withString("phone", this@CodeLoginActivity.viewModel?.getPhone()?.value)
                            .navigation()
                    finish()
                }

            })

            this?.getNextEnabled()?.observe(this@CodeLoginActivity, object : Observer<Boolean> {
                override fun onChanged(it: Boolean?) {
                    if (it != null) {
                        // A null flag leaves the selection as it was.
                        binding?.hintText?.isSelected = it
                    }
                }

            })

            this?.getLoginItems()?.observe(this@CodeLoginActivity, object : Observer<ArrayList<MultiTypeAsyncAdapter.IItem>> {
                override fun onChanged(it: ArrayList<MultiTypeAsyncAdapter.IItem>?) {
                    // The new list is diffed against the current one by the item callback above.
                    loginAdapter?.replaceItems(it)
                }

            })

            this@CodeLoginActivity.viewModel?.getErrorMessage()?.observe(this@CodeLoginActivity, object : Observer<String> {
                override fun onChanged(it: String?) {
                    LoadingDialogManager.getInstance().dismissLoadingDialog("")
                    if (it?.isNotEmpty()!!) {
                        toast(it)
                    }
                }

            })

            this@CodeLoginActivity.viewModel?.getLoginSuccess()?.observe(this@CodeLoginActivity, object : Observer<Any> {
                override fun onChanged(it: Any?) {
                    // REORDER_TO_FRONT brings an existing main activity forward instead of
                    // stacking another, and the zero transitions skip the animation; finish then
                    // drops this login screen.
                    ARouter.getInstance().build("/main/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .withTransition(0, 0)
                            .navigation(this@CodeLoginActivity)

                    finish()
                }

            })
        }
    }

    private fun setupContractText() {
        // LinkMovementMethod lets taps reach the clickable spans.
        tv_contract.movementMethod = LinkMovementMethod.getInstance()
        val ssBuilder = SpannableStringBuilder(tv_contract.text)

        // AccountManager's protocols must be set before this screen opens, or the !! throws; links
        // are appended in list order.
        with(AccountManager.getInstance().protocols!!) {
            for (it in this) {
                appendLink(it, ssBuilder)
            }
        }

        binding?.contractText?.text = ssBuilder
    }

    private fun appendLink(item: LinkItem, ssBuilder: SpannableStringBuilder) {
        // The span covers exactly the appended chunk: with 20 characters already present and a
        // 5-character chunk, it spans 20 to 25.
        var start = ssBuilder.length
        val builder = "" + item.title + ""
        val end = builder.length + start
        ssBuilder.append(builder)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        ssBuilder.setSpan(
                LinkClickableSpan(item.url, item.title, object : OnLinkClickListener {
                    override fun onLinkClick(view: View, title: String, link: String) {
                        // Opens the protocol's URL with its title as the page title.
                        WebNavigator.openWebPage(title, link)
                    }
                }),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {

        /**
         * Scoped to the given activity, so repeated calls with the same activity return one shared
         * view model.
         */
        fun createViewModel(activity: FragmentActivity): LoginCodeInputViewModel {
            return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.application))
                    .get((LoginCodeInputViewModel::class.java))
        }
    }
}
