/*
 * Binds each navigation group row. The base adapter inflates the row layout and calls convert for
 * every entity, and convert fills a nested list with that group's articles. The nested list gets
 * this adapter's viewModel and a FlowLayoutManager.
 */
package com.wj.sampleproject.adapter

import cn.wj.android.recyclerview.adapter.BaseRvDBAdapter
import cn.wj.android.recyclerview.adapter.BaseRvDBViewHolder
import cn.wj.android.recyclerview.adapter.BaseRvViewHolder
import cn.wj.android.recyclerview.adapter.SimpleRvAdapter
import cn.wj.android.recyclerview.layoutmanager.FlowLayoutManager
import com.wj.sampleproject.R
import com.wj.sampleproject.databinding.AppRecyclerItemNavigationBinding
import com.wj.sampleproject.viewmodel.NavigationViewModel
import app.data.entity.ArticleEntity
import app.data.entity.NavigationListEntity

class NavigationRvAdapter :
    BaseRvDBAdapter<NavigationRvAdapter.ViewHolder, AppRecyclerItemNavigationBinding, NavigationViewModel, NavigationListEntity>() {
    private val layoutResID: Int = R.layout.app_recycler_item_navigation

    override fun getLayoutResID(): Int {
        return layoutResID
    }

    /**
     * The base binding runs first. Only a holder of this adapter's ViewHolder type with a non-null
     * binding gets the nested list. A new child adapter and layout manager are built on every
     * bind, so a recycled row replaces whatever nested adapter it held before.
     */
    override fun convert(holder: BaseRvViewHolder<NavigationListEntity>, entity: NavigationListEntity) {
        super.convert(holder, entity)
        val viewHolder: ViewHolder? = holder as? ViewHolder
        if (viewHolder != null && viewHolder.mBinding != null) {
            val binding: AppRecyclerItemNavigationBinding = viewHolder.mBinding!!
            val childAdapter = SimpleRvAdapter<ArticleEntity>(R.layout.app_recycler_item_navigation_child)
            // The child adapter gets the viewModel reference this adapter holds at bind time.
            childAdapter.viewModel = viewModel
            childAdapter.loadData(entity.articles)
            binding.childrenRecycler.layoutManager = FlowLayoutManager()
            binding.childrenRecycler.adapter = childAdapter
        }
    }

    /**
     * This is the holder type that the safe cast in convert checks for, and it adds nothing to the
     * binding-backed base holder.
     */
    class ViewHolder(binding: AppRecyclerItemNavigationBinding) : BaseRvDBViewHolder<AppRecyclerItemNavigationBinding, NavigationListEntity>(binding)
}
