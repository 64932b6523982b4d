/*
 * Abstract base for an article list row binding. It holds the row's button, cover image, nested
 * tag list, text views and two marker views, plus the ArticleEntity item and ArticleActionHost
 * view model that the subclass binds into them.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sample.core.host.ArticleActionHost;
import app.data.entity.ArticleEntity;

public abstract class AppRecyclerItemArticlesBinding extends ViewDataBinding {
    public final ImageButton collectButton;
    public final ImageView envelopeImage;
    public final RecyclerView tagsRecycler;
    public final TextView titleView;
    public final TextView authorView;
    public final TextView chapterView;
    public final TextView topView;
    public final TextView freshView;
    public final TextView superChapterView;
    public final TextView timeView;
    public final View topMark;
    public final View freshMark;

    /**
     * Read by the subclass for the row click and collect click handlers.
     */
    public ArticleActionHost mViewModel;
    public ArticleEntity mItem;

    /**
     * Barriers and guidelines are accepted by the constructor but not kept as fields; only the
     * views that receive bound values are stored.
     */
    public AppRecyclerItemArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierStart, Barrier barrierTop, Guideline guideline, Guideline guidelineEnd
        , ImageButton collectButton, ImageView envelopeImage, RecyclerView tagsRecycler, TextView titleView
        , TextView authorView, TextView chapterView, TextView topView, TextView freshView, TextView superChapterView
        , TextView timeView, View topMark, View freshMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectButton = collectButton;
        this.envelopeImage = envelopeImage;
        this.tagsRecycler = tagsRecycler;
        this.titleView = titleView;
        this.authorView = authorView;
        this.chapterView = chapterView;
        this.topView = topView;
        this.freshView = freshView;
        this.superChapterView = superChapterView;
        this.timeView = timeView;
        this.topMark = topMark;
        this.freshMark = freshMark;
    }
}
