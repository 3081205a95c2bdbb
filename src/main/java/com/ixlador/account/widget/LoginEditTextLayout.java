/*
 * One EditText serves two input modes. In phone mode it is an 11-character phone number field with
 * a clear button. In verify mode it is a 4-character code field whose characters are mirrored into
 * four digit boxes. showInputNumberLayout and showVerifyCodeLayout switch modes by changing the
 * length filter, the verifyMode flag and which views show. The TextWatcher reads verifyMode on
 * each change to pick which UI to update and which OnInputListener method to call. The layout
 * starts in phone mode.
 */
package com.ixlador.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlador.account.R;
import com.socks.library.KLog;

public class LoginEditTextLayout extends FrameLayout {
    public LoginEditTextLayout(Context context) {
        super(context);
        initViews();
    }

    public LoginEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoginEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public interface OnInputListener {
        void onInputChanged(String phoneText);

        void onVerifyInput(String text);
    }

    public OnInputListener listener;
    public boolean verifyMode;

    public ImageView clearButton;
    public TextView[] digitTexts;
    public View[] digitViews;
    public LinearLayout inputContainer;
    public View divider;
    public View markView;
    public android.widget.TextView tipText;
    public EditText phoneEdit;

    private void initViews() {
        // The four slots match the 4-character filter of verify mode, and updateDigits indexes
        // these arrays by position in the text.
        digitTexts = new TextView[4];
        digitViews = new View[4];
        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_edit_text_layout, this);
        clearButton = view.findViewById(R.id.iv_delete);
        digitTexts[0] = view.findViewById(R.id.tv_one);
        digitTexts[1] = view.findViewById(R.id.tv_two);
        digitTexts[2] = view.findViewById(R.id.tv_third);
        digitTexts[3] = view.findViewById(R.id.tv_four);

        digitViews[0] = view.findViewById(R.id.view_one);
        digitViews[1] = view.findViewById(R.id.view_two);
        digitViews[2] = view.findViewById(R.id.view_third);
        digitViews[3] = view.findViewById(R.id.view_four);

        inputContainer = view.findViewById(R.id.ll_input);

        divider = view.findViewById(R.id.view_divider);

        markView = view.findViewById(R.id.view_mark);

        tipText = view.findViewById(R.id.tv_tip);

        phoneEdit = view.findViewById(R.id.et_phone_number);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which in phone mode hides this button again
                // and reports an empty string.
                phoneEdit.setText(null);
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!verifyMode) {
                    // In phone mode the clear button and the selected divider follow whether any
                    // text is present.
                    clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                    divider.setSelected(s.length() > 0);
                    if (listener != null) {
                        listener.onInputChanged(s.toString());
                    }
                } else {
                    // The tip shows only while the code is empty.
                    tipText.setVisibility(s.length() > 0 ? GONE : VISIBLE);
                    KLog.d(count);
                    // count is the number of characters just inserted, which updateDigits uses to
                    // tell typing from deletion.
                    updateDigits(s, count);

                    if (listener != null) {
                        listener.onVerifyInput(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Called last because it uses every view found above.
        showInputNumberLayout();
    }

    /**
     * count > 0 means characters were inserted, so slots 0 to length-1 are redrawn. Otherwise a
     * deletion happened and every slot from s.length() onward is cleared; for example "123"
     * becoming "12" clears slots 2 and 3. This relies on the 4-character filter keeping indices within 0..3.
     */
    private void updateDigits(CharSequence s, int count) {
        if (count > 0) {
            for (int i = 0; i < s.length(); i++) {
                digitTexts[i].setText(String.valueOf(s.charAt(i)));
                digitViews[i].setSelected(true);
            }
        } else {
            for (int i = s.length(); i < digitTexts.length; i++) {
                digitTexts[i].setText("");
                digitViews[i].setSelected(false);
            }
        }
    }


    public OnInputListener getListener() {
        return listener;
    }

    public void resetInputText() {
        // Clears the boxes but not the EditText, so the next change event redraws the boxes from
        // whatever text remains.
        for (int i = 0; i < 4; i++) {
            digitTexts[i].setText("");
            digitViews[i].setSelected(false);
        }
        tipText.setVisibility(VISIBLE);
    }

    public void resetToEmpty() {
        // Setting null fires the watcher with length 0 and count 0, so in verify mode every box is
        // cleared and the tip shows.
        phoneEdit.setText(null);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void showInputNumberLayout() {
        // Phone numbers are capped at 11 characters.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        verifyMode = false;
        inputContainer.setVisibility(GONE);
        tipText.setVisibility(GONE);
        divider.setVisibility(VISIBLE);
        markView.setVisibility(GONE);
    }

    public void showVerifyCodeLayout() {
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        verifyMode = true;
        // The clear button is hidden here because in verify mode the watcher no longer updates it.
        clearButton.setVisibility(GONE);
        markView.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        divider.setVisibility(GONE);
        // The digit boxes show only in verify mode; phone mode hides them along with the tip and
        // the mark.
        inputContainer.setVisibility(VISIBLE);
    }
}
