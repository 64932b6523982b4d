/*
 * Shows a list of items in the one data binding row layout given to the constructor. loadData
 * copies the given list into mData and redraws every row; refresh only calls loadData.
 * onCreateViewHolder inflates the layout into a plain ViewDataBinding, and onBindViewHolder binds
 * the item at that position together with the shared view model. Each bind reads the view model at
 * that moment, so rows already bound keep the old one until they bind again.
 */
package cn.wj.android.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of one data binding row layout, with the item and the view model as its variables.
 */
public class SimpleRvAdapter<E> extends RecyclerView.Adapter<BaseRvDBViewHolder<ViewDataBinding, E>> {

    @LayoutRes
    private final int layoutResId;

    private final ArrayList<E> mData = new ArrayList<>();

    private Object viewModel;

    public SimpleRvAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Returns the live list, not a copy; changing it directly does not notify the RecyclerView.
     */
    public ArrayList<E> getMData() {
        return mData;
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Replaces the rows with the given data.
     */
    public void loadData(List<E> data) {
        // Clearing first means a null argument leaves the list empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void refresh(List<E> data) {
        loadData(data);
    }

    @NonNull
    @Override
    public BaseRvDBViewHolder<ViewDataBinding, E> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new BaseRvDBViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvDBViewHolder<ViewDataBinding, E> holder, int position) {
        holder.bind(mData.get(position), viewModel);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
