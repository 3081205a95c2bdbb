/*
 * Static helpers that write, blank out and read plain text on the system clipboard, each getting
 * the clipboard service through the application context.
 */
package com.ixlador.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    /**
     * 复制内容
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 设置剪切为空
     */
    public static void clearClipboard(Context context) {
        // Blanks the clipboard by placing an empty plain-text clip, so a later read returns ""
        // rather than finding no clip.
        copyText(context, "");
    }

    /**
     * 获取剪切板内容
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        //如果数据是空的直接返回空
        if (primaryClip == null) {
            return "";
        }
        // Only the first item is read; a clip whose item holds no text, such as a URI-only item,
        // also yields "".
        ClipData.Item itemAt = primaryClip.getItemAt(0);
        if (itemAt == null || itemAt.getText() == null) {
            return "";
        }
        return itemAt.getText().toString();
    }
}
