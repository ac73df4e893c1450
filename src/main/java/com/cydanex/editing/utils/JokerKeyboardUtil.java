/*
 * Controls the soft keyboard for an EditText. hideSoftInput stops focus from opening the keyboard
 * while keeping the cursor, and showSoftInput asks the input method to open it.
 */
package com.cydanex.editing.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * edittext 获得焦点时不弹出软键盘，但仍能显示光标。
     *
     * @param edittext 输入框
     */
    public static void hideSoftInput( EditText edittext) {
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // Picks the setter name by SDK level: level 16 and up use one name, 14 and 15 use the
        // other, and older versions get none.
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // Without a setter, TYPE_NULL keeps the keyboard from opening, though it also replaces the
        // field's input type.
        if (methodName == null) {
            // 4.0以下
            edittext.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edittext, false);
            } catch (Exception e) {
                // Any reflection failure falls back to the same TYPE_NULL path.
                edittext.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText et){
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

}
