/*
 * Abstract base for an article tag row binding: it keeps the single tag TextView and the
 * ArticleTagEntity item that the subclass writes into it.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.entity.ArticleTagEntity;

public abstract class AppRecyclerItemArticleTagsBinding extends ViewDataBinding {
    public final TextView tagText;

    public ArticleTagEntity mItem;

    public AppRecyclerItemArticleTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }
}
