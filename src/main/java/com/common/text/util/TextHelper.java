package com.common.text.util;

import android.widget.EditText;

/**
 * Small text helpers: joining strings, checking whether an EditText holds only blanks and starting
 * a StringBuilder.
 */
public class TextHelper {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** True when the field's text, trimmed, is empty. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
