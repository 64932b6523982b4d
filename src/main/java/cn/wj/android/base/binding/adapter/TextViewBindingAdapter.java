package cn.wj.android.base.binding.adapter;

import android.widget.TextView;

/**
 * Text binding adapter of the base library.
 */
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setTextWithAction(TextView textView, String text) {
        textView.setText(text);
    }
}
