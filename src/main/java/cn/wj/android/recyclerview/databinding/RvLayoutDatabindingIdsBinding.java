/*
 * Abstract binding for the rv_layout_databinding_ids layout that holds two String variables, item
 * and viewModel. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding and cast the result to this type. A subclass supplies the setters.
 */
package cn.wj.android.recyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.recyclerview.R;

public abstract class RvLayoutDatabindingIdsBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setters; the getters below read it directly.
     */
    public String mItem;

    public String mViewModel;

    public static RvLayoutDatabindingIdsBinding inflate(LayoutInflater inflater) {
        // Delegates to the overload that takes a component, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the deprecated four-argument overload with the default component.
     */
    public static RvLayoutDatabindingIdsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public RvLayoutDatabindingIdsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Deprecated
    public static RvLayoutDatabindingIdsBinding bind(View view, Object component) {
        // Asks ViewDataBinding to bind an existing view against this layout id and casts the
        // returned binding to this type.
        return (RvLayoutDatabindingIdsBinding) ViewDataBinding.bind(component, view, R.layout.rv_layout_databinding_ids);
    }

    public abstract void setViewModel(String viewModel);

    public abstract void setItem(String item);

    public String getItem() {
        return mItem;

    }

    public String getViewModel() {
        return mViewModel;

    }

    @Deprecated
    public static RvLayoutDatabindingIdsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        return (RvLayoutDatabindingIdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_layout_databinding_ids, container, attachToParent, component);
    }

    public static RvLayoutDatabindingIdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvLayoutDatabindingIdsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the root is left for the caller to add.
        return (RvLayoutDatabindingIdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_layout_databinding_ids, null, false, component);
    }

}
