/*
 * Consumes only the release of the back key, so a dialog using this listener does not get that
 * event; other keys and null events pass through.
 */
package com.ixlador.web.view.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the release of the back key.
 */
class BackKeyListener : DialogInterface.OnKeyListener {
  override  fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (event != null) {
            event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK
        } else {
            false
        }
    }
}
