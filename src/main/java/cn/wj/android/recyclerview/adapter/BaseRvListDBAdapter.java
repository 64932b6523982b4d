package cn.wj.android.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * {@link ListAdapter} of data binding rows, built like {@link BaseRvDBAdapter}. While the list is
 * empty it can show one row of a plain empty-view layout instead.
 */
public abstract class BaseRvListDBAdapter<VH extends BaseRvDBViewHolder<DB, E>, DB extends ViewDataBinding, VM, E>
        extends ListAdapter<E, BaseRvViewHolder<E>> {

    private static final int VIEW_TYPE_EMPTY = -1;

    private final boolean showEmptyView;

    @LayoutRes
    private int emptyLayoutResId;

    private VM viewModel;

    /**
     * @param showEmptyView whether the empty view set by {@link #setEmptyView(int)} shows while
     *                      the list is empty
     */
    public BaseRvListDBAdapter(@NonNull DiffUtil.ItemCallback<E> diffCallback, boolean showEmptyView) {
        super(diffCallback);
        this.showEmptyView = showEmptyView;
    }

    public abstract int getLayoutResID();

    /**
     * Only subclasses read it, so inside {@code adapter.apply { }} a caller's own viewModel is
     * not shadowed.
     */
    protected VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void setEmptyView(@LayoutRes int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    private boolean isEmptyViewShown() {
        return showEmptyView && emptyLayoutResId != 0 && getCurrentList().isEmpty();
    }

    public void convert(BaseRvViewHolder<E> holder, E entity) {
        if (holder instanceof BaseRvDBViewHolder) {
            ((BaseRvDBViewHolder<?, E>) holder).bind(entity, viewModel);
        }
    }

    @Override
    public int getItemCount() {
        return isEmptyViewShown() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyViewShown() ? VIEW_TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRvViewHolder<E> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new BaseRvViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutResId, parent, false));
        }
        return BaseRvDBAdapter.createHolder(this, BaseRvListDBAdapter.class, parent, getLayoutResID());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvViewHolder<E> holder, int position) {
        if (holder.getItemViewType() != VIEW_TYPE_EMPTY) {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onCurrentListChanged(@NonNull List<E> previousList, @NonNull List<E> currentList) {
        // The row count the differ reported does not include the empty view; a full change makes
        // the list take the real count when the empty view comes or goes.
        if (showEmptyView && emptyLayoutResId != 0 && previousList.isEmpty() != currentList.isEmpty()) {
            notifyDataSetChanged();
        }
    }
}
