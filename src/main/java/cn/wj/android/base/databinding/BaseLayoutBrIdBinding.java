/*
 * Abstract data-binding base for a layout with one title variable, held in mTitle for the
 * generated subclass.
 */
package cn.wj.android.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBrIdBinding extends ViewDataBinding {

    public String mTitle;

    public BaseLayoutBrIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
