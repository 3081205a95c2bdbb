/*
 * Dialog for picking a gender. onCreateView reads the stored gender from AccountManager, remembers
 * it as oldGender and shows the check mark for the current choice. A tap on either row sets
 * gender, and any handled click closes the dialog. onDismiss then saves the value locally; if it
 * differs from oldGender, or the app is on its first launch, it also sends the change through the
 * account service and posts change_gender_event. Finally the listener receives the result.
 */
package com.ixlador.brandsales.my.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.brandsales.R;
import com.socks.library.KLog;

import java.util.Objects;

public class GenderDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final int MAN = 0;
    public static final int WOMEN = 1;

    public ImageView mCloseIcon, mManSelect, mGirlSelect;

    public OnDismissListener listener;
    /**
     * gender is the current choice and oldGender the value at opening; -1 means no gender is
     * stored.
     */
    public int gender, oldGender;

    public OnDismissListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                // The listener is notified here and again in onDismiss, so closing with the icon
                // reports the gender twice.
                if (Objects.nonNull(listener)) {
                    listener.onGenderChanged(gender);
                }
                break;
            case R.id.rl_man://男
                gender = MAN;
                break;
            case R.id.rl_girl://女
                gender = WOMEN;
                break;
            default:
                break;
        }
        // Every click dismisses, including taps on the check images, which change nothing and fall
        // to default.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gender_select_dialog, container);
        mCloseIcon = rootView.findViewById(R.id.iv_close);
        mGirlSelect = rootView.findViewById(R.id.iv_girl);
        mManSelect = rootView.findViewById(R.id.iv_man);
        rootView.findViewById(R.id.rl_man).setOnClickListener(this);
        rootView.findViewById(R.id.rl_girl).setOnClickListener(this);
        gender = AccountManager.getInstance().getGender();
        oldGender = gender;

        // With no stored gender both check marks are hidden, and the switch below then takes its
        // default branch.
        if (gender == -1) {
            mGirlSelect.setVisibility(View.GONE);
            mManSelect.setVisibility(View.GONE);
        }
        switch (gender) {
            case MAN:
                mGirlSelect.setVisibility(View.GONE);
                mManSelect.setVisibility(View.VISIBLE);
                break;
            case WOMEN:
                mGirlSelect.setVisibility(View.VISIBLE);
                mManSelect.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mCloseIcon.setOnClickListener(this);
        mGirlSelect.setOnClickListener(this);
        mManSelect.setOnClickListener(this);
        // getDialog() is available here because DialogFragment creates its dialog before the view.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_fill_round_rect_two);
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The account service is looked up by its ARouter path each time the dialog closes.
        IAccountService accountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();

        // The choice is saved locally on every dismiss, even when it is unchanged.
        AccountManager.getInstance().saveGender(gender);
        if (oldGender != gender || AppConfigInfo.getIntance().isFirstLaunch()) {
            accountService.changeGender(gender, new MallCallback() {
                @Override
                public void onSuccess() {
                    KLog.d("修改用户信息成功");
                }

                @Override
                public void onFailure(int errorCode, String message) {

                }
            });
            // The event is posted right after the request starts, without waiting for its
            // callback.
            LiveEventBus.get().with("change_gender_event").setValue(null);
        }
        if (Objects.nonNull(listener)) {
            listener.onGenderChanged(gender);
        }
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public interface OnDismissListener {
        void onGenderChanged(int newGender);
    }
}
