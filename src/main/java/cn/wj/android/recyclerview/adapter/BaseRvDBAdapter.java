package cn.wj.android.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Data binding adapter: rows are inflated from {@link #getLayoutResID()}, and the holder is the
 * VH the subclass names, built from its one-binding constructor.
 */
public abstract class BaseRvDBAdapter<VH extends BaseRvDBViewHolder<DB, E>, DB extends ViewDataBinding, VM, E>
        extends RecyclerView.Adapter<BaseRvViewHolder<E>> {

    private final ArrayList<E> mData = new ArrayList<>();

    private VM viewModel;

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

    /**
     * Replaces the rows with the given data.
     */
    public void loadData(List<E> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void convert(BaseRvViewHolder<E> holder, E entity) {
        if (holder instanceof BaseRvDBViewHolder) {
            ((BaseRvDBViewHolder<?, E>) holder).bind(entity, viewModel);
        }
    }

    @NonNull
    @Override
    public BaseRvViewHolder<E> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(this, BaseRvDBAdapter.class, parent, getLayoutResID());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvViewHolder<E> holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inflates the binding layout and passes it to the constructor of the holder class that is
     * the first type argument the adapter's class gives to {@code base}.
     */
    @SuppressWarnings("unchecked")
    static <E> BaseRvViewHolder<E> createHolder(Object adapter, Class<?> base, ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        Class<?> type = adapter.getClass();
        Type superType = type.getGenericSuperclass();
        while (!(superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == base)) {
            type = type.getSuperclass();
            if (type == null) {
                throw new IllegalStateException(adapter.getClass() + " gives no holder type to " + base);
            }
            superType = type.getGenericSuperclass();
        }
        Type holderType = ((ParameterizedType) superType).getActualTypeArguments()[0];
        Class<?> holderClass = (Class<?>) (holderType instanceof ParameterizedType ? ((ParameterizedType) holderType).getRawType() : holderType);
        for (Constructor<?> constructor : holderClass.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isInstance(binding)) {
                try {
                    return (BaseRvViewHolder<E>) constructor.newInstance(binding);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + holderClass, e);
                }
            }
        }
        throw new IllegalStateException(holderClass + " has no public constructor taking " + binding);
    }
}
