/*
 * Shows a full-width popup that lays the given items out in a four-column grid and places it over
 * the anchor view instead of below it. Each show call inflates the layout, builds a new
 * PopupWindow and adapter, and wires the close icon to dismiss. Dismiss first removes the mask
 * view if one is attached, then closes the popup. The dismissed flag is set to false by show and
 * is otherwise changed only through setDismissed.
 */
package com.ixlador.brandsales.home.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.R;

import java.util.List;

public class ClassifyPopup {

    private Context context;
    private PopupWindow popupWindow;
    private MultiTypeAsyncAdapter adapter;
    private WindowManager windowManager;
    /**
     * Dimming view added straight to the window manager; it is null whenever no mask is attached,
     * which removeMask relies on.
     */
    private View maskView;

    /**
     * Reset to false on every show; dismiss does not touch it, so callers that track closing
     * update it through setDismissed.
     */
    private boolean dismissed;

    public boolean getDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public ClassifyPopup(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Every call replaces popupWindow and adapter with new instances, so a later dismiss acts only
     * on the popup from the most recent call.
     */
    public void show(View parent, List<MultiTypeAsyncAdapter.IItem> items) {
        popupWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Inflated with a null root, so the popup's own MATCH_PARENT by WRAP_CONTENT size governs
        // the content.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_frag_classify_pop_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        // Four columns: ten items, for example, fill rows of 4, 4 and 2, and the WRAP_CONTENT
        // popup height grows with the row count.
        GridLayoutManager layout = new GridLayoutManager(parent.getContext(), 4);
        recyclerView.setLayoutManager(layout);
        recyclerView.setHasFixedSize(true);

        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.replaceItems(items);

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        // Colour value 0 is fully transparent, so nothing is drawn around the inflated layout.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setAnimationStyle(R.style.popWindowAnim);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // A y offset of minus the anchor height lifts the popup from the anchor's bottom edge to
        // its top, so it covers the anchor: with a 120 px anchor it is drawn 120 px higher than a
        // plain drop-down.
        popupWindow.showAsDropDown(parent, 0, -parent.getHeight());
        dismissed = false;
    }

    private void addMask(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        // 设置Window type
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask();
                    return true;
                }
                return false;
            }
        });
        windowManager.addView(maskView, params);
    }

    /**
     * Clearing the field after removal makes a second call do nothing, so dismiss can run it
     * whether or not a mask was added.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    /**
     * Does nothing before the first show because popupWindow is still null.
     */
    public void dismiss() {
        if (popupWindow != null) {
            removeMask();
            popupWindow.dismiss();
        }
    }
}
