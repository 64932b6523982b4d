/*
 * Holds the views of a general dialog layout and the GeneralViewModel that a subclass binds into
 * them. The constructor passes the binding component, root and observer count to ViewDataBinding
 * and stores six of the views it receives as fields.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.views.custom.DrawableTextView;

import com.wj.sampleproject.viewmodel.GeneralViewModel;

public abstract class AppDialogGeneralBinding extends ViewDataBinding {

    public final TextView hintView;
    public final TextView detailView;
    public final TextView nameView;
    public final TextView titleView;
    public final View dividerView;
    public final DrawableTextView actionView;
    /**
     * The subclass's setViewModel also marks the bindings dirty. Assigning this field directly
     * triggers no rebind.
     */
    public GeneralViewModel viewModel;
    public AppDialogGeneralBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline bindingGuideline, TextView bindingHintView, TextView bindingDetailView, TextView bindingNameView, DrawableTextView bindingActionView, TextView bindingTitleView, View bindingView, View bindingDividerView) {
        // localFieldCount is the number of observable slots the binding can register;
        // AppDialogGeneralBindingImpl passes 11.
        super(bindingComponent, root, localFieldCount);
        this.hintView = bindingHintView;
        this.detailView = bindingDetailView;
        this.nameView = bindingNameView;
        this.actionView = bindingActionView;
        this.titleView = bindingTitleView;
        this.dividerView = bindingDividerView;
    }
}
