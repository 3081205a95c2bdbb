/*
 * Shows a dialog at the bottom of the screen for choosing which server the app talks to. Checking
 * a radio button sets url and webUrl and copies them into two text fields, which are shown only
 * for the local choice so they can be edited there. When the dialog opens, the button that matches
 * HttpUtils.sConfigServerUrl is checked. Confirming hands the fields' current text to listener,
 * not url and webUrl, and then dismisses.
 */
package com.ixlador.bussiness.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.ixlador.base.net.HttpUtils
import com.ixlador.bussiness.R
import kotlinx.android.synthetic.main.layout_env_dialog.view.*

class EnvSelectDialog : DialogFragment() {

    // Receives the chosen addresses on confirm; if it is null, confirming only dismisses.
    var listener: OnSelectListener? = null
    var url: String? = null
    var webUrl: String? = null

    // Dismisses even after the state has been saved, so a click that comes late does not throw;
    // the dismissal can then be lost on restore.
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_env_dialog, container, false)
        // DialogFragment creates its dialog before onCreateView, so the window can be styled here;
        // with no dialog or window the styling is skipped.
        val window = dialog?.window
        window?.let {
            val layoutParams = it.attributes

            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.slideDialogAnimation)
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPadding(0, 0, 0, 0)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning flags replaces all existing window flags with only the dim flag.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.8f
            it.attributes = layoutParams
        }

        val localRb = view.rb_local
        val urlEt: EditText = view.et_url
        val webUrlEt: EditText = view.et_web_url

        // Registered before the preselection, so that initial check fills url, webUrl and the
        // fields, and confirming without a change keeps the server in use.
        view.rg_g.setOnCheckedChangeListener { _: RadioGroup?, checkId: Int ->
            checkId.let {
                // An id outside these three leaves url and webUrl as they were, but the fields
                // below are still rewritten from them.
                when (checkId) {
                    R.id.rb_prod -> {
                        url = "https://www.appserver.example/"
                        webUrl = url
                    }
                    R.id.rb_dev -> {
                        url = "http://test.appserver.example/"
                        webUrl = url
                    }
                    R.id.rb_local -> {
                        url = "http://192.168.31.107:8080/"
                        webUrl = "http://192.168.31.107:8081/"
                    }
                }

                urlEt.setText(url)
                // isChecked already reflects the new choice when this listener runs, so visibility
                // matches checkId.
                urlEt.visibility = if (localRb.isChecked) View.VISIBLE else View.GONE
                webUrlEt.setText(webUrl)
                webUrlEt.visibility = if (localRb.isChecked) View.VISIBLE else View.GONE
            }
        }

        // Preselect the button of the server currently in use
        when (HttpUtils.sConfigServerUrl) {
            "https://www.appserver.example/" -> {
                // If the current server matches none of these, no button gets checked, and url,
                // webUrl and the fields are not filled by this code.
                renderChoose(R.id.rb_prod, view)
            }
            "http://test.appserver.example/" -> {
                renderChoose(R.id.rb_dev, view)
            }
            "http://192.168.31.107:8080/" -> {
                renderChoose(R.id.rb_local, view)
            }
        }

        view.tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends the text in the fields rather than url and webUrl, so edits made under the
                // local choice take effect.
                listener?.onSelected(urlEt.text.toString(), webUrlEt.text.toString())
                dismiss()
            }
        })

        return view
    }

    // Checking the button fires the group's change listener, which fills url, webUrl and the
    // fields. resId must name a RadioButton inside view, or the cast throws.
    fun renderChoose(resId: Int, view: View) {
        (view.findViewById<View>(resId) as RadioButton).isChecked = true
    }

    // The caller implements this to apply the chosen server address and web address.
    public interface OnSelectListener {
        fun onSelected(url: String, webUrl: String)
    }
}
