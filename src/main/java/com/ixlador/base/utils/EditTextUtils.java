/*
 * Attaches text watchers to EditText fields. One kind only reruns a callback after each edit. One
 * switches the typeface to bold while the field has content. Two others rewrite typed text into
 * space-separated groups: formatLeadingThreeGroups makes 3-4-4 groups and formatFourDigitGroups
 * makes 4-4-4 groups. They write the result back with setText and place the cursor through
 * setSelectionSafely. Because setText calls onTextChanged again from inside the first call, each
 * formatting watcher sets a static guard flag before writing and clears it on that nested pass.
 * The flag is shared by every field using the same watcher.
 */
package com.ixlador.base.utils;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * True only between the setText in watchFourDigitText's onTextChanged and the nested
     * onTextChanged it triggers.
     */
    public static boolean plainFormatGuard = false;

    /**
     * Same role as plainFormatGuard, but for the watcher installed by watchSpacedText.
     */
    public static boolean spacedFormatGuard = false;

    /**
     * 监听手动输入数字的过程中所触发的事件
     * @param etInput
     */
    public static void watchText(final EditText etInput){
        // With a null callback the text watcher does nothing on edits. Setting the focus listener
        // still replaces any listener already on the field.
        watchTextWithCallback(etInput, null);
    }

    public static void watchTextWithCallback(final EditText etInput, final Runnable callback){
        //获取焦点后
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(callback != null){
                    callback.run();
                }
            }
        });
    }

    /**
     * 输入框有内容时字体加粗，为空时恢复普通字体
     * @param editText
     */
    public static void autoBoldText(final EditText editText) {
        //初始时字体默认为普通字体
        editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框内容为空时，字体为普通字体
                if (s.length() > 0) {
                    // onTextChanged sees the text after the change, so the first typed character
                    // turns the field bold and deleting the last one turns it back to normal.
                    editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 输入框手机号码格式化监听器
     *
     * @param etInput
     */
    public static void watchSpacedText(final EditText etInput) {
        watchSpacedText(etInput, null);
    }

    public static void watchSpacedText(final EditText etInput, final Runnable callback) {
        //获取焦点后
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText() below re-enters this callback; the guard skips that pass
                if (EditTextUtils.spacedFormatGuard) {
                    // This is the nested pass caused by setText below. Clearing the flag and
                    // returning keeps the already formatted text from being formatted and written
                    // again.
                    EditTextUtils.spacedFormatGuard = false;
                    return;
                }
                // Must be set before setText, because the nested callback runs synchronously
                // inside that call.
                EditTextUtils.spacedFormatGuard = true;

                // 本次变化的起始位置
                int currentIndex = start;

                // Example: "13812345678" becomes "138 1234 5678", with spaces at indexes 3 and 8.
                String result = formatLeadingThreeGroups(s);

                etInput.setText(result);
                // A single-character deletion has before == 1 and count == 0. When start is 4 or
                // 9, the cursor steps back one more over the space. Example: deleting the "5" at 9
                // in "138 1234 5" gives "138 1234" with the cursor at 8.
                if (before == 1) {
                    if (start == 9 || start == 4) {
                        setSelectionSafely(etInput, currentIndex - count - 1, result.length());
                    } else {
                        setSelectionSafely(etInput, currentIndex - count, result.length());
                    }
                } else {
                    // Typing one character where a space now sits (start 3 or 8) puts the cursor 2
                    // ahead, past the new space. Example: typing "5" at 8 in "138 1234" gives "138
                    // 1234 5" with the cursor at 10. Pastes and other multi-character edits send
                    // the cursor to the end.
                    if (count == 1) {
                        if (start == 3 || start == 8) {
                            setSelectionSafely(etInput, currentIndex + count + 1, result.length());
                        } else {
                            setSelectionSafely(etInput, currentIndex + count, result.length());
                        }
                    } else {
                        setSelectionSafely(etInput, result.length(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once for the user's edit and also for the nested setText, since both fire
                // afterTextChanged.
                if(callback != null){
                    callback.run();
                }
            }
        });
    }

    /**
     * 四个十进制为一组 4 – 4 – 4 – 4
     * 输入框非手机号码格式化监听器 输入以four为单位分割 比如钱数分割 一个单位4个整型长度
     *
     * @param etInput
     */
    public static void watchFourDigitText(final EditText etInput, final Runnable callback) {
        //获取焦点后
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText() below re-enters this callback; the guard skips that pass
                if (EditTextUtils.plainFormatGuard) {
                    EditTextUtils.plainFormatGuard = false;
                    return;
                }
                EditTextUtils.plainFormatGuard = true;

                // Example: "12345678" becomes "1234 5678", and "1234" stays "1234".
                String result = formatFourDigitGroups(s);

                etInput.setText(result);

                // The cursor always goes to the end, even after an edit in the middle of the text.
                setSelectionSafely(etInput, result.length(), 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(callback != null){
                    callback.run();
                }
            }
        });
    }

    /**
     * 将s去掉空格后进行分割，以4个4个为单位
     */
    public static String formatFourDigitGroups(CharSequence s){
        String sub = s.toString();
        String res = "";
        // Only space characters are removed. Any other character is kept and counted toward a
        // group.
        sub = sub.replace(" ", "");
        int codeSize = 4;
        int fromIndex = 0;
        // The strict "<" means no trailing space when the length is a multiple of 4. Empty input
        // returns "".
        while (fromIndex + codeSize < sub.length()) {
            res += sub.substring(fromIndex, fromIndex + codeSize) + " ";
            fromIndex += codeSize;
        }

        res += sub.substring(fromIndex, sub.length());
        return res;
    }

    /**
     * 将s去掉空格后进行分割，前3个为1组，之后以4个4个为单位
     */
    public static String formatLeadingThreeGroups(CharSequence s){
        String sub = s.toString();
        String res = "";
        sub = sub.replace(" ", "");
        int codeSize = 4;
        int fromIndex = 0;
        // Three or fewer characters come back unchanged. Four characters give "123 4".
        if (3 < sub.length()) {
            res += sub.substring(0, 3) + " ";
            fromIndex += 3;
        }
        while (fromIndex + codeSize < sub.length()) {
            res += sub.substring(fromIndex, fromIndex + codeSize) + " ";
            fromIndex += codeSize;
        }

        res += sub.substring(fromIndex, sub.length());
        return res;
    }

    public static void setSelectionSafely(EditText etInput, int index,
                                          int defaultValue) {
        try {
            // If setSelection throws, for example for an index past the text length, the cursor is
            // set to defaultValue instead.
            etInput.setSelection(index);
        } catch (Exception e) {
            Log.getStackTraceString(e);
            etInput.setSelection(defaultValue);
        }
    }
}
