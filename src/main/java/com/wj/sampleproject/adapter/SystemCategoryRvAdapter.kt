/*
 * Binds each system category row. Convert nests that category's children in a list inside the row,
 * using the same entity type as the parent row. The nested list gets this adapter's viewModel and
 * a FlowLayoutManager.
 */
package com.wj.sampleproject.adapter

import cn.wj.android.recyclerview.adapter.BaseRvDBAdapter
import cn.wj.android.recyclerview.adapter.BaseRvDBViewHolder
import cn.wj.android.recyclerview.adapter.BaseRvViewHolder
import cn.wj.android.recyclerview.adapter.SimpleRvAdapter
import cn.wj.android.recyclerview.layoutmanager.FlowLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.databinding.AppRecyclerItemSystemCategoryBinding
import com.wj.sampleproject.viewmodel.SystemCategoryViewModel
import app.data.entity.SystemCategoryEntity

class SystemCategoryRvAdapter :
    BaseRvDBAdapter<SystemCategoryRvAdapter.ViewHolder, AppRecyclerItemSystemCategoryBinding, SystemCategoryViewModel, SystemCategoryEntity>() {
    private val layoutResID: Int = R.layout.app_recycler_item_system_category

    override fun getLayoutResID(): Int {
        return layoutResID
    }

    /**
     * The base binding runs first. The nested list is built only when the holder is this adapter's
     * ViewHolder and its binding is non-null, and a new child adapter and layout manager replace
     * the old ones on every bind.
     */
    override fun convert(holder: BaseRvViewHolder<SystemCategoryEntity>, entity: SystemCategoryEntity) {
        super.convert(holder, entity)
        val viewHolder: ViewHolder? = holder as? ViewHolder
        if (viewHolder != null && viewHolder.mBinding != null) {
            val binding: AppRecyclerItemSystemCategoryBinding = viewHolder.mBinding!!
            val childAdapter = SimpleRvAdapter<SystemCategoryEntity>(R.layout.app_recycler_item_system_category_child)
            childAdapter.viewModel = viewModel
            // Each child is bound with the child item layout, not the row layout, so the nesting
            // goes only one level deep.
            childAdapter.loadData(entity.children)
            binding.recyclerView.layoutManager = FlowLayoutManager()
            binding.recyclerView.adapter = childAdapter
        }
    }

    /**
     * This is the holder type that the safe cast in convert checks for, and it adds nothing to the
     * binding-backed base holder.
     */
    class ViewHolder(binding: AppRecyclerItemSystemCategoryBinding) : BaseRvDBViewHolder<AppRecyclerItemSystemCategoryBinding, SystemCategoryEntity>(binding)
}
