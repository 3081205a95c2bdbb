/*
 * Connects the privacy dialog to MainActivity: onClose carries on with the storage permission
 * request, and onCloseClick finishes the activity.
 */
package com.ixlador.brandsales.main;

import com.ixlador.brandsales.widget.dialog.PrivacyProtocolDialog;

public class PrivacyCloseHandler implements PrivacyProtocolDialog.OnCloseListener {
    private final MainActivity activity;

    public PrivacyCloseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.requestStoragePermissions();
    }

    @Override
    public void onCloseClick() {
        activity.finish();
    }
}
