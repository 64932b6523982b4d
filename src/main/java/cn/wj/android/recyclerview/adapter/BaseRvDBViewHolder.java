package cn.wj.android.recyclerview.adapter;

import androidx.databinding.ViewDataBinding;

import cn.wj.android.recyclerview.BR;

/**
 * Holder of a data binding row.
 */
public class BaseRvDBViewHolder<DB extends ViewDataBinding, E> extends BaseRvViewHolder<E> {

    private final DB binding;

    public BaseRvDBViewHolder(DB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public DB getMBinding() {
        return binding;
    }

    /**
     * Sets the item and the view model variables and applies them at once.
     */
    public void bind(E entity, Object viewModel) {
        binding.setVariable(BR.item, entity);
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }
}
