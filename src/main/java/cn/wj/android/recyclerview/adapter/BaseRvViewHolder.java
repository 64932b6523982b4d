package cn.wj.android.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row showing an item of type E; plain rows such as the empty view use it as is.
 */
public class BaseRvViewHolder<E> extends RecyclerView.ViewHolder {

    public BaseRvViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
