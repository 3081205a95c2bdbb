/*
 * A frame layout with a closed and an opened red-packet face. Construction inflates the layout,
 * wires the close, see and open clicks to the listener, and starts an endless light rotation that
 * detaching cancels and attaching restarts. Opening swaps the faces, shows packetValue and plays a
 * scale pulse, so setPacketValue must be called before the user opens the packet. showAnim plays a
 * shorter pulse on the closed face.
 */
package com.ixlador.mall.detail.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.widge.interpolator.MyCycleInterpolator;
import com.ixlador.mall.R;

public class RedPacketView extends FrameLayout {
    /**
     * Null-checked on every click, so clicks before setListener only change the view itself.
     */
    public OnSeeListener listener;
    public RelativeLayout beforeOpenLayout;
    public RelativeLayout afterOpenLayout;
    public ImageView lightImage;
    public ObjectAnimator lightAnimator;
    public ObjectAnimator pulseAnimator;
    public View openView;
    public View seeView;
    public TextView priceText;
    /**
     * Shown as given when the packet opens; it is never parsed here.
     */
    public String packetValue;

    public RedPacketView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated into this view itself, so the returned view is this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.red_packet_view_layout, this);
        beforeOpenLayout = view.findViewById(R.id.rl_before_open);
        lightImage = view.findViewById(R.id.iv_light);
        afterOpenLayout = view.findViewById(R.id.rl_after_open);
        openView = view.findViewById(R.id.view_open);
        seeView = view.findViewById(R.id.view_see);
        priceText = view.findViewById(R.id.tv_price);
        View closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCloseClick();
                }
            }
        });
        seeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSee();
                }
            }
        });
        openView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The face switches first and the listener is told last, so the listener sees the
                // opened face.
                playAfterOpenAnim();
                showAfterOpen();
                if(listener!=null){
                    listener.onOpen();
                }
            }
        });
        // The light starts rotating on construction and repeats while attached to a window, one
        // full turn every 2000 ms.
        startLightRotation();
    }
    private void startLightRotation() {
        // Goes from 0 to 360 degrees with a linear interpolator, so speed is constant and each
        // repeat joins the last without a jump.
        lightAnimator = ObjectAnimator.ofFloat(lightImage, "rotation", 0f, 360f);
        lightAnimator.setDuration(2000);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        lightAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted prevents a second start when construction already began the rotation.
        if (lightAnimator != null && !lightAnimator.isStarted()) {
            lightAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lightAnimator != null) {
            // Cancelling stops the infinite animator from running on a view that is no longer
            // shown; this is done before the superclass detaches.
            lightAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void playAfterOpenAnim(){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(afterOpenLayout, "scaleX",1f,1.5f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(afterOpenLayout, "scaleY",1f,1.5f);
        animatorSet.playTogether(scaleXAnim,scaleYAnim);
        // Both axes scale together from 1 to 1.5 over 400 ms, with MyCycleInterpolator shaping the
        // progress.
        animatorSet.setInterpolator(new MyCycleInterpolator(1.0f));
        animatorSet.setDuration(400);
        animatorSet.start();
    }
    private void showAfterOpen(){
        afterOpenLayout.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the closed face's space in the layout.
        beforeOpenLayout.setVisibility(INVISIBLE);
        // A null packetValue shows empty text.
        priceText.setText(packetValue);
    }

    public OnSeeListener getListener() {
        return listener;
    }

    public String getPacketValue() {
        return packetValue;
    }

    public void setListener(OnSeeListener listener) {
        this.listener = listener;
    }
    public void setPacketValue(String value){
        this.packetValue = value;
    }

    /**
     * The same pulse as after opening, but on the closed face and lasting 200 ms instead of 400.
     */
    public void showAnim(){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(beforeOpenLayout, "scaleX",1f,1.5f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(beforeOpenLayout, "scaleY",1f,1.5f);
        animatorSet.playTogether(scaleXAnim,scaleYAnim);
        animatorSet.setInterpolator(new MyCycleInterpolator(1.0f));
        animatorSet.setDuration(200);
        animatorSet.start();
    }
    /**
     * onSee fires from the see view, onOpen after the view has switched to the opened face, and
     * onCloseClick from the close view.
     */
    public interface OnSeeListener{
        void onSee();
        void onOpen();
        void onCloseClick();
    }
}
