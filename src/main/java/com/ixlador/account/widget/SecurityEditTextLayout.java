/*
 * A password field with an eye button that switches between masked and plain text. initView
 * inflates the layout and adds it as the only child. It also wires the button to swap the
 * EditText's transformation method and icon, keeping the state in passwordVisible. getContent
 * returns the trimmed text.
 */
package com.ixlador.account.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.account.R;

public class SecurityEditTextLayout extends FrameLayout {

    public EditText contentEdit;
    public ImageView previewButton;
    public boolean passwordVisible;

    public SecurityEditTextLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public SecurityEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecurityEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with no parent and then added, so the root's XML layout attributes are dropped
        // and FrameLayout's default params apply.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_security_edit_text, null);
        contentEdit = view.findViewById(R.id.et_content);
        previewButton = view.findViewById(R.id.iv_preview);
        previewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // passwordVisible starts false, so the first tap always shows the plain text,
                // whatever the XML set at first.
                if (passwordVisible) {
                    contentEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    previewButton.setImageResource(R.drawable.icon_preview_close_eyes);
                    passwordVisible = false;
                } else {
                    contentEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    previewButton.setImageResource(R.drawable.icon_preview_eyes);
                    passwordVisible = true;
                }
                // Puts the cursor after the last character, so typing goes on at the end after the
                // switch.
                contentEdit.setSelection(contentEdit.getText().toString().length());
            }
        });
        addView(view);
    }

    public void setHint(String hint) {
        if (contentEdit != null) {
            contentEdit.setHint(hint);
        }
    }

    public String getContent() {
        // Leading and trailing spaces are trimmed, so input made only of spaces reads as an empty
        // string.
        return contentEdit.getText().toString().trim();
    }

    public void setPreviewVisible(boolean visible) {
        previewButton.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            // Hiding the eye button also shows the field as plain text; passwordVisible is left as
            // it was.
            contentEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
