/*
 * Binds an ArticleEntity and an ArticleActionHost into an article row: texts, cover image, tag
 * list, top and fresh markers, collected state and two click handlers. Four dirty bits drive
 * executeBindings: 0x1 when the item's observable collected field reports a change, 0x2 for a new
 * item, 0x4 for a new view model and 0x8 for a full refresh from invalidateAll. Each group of
 * views is rewritten only when one of the bits it depends on is set. The collected field is the
 * one observable registered, at local id 0, so its changes arrive through onFieldChange.
 */
package com.wj.sampleproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sample.core.host.ArticleActionHost;
import app.data.entity.ArticleEntity;

import bindings.support.ViewBindingAdapters;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.recyclerview.databinding.RecyclerViewBindingAdapterKt;

import com.wj.sampleproject.BR;
import com.wj.sampleproject.R;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppRecyclerItemArticlesBindingImpl extends AppRecyclerItemArticlesBinding {

    /**
     * Maps the layout ids of the barriers and guidelines to slots 13 to 16, since those views are
     * found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineEnd, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.barrierTop, 15);
        sViewsWithIds.put(R.id.barrierStart, 16);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AppRecyclerItemArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 12 come from tagged views and 13 to 16 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AppRecyclerItemArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable registration, which is used for
        // item.collected.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
        );
        this.collectButton.setTag(null);
        this.envelopeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsRecycler.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.chapterView.setTag(null);
        this.topView.setTag(null);
        this.freshView.setTag(null);
        this.superChapterView.setTag(null);
        this.timeView.setTag(null);
        this.topMark.setTag(null);
        this.freshMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, because the full-refresh bit alone
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ArticleEntity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ArticleActionHost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ArticleEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(ArticleActionHost viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the collected field, is registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                BindingField collected = (BindingField) object;
                return onCollectedChanged(fieldId);
        }
        return false;
    }
    public final boolean onCollectedChanged(int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to signal a rebind;
        // a change reported under any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField itemCollected = null;
        ArticleEntity item = mItem;
        Boolean itemCollectedGet = null;
        String itemFresh = null;
        boolean itemFreshToBoolean = false;
        String itemEnvelopePic = null;
        boolean itemEnvelopePicHasText = false;
        boolean itemHasTags = false;
        ArticleActionHost viewModel = mViewModel;
        String itemAuthor = null;
        Collection itemTags = null;
        String itemTitle = null;
        String itemChapterName = null;
        String itemNiceDate = null;
        String itemSuperChapterName = null;
        boolean itemIsTop = false;
        Function1 viewModelOnItemClick = null;
        Function1 viewModelOnCollectClick = null;

        // Masks used below: 0xa is item or full refresh, 0xb adds the collected bit, 0xe is item,
        // view model or full refresh, and 0xf is any bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.fresh.toBoolean()
                itemFresh = item.fresh;
                // Boolean.parseBoolean accepts only "true" in any letter case, so "True" gives
                // true while "1" or "yes" give false. A null string passes null to isTrue.
                itemFreshToBoolean = ViewBindingAdapters.isTrue(itemFresh != null ? Boolean.valueOf(Boolean.parseBoolean(itemFresh)) : null);
                // read item.tags.isNullOrEmpty()
                itemTags = item.tags;
                // A null or empty tag collection gives false, and that value is passed to the tag
                // list's setVisible.
                itemHasTags = !(itemTags == null || itemTags.isEmpty());
                // read item.author
                itemAuthor = item.author;
                // read item.title
                itemTitle = item.title;
                // read item.envelopePic
                itemEnvelopePic = item.envelopePic;
                // hasText decides the cover image's visibility, while the URL itself still goes to
                // loadImage.
                itemEnvelopePicHasText = ViewBindingAdapters.hasText(itemEnvelopePic);
                // read item.chapterName
                itemChapterName = item.chapterName;
                // read item.niceDate
                itemNiceDate = item.niceDate;
                // read item.superChapterName
                itemSuperChapterName = item.superChapterName;
                // top articles carry "1" in item.top
                itemIsTop = Intrinsics.areEqual((Object) item.top, (Object) "1");
            }
            // Runs on a new item as well as on a collected change, so the registration always
            // follows the current item's field.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.collected
                    itemCollected = item.collected;
                }
                // Moves the single observer to this item's collected field, or clears it when the
                // item or field is null. A field belonging to a replaced item then no longer marks
                // this row dirty.
                updateRegistration(0, itemCollected);
                if (itemCollected != null) {
                    // read item.collected.get()
                    itemCollectedGet = (Boolean) itemCollected.get();
                }
            }
        }
        // With a null view model both handlers stay null and are still passed on below.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            viewModelOnItemClick = viewModel.getOnArticleItemClick();
            viewModelOnCollectClick = viewModel.getOnArticleCollectClick();
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setSelected(this.collectButton, itemCollectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item is passed along with each handler, so both are rebound when only the item
            // changes; this is why 0xe includes the item bit.
            ViewBindingAdapters.setOnItemClick(this.collectButton, viewModelOnCollectClick, item, null);
            ViewBindingAdapters.setOnItemClick(this.rootLayout, viewModelOnItemClick, item, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.loadImage(this.envelopeImage, itemEnvelopePic, null, null, null);
            ViewBindingAdapters.setVisible(this.envelopeImage, Boolean.valueOf(itemEnvelopePicHasText), null);
            ViewBindingAdapters.setVisible(this.tagsRecycler, Boolean.valueOf(itemHasTags), null);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.authorView, itemAuthor);
            TextViewBindingAdapter.setText(this.chapterView, itemChapterName);
            ViewBindingAdapters.setVisible(this.topView, Boolean.valueOf(itemIsTop), null);
            ViewBindingAdapters.setVisible(this.freshView, Boolean.valueOf(itemFreshToBoolean), null);
            TextViewBindingAdapter.setText(this.superChapterView, itemSuperChapterName);
            TextViewBindingAdapter.setText(this.timeView, itemNiceDate);
            ViewBindingAdapters.setVisible(this.topMark, Boolean.valueOf(itemIsTop), null);
            ViewBindingAdapters.setVisible(this.freshMark, Boolean.valueOf(itemFreshToBoolean), null);
        }
        // Only a full refresh disables nested scrolling for the tag list; item and view model
        // changes skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerViewBindingAdapterKt.setRecyclerViewIsNestedScrollingEnabled(this.tagsRecycler, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.collected
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
