/*
 * Shows a typed verification code as four separate character boxes backed by one input field. A
 * text watcher, bound during construction, runs after every edit to the field. It copies up to the
 * first four characters into the per-box strings and pushes them to the labels. It then notifies
 * an optional listener. Callers read the full entered value with getText rather than from the
 * boxes.
 */
package com.ixlador.account.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlador.account.R

/**
 * The two-argument constructor needs a non-null AttributeSet, so this view is meant to be built
 * from XML layout inflation.
 */
class SmsVerificationCodeView(mContext: Context, attrs: AttributeSet) : RelativeLayout(mContext, attrs) {
    private val inputField: EditText
    private val codeLabel1: TextView
    private val codeLabel2: TextView
    private val codeLabel3: TextView
    private val codeLabel4: TextView

    /**
     * Each string holds the single character shown in one box, and an empty string leaves that box
     * blank.
     */
    private var text1: String = ""
    private var text2: String = ""
    private var text3: String = ""
    private var text4: String = ""

    /**
     * Stays null until setListener is called, and edits made before then notify no one.
     */
    private var mListener: InputListener? = null

    init {
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this view itself.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.view_verification_code_input, this)
        // The !! makes construction throw if the inflated layout lacks any of these ids.
        inputField = contentView.findViewById(R.id.ev_input)!!
        codeLabel1 = contentView.findViewById(R.id.tv_code_1)!!
        codeLabel2 = contentView.findViewById(R.id.tv_code_2)!!
        codeLabel3 = contentView.findViewById(R.id.tv_code_3)!!
        codeLabel4 = contentView.findViewById(R.id.tv_code_4)!!

        bindTextWatcher()
    }

    private fun bindTextWatcher() {
        inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                // For example, "12" has length 2, so boxes one and two show "1" and "2" and boxes
                // three and four are cleared. Any length above six falls to the empty else branch,
                // leaving the boxes as they were.
                when (text.length) {
                    0 -> {
                        text1 = ""
                        text2 = ""
                        text3 = ""
                        text4 = ""
                        updateCodeLabels()
                    }
                    1 -> {
                        text1 = text.substring(0, 1)
                        text2 = ""
                        text3 = ""
                        text4 = ""
                        updateCodeLabels()
                    }
                    2 -> {
                        text1 = text.substring(0, 1)
                        text2 = text.substring(1, 2)
                        text3 = ""
                        text4 = ""
                        updateCodeLabels()
                    }
                    3 -> {
                        text1 = text.substring(0, 1)
                        text2 = text.substring(1, 2)
                        text3 = text.substring(2, 3)
                        text4 = ""
                        updateCodeLabels()
                    }
                    4 -> {
                        text1 = text.substring(0, 1)
                        text2 = text.substring(1, 2)
                        text3 = text.substring(2, 3)
                        text4 = text.substring(3, 4)
                        updateCodeLabels()
                    }
                    // Longer input still only shows its first four characters
                    5 -> {
                        text1 = text.substring(0, 1)
                        text2 = text.substring(1, 2)
                        text3 = text.substring(2, 3)
                        text4 = text.substring(3, 4)
                        updateCodeLabels()
                    }
                    // For "123456", the boxes show "1" through "4", and "5" and "6" remain only in
                    // the field.
                    6 -> {
                        text1 = text.substring(0, 1)
                        text2 = text.substring(1, 2)
                        text3 = text.substring(2, 3)
                        text4 = text.substring(3, 4)
                        updateCodeLabels()
                    }
                    else -> {
                    }
                }
                // Runs after the boxes are refreshed, for every length, including those the when
                // skips.
                mListener?.onInputChanged()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Writes all four boxes each time, so boxes beyond the current length are blanked.
     */
    private fun updateCodeLabels() {
        codeLabel1.text = text1
        codeLabel2.text = text2
        codeLabel3.text = text3
        codeLabel4.text = text4
    }

    /**
     * Returns the whole field text, which can be longer than the four characters shown.
     */
    fun getText(): String {
        return inputField.text.toString()
    }

    fun setListener(mListener: InputListener) {
        this.mListener = mListener
    }

    /**
     * Edits made through the returned field still pass through the watcher and refresh the boxes.
     */
    fun getEditText(): EditText = inputField

    /**
     * The callback carries no value, so receivers call getText to read the current input.
     */
    interface InputListener {
        fun onInputChanged()
    }
}
