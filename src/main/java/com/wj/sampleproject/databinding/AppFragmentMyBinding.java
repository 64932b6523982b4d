/*
 * Abstract base for the profile layout. It holds an avatar ImageView, a name TextView and the
 * MyViewModel variable, which the subclass stores in setViewModel and reads while binding.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wj.sampleproject.viewmodel.MyViewModel;

public abstract class AppFragmentMyBinding extends ViewDataBinding {
    // variables
    public MyViewModel viewModel;

    // views
    public final ImageView avatarView;
    public final TextView nameView;
    public AppFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView avatarView
		, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
