/*
 * Shows articles in a RecyclerView through data binding, and nests a horizontal list of each
 * article's tags inside its row. The base list adapter compares old and new lists with the
 * DiffUtil callback passed in the constructor. convert binds each row and then builds the nested
 * tag list. The outer adapter's view model is handed to every nested tag adapter, so tag rows bind
 * against the same view model as the article rows.
 */
package com.wj.sampleproject.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.wj.android.recyclerview.adapter.BaseRvDBViewHolder;
import cn.wj.android.recyclerview.adapter.BaseRvListDBAdapter;
import cn.wj.android.recyclerview.adapter.BaseRvViewHolder;
import cn.wj.android.recyclerview.adapter.SimpleRvAdapter;
import cn.wj.android.recyclerview.layoutmanager.WrapContentLinearLayoutManager;

import com.wj.sampleproject.R;
import com.wj.sampleproject.databinding.AppRecyclerItemArticlesBinding;

import app.sample.core.host.ArticleActionHost;

import app.data.entity.ArticleEntity;

import java.util.Collections;

/**
 * @desc 文章列表 adapter
 */
public final class ArticleListRvAdapter extends BaseRvListDBAdapter<ArticleListRvAdapter.ViewHolder, AppRecyclerItemArticlesBinding, ArticleActionHost, ArticleEntity>
{
    /**
     * Row layout returned by getLayoutResID; it is assigned only after the super constructor call
     * has returned.
     */
    public final int layoutResID;

    @Override
    public int getLayoutResID()
    {
        return layoutResID;
    }
    public ArticleListRvAdapter()
    {
       // Items match only when they are the same object (==), while contents are compared with
       // equals. So a reloaded list of new but equal objects diffs as removals plus insertions,
       // not as unchanged rows.
       super(
               new DiffUtil.ItemCallback<ArticleEntity>()
               {
                   @Override
                   public boolean areItemsTheSame(ArticleEntity oldItem, ArticleEntity newItem)
                   {
                       return oldItem == newItem;
                   }

                   @Override
                   public boolean areContentsTheSame(ArticleEntity oldItem, ArticleEntity newItem)
                   {
                       return oldItem.equals(newItem);
                   }
               }, true);
       layoutResID = R.layout.app_recycler_item_articles;
    }

    @Override
    public void convert(BaseRvViewHolder<ArticleEntity> holder, ArticleEntity entity)
    {
        super.convert(holder,entity);
        // Only holders of the nested ViewHolder type carry the articles binding; any other holder
        // keeps just what super.convert bound.
        BaseRvDBViewHolder dbHolder = holder instanceof ViewHolder ? (ViewHolder)holder : null;
        if(null!=dbHolder)
        {
            AppRecyclerItemArticlesBinding binding= (AppRecyclerItemArticlesBinding) dbHolder.getMBinding();
            if(null!=binding)
            {
                // A fresh tag adapter and layout manager are built on every bind, so a recycled
                // row never shows the previous article's tags; null tags give an empty nested
                // list.
                SimpleRvAdapter adapter=new SimpleRvAdapter(R.layout.app_recycler_item_article_tags);
                adapter.setViewModel(getViewModel());
                //添加tags数据
                adapter.getMData().addAll(null!=entity.tags?entity.tags: Collections.emptyList());

                binding.tagsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL,false));
                binding.tagsRecycler.setAdapter(adapter);
            }
        }
    }

    public static final class ViewHolder extends BaseRvDBViewHolder<AppRecyclerItemArticlesBinding, ArticleEntity>
    {
        public ViewHolder(AppRecyclerItemArticlesBinding binding)
        {
            super(binding);
        }
    }
}
