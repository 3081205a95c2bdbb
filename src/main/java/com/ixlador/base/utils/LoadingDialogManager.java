/*
 * Keeps one loading dialog per tag in a singleton map and shows or dismisses it on the main
 * thread. Both calls always post through ThreadUtils, so the map is touched only on the main
 * thread and the calls run in the order they were posted.
 */
package com.ixlador.base.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixlador.base.widge.dialog.LoadingDialog;

import java.util.HashMap;

public class LoadingDialogManager {

    public final static String SHOW_DIALOG_KEY = "show_dialog";

    public static LoadingDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily.
     */
    public static class SingletonHolder {
        public final static LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    /**
     * Maps each tag to its dialog; an entry stays until a dismiss finds that dialog added.
     */
    public HashMap<String, DialogFragment> dialogs = new HashMap<>();

    public void showLoadingDialog(final String tag, final FragmentManager fragmentManager) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The cast assumes every entry in the map was put there by this method.
                LoadingDialog dialog = (LoadingDialog) dialogs.get(tag);
                if (dialog == null) {
                    dialog = new LoadingDialog();
                    dialogs.put(tag, dialog);
                }
                // Repeated shows with one tag display a single dialog. showNow commits
                // synchronously, so isAdded is already true for the next queued task.
                if (!dialog.isAdded()) {
                    dialog.showNow(fragmentManager, tag);
                }
            }
        });
    }

    /**
     * This is posted to the main thread after any show posted earlier for this tag, so that show
     * has already added the dialog when this runs.
     */
    public void dismissLoadingDialog(final String tag) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogFragment dialog = dialogs.get(tag);
                if (dialog != null && dialog.isAdded()) {
                    dialog.dismiss();
                    // The entry is removed only on dismissal; a dismiss that finds the dialog not
                    // added leaves the entry for reuse.
                    dialogs.remove(tag);
                }
            }
        });
    }
}
