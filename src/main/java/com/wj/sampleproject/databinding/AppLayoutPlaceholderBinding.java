package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * This class only holds the image view and data, and data starts null.
 */
public abstract class AppLayoutPlaceholderBinding extends ViewDataBinding {

    public final ImageView imageView;
    public app.model.PlaceholderState data;

    public AppLayoutPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
