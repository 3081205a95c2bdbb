package com.ixlador.brandsales.my.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixlador.brandsales.R;

/**
 * Asks before logging out: confirm calls onConfirm, cancel calls onCancel.
 */
public class ExitDialogFragment extends DialogFragment {

    public OnDismissListener listener;

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.brandsales_exit_title)
                .setPositiveButton(R.string.brandsales_exit_confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.brandsales_exit_cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    public interface OnDismissListener {
        void onConfirm();

        void onCancel();
    }
}
