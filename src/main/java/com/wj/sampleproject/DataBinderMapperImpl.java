/*
 * Maps this module's layout resources to their binding classes and looks up the binding-variable
 * names used in those layouts. A layout resource id is first turned into a small local number from
 * 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case in getDataBinder,
 * which checks the root view's tag against the layout's expected tag string before it builds the
 * matching binding. getLayoutId runs the other way, from a tag string back to a resource id, using
 * InnerLayoutIdLookup. collectDependencies names the mappers of the libraries this module uses,
 * and convertBrIdToString turns a variable id into its name through InnerBrLookup.
 */
package com.wj.sampleproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.wj.sampleproject.databinding.AppActivityCollectedWebBindingImpl;
import com.wj.sampleproject.databinding.AppActivityCollectionBindingImpl;
import com.wj.sampleproject.databinding.AppActivityLoginBindingImpl;
import com.wj.sampleproject.databinding.AppActivityMainBindingImpl;
import com.wj.sampleproject.databinding.AppActivitySearchBindingImpl;
import com.wj.sampleproject.databinding.AppActivitySplashBindingImpl;
import com.wj.sampleproject.databinding.AppActivitySystemArticlesBindingImpl;
import com.wj.sampleproject.databinding.AppActivityWebviewBindingImpl;
import com.wj.sampleproject.databinding.AppDialogEditCollectedWebBindingImpl;
import com.wj.sampleproject.databinding.AppDialogGeneralBindingImpl;
import com.wj.sampleproject.databinding.AppDialogProgressBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentBjnewsArticlesBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentBjnewsBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentHomepageBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentMyBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentNavigationBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentProjectArticlesBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentProjectBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentSystemBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentSystemCategoryBindingImpl;
import com.wj.sampleproject.databinding.AppFragmentWebViewBindingImpl;
import com.wj.sampleproject.databinding.AppLayoutHomepageBannerBindingImpl;
import com.wj.sampleproject.databinding.AppLayoutPlaceholderBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemArticleTagsBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemArticlesBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemCollectedWebBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemHotSearchBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemNavigationBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemNavigationChildBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemSystemCategoryBindingImpl;
import com.wj.sampleproject.databinding.AppRecyclerItemSystemCategoryChildBindingImpl;
import com.wj.sampleproject.databinding.AppViewpagerItemBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step for every layout: the local number constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and its entry in InnerLayoutIdLookup. There must also be a matching
 * case in the single-view getDataBinder. If a layout is added to only some of them, getDataBinder
 * returns null or getLayoutId returns 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 32, each unique and above zero. Zero is kept free because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
     * layout of this module".
     */
    private static final int LAYOUT_APPACTIVITYCOLLECTEDWEB = 1;

    /**
     * Each following constant is one more than the previous one, in the same order as the imports
     * and the lookup entries. Keeping this order makes a missing or doubled entry easy to spot
     * when the lists are compared.
     */
    private static final int LAYOUT_APPACTIVITYCOLLECTION = 2;

    private static final int LAYOUT_APPACTIVITYLOGIN = 3;

    private static final int LAYOUT_APPACTIVITYMAIN = 4;

    private static final int LAYOUT_APPACTIVITYSEARCH = 5;

    private static final int LAYOUT_APPACTIVITYSPLASH = 6;

    private static final int LAYOUT_APPACTIVITYSYSTEMARTICLES = 7;

    private static final int LAYOUT_APPACTIVITYWEBVIEW = 8;

    private static final int LAYOUT_APPDIALOGEDITCOLLECTEDWEB = 9;

    private static final int LAYOUT_APPDIALOGGENERAL = 10;

    private static final int LAYOUT_APPDIALOGPROGRESS = 11;

    private static final int LAYOUT_APPFRAGMENTBJNEWS = 12;

    private static final int LAYOUT_APPFRAGMENTBJNEWSARTICLES = 13;

    private static final int LAYOUT_APPFRAGMENTHOMEPAGE = 14;

    private static final int LAYOUT_APPFRAGMENTMY = 15;

    private static final int LAYOUT_APPFRAGMENTNAVIGATION = 16;

    private static final int LAYOUT_APPFRAGMENTPROJECT = 17;

    private static final int LAYOUT_APPFRAGMENTPROJECTARTICLES = 18;

    private static final int LAYOUT_APPFRAGMENTSYSTEM = 19;

    private static final int LAYOUT_APPFRAGMENTSYSTEMCATEGORY = 20;

    private static final int LAYOUT_APPFRAGMENTWEBVIEW = 21;

    private static final int LAYOUT_APPLAYOUTHOMEPAGEBANNER = 22;

    private static final int LAYOUT_APPLAYOUTPLACEHOLDER = 23;

    private static final int LAYOUT_APPRECYCLERITEMARTICLETAGS = 24;

    private static final int LAYOUT_APPRECYCLERITEMARTICLES = 25;

    private static final int LAYOUT_APPRECYCLERITEMCOLLECTEDWEB = 26;

    private static final int LAYOUT_APPRECYCLERITEMHOTSEARCH = 27;

    private static final int LAYOUT_APPRECYCLERITEMNAVIGATION = 28;

    private static final int LAYOUT_APPRECYCLERITEMNAVIGATIONCHILD = 29;

    private static final int LAYOUT_APPRECYCLERITEMSYSTEMCATEGORY = 30;

    private static final int LAYOUT_APPRECYCLERITEMSYSTEMCATEGORYCHILD = 31;

    private static final int LAYOUT_APPVIEWPAGERITEMBANNER = 32;

    /**
     * Keyed by the resource id from R.layout, with the local number as the value. The initial
     * capacity of 32 matches the number of entries the static block adds, so the array does not
     * need to grow while it is filled. The field is public and static, so any code can read it or
     * put new entries into it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each put pairs a resource id with its constant. If two puts used the same resource id,
        // the later one would replace the earlier one, and that layout's first constant could
        // never be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_collected_web, LAYOUT_APPACTIVITYCOLLECTEDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_collection, LAYOUT_APPACTIVITYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_login, LAYOUT_APPACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_search, LAYOUT_APPACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_system_articles, LAYOUT_APPACTIVITYSYSTEMARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_dialog_edit_collected_web, LAYOUT_APPDIALOGEDITCOLLECTEDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_dialog_general, LAYOUT_APPDIALOGGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_dialog_progress, LAYOUT_APPDIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_bjnews, LAYOUT_APPFRAGMENTBJNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_bjnews_articles, LAYOUT_APPFRAGMENTBJNEWSARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_homepage, LAYOUT_APPFRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_my, LAYOUT_APPFRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_navigation, LAYOUT_APPFRAGMENTNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_project, LAYOUT_APPFRAGMENTPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_project_articles, LAYOUT_APPFRAGMENTPROJECTARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_system, LAYOUT_APPFRAGMENTSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_system_category, LAYOUT_APPFRAGMENTSYSTEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_fragment_web_view, LAYOUT_APPFRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_layout_homepage_banner, LAYOUT_APPLAYOUTHOMEPAGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_layout_placeholder, LAYOUT_APPLAYOUTPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_article_tags, LAYOUT_APPRECYCLERITEMARTICLETAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_articles, LAYOUT_APPRECYCLERITEMARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_collected_web, LAYOUT_APPRECYCLERITEMCOLLECTEDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_hot_search, LAYOUT_APPRECYCLERITEMHOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_navigation, LAYOUT_APPRECYCLERITEMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_navigation_child, LAYOUT_APPRECYCLERITEMNAVIGATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_system_category, LAYOUT_APPRECYCLERITEMSYSTEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_recycler_item_system_category_child, LAYOUT_APPRECYCLERITEMSYSTEMCATEGORYCHILD);
        // After this last put the table holds 32 entries. Any resource id not listed here gives 0
        // on lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wj.sampleproject.R.layout.app_viewpager_item_banner, LAYOUT_APPVIEWPAGERITEMBANNER);
    }

    /**
     * The returned list is new on every call and holds one fresh mapper per library. These mappers
     * cover layouts and binding variables from those libraries, which this class's own tables do
     * not include.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The first mapper is the base adapters mapper from the androidx databinding library. The
        // other four come from the cn.wj.android library packages. The list keeps them in the
        // order they are added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.wj.android.base.DataBinderMapperImpl());
        result.add(new cn.wj.android.databinding.adapter.DataBinderMapperImpl());
        result.add(new cn.wj.android.recyclerview.DataBinderMapperImpl());
        result.add(new cn.wj.android.views.custom.DataBinderMapperImpl());
        return result;
    }

    /**
     * The result depends on both layoutId and the root view's tag. For example, with layoutId
     * R.layout.app_activity_login, the lookup gives 3. That picks the LAYOUT_APPACTIVITYLOGIN
     * case, and with the tag "layout/app_activity_login_0" the method returns a new
     * AppActivityLoginBindingImpl built on bindingComponent and view.
     */
    @Override
    public ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For a resource id this module does not list, SparseIntArray.get returns its default of
        // 0. The method then skips the tag check and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids that belong to this module reach the tag checks, so the view's tag is read only
        // for them. This check is why no local number may be 0 or negative.
        if(localizedLayoutId > 0) {
            // The tag is read as a plain Object. Each case below compares it with String.equals,
            // so a tag that is not a String never matches and always ends in an
            // IllegalArgumentException.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag throws here, before any case runs. Such a
            // view cannot be matched to any binding, so the method does not return null for it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case covers one local number and has the same shape: if the tag matches, return
            // a new binding; if not, throw. None of the cases falls through to the next one or to
            // the return null below.
            switch(localizedLayoutId) {
                // The expected tag is the layout path followed by "_0", and it must equal the tag
                // exactly. For example, "layout/app_activity_collected_web_1" would fail this
                // check and throw.
                case  LAYOUT_APPACTIVITYCOLLECTEDWEB: {
                    if ("layout/app_activity_collected_web_0".equals(tag)) {
                        return new AppActivityCollectedWebBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout and includes the tag that was actually
                    // received. A maintainer can then tell whether the view came from another
                    // layout or carries a different tag.
                    throw new IllegalArgumentException("The tag for app_activity_collected_web is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYCOLLECTION: {
                    if ("layout/app_activity_collection_0".equals(tag)) {
                        return new AppActivityCollectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYLOGIN: {
                    if ("layout/app_activity_login_0".equals(tag)) {
                        return new AppActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYMAIN: {
                    if ("layout/app_activity_main_0".equals(tag)) {
                        return new AppActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYSEARCH: {
                    if ("layout/app_activity_search_0".equals(tag)) {
                        return new AppActivitySearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYSPLASH: {
                    if ("layout/app_activity_splash_0".equals(tag)) {
                        return new AppActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYSYSTEMARTICLES: {
                    if ("layout/app_activity_system_articles_0".equals(tag)) {
                        return new AppActivitySystemArticlesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_system_articles is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYWEBVIEW: {
                    if ("layout/app_activity_webview_0".equals(tag)) {
                        return new AppActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_APPDIALOGEDITCOLLECTEDWEB: {
                    if ("layout/app_dialog_edit_collected_web_0".equals(tag)) {
                        return new AppDialogEditCollectedWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_dialog_edit_collected_web is invalid. Received: " + tag);
                }
                case  LAYOUT_APPDIALOGGENERAL: {
                    if ("layout/app_dialog_general_0".equals(tag)) {
                        return new AppDialogGeneralBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_dialog_general is invalid. Received: " + tag);
                }
                case  LAYOUT_APPDIALOGPROGRESS: {
                    if ("layout/app_dialog_progress_0".equals(tag)) {
                        return new AppDialogProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTBJNEWS: {
                    if ("layout/app_fragment_bjnews_0".equals(tag)) {
                        return new AppFragmentBjnewsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_bjnews is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTBJNEWSARTICLES: {
                    if ("layout/app_fragment_bjnews_articles_0".equals(tag)) {
                        return new AppFragmentBjnewsArticlesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_bjnews_articles is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTHOMEPAGE: {
                    if ("layout/app_fragment_homepage_0".equals(tag)) {
                        return new AppFragmentHomepageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_homepage is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTMY: {
                    if ("layout/app_fragment_my_0".equals(tag)) {
                        return new AppFragmentMyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTNAVIGATION: {
                    if ("layout/app_fragment_navigation_0".equals(tag)) {
                        return new AppFragmentNavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTPROJECT: {
                    if ("layout/app_fragment_project_0".equals(tag)) {
                        return new AppFragmentProjectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_project is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTPROJECTARTICLES: {
                    if ("layout/app_fragment_project_articles_0".equals(tag)) {
                        return new AppFragmentProjectArticlesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_project_articles is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTSYSTEM: {
                    if ("layout/app_fragment_system_0".equals(tag)) {
                        return new AppFragmentSystemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_system is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTSYSTEMCATEGORY: {
                    if ("layout/app_fragment_system_category_0".equals(tag)) {
                        return new AppFragmentSystemCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_system_category is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTWEBVIEW: {
                    if ("layout/app_fragment_web_view_0".equals(tag)) {
                        return new AppFragmentWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_web_view is invalid. Received: " + tag);
                }
                // The banner and placeholder layouts follow the same rule. The tag must be the
                // layout path plus "_0", or the case throws with the received tag in its message.
                case  LAYOUT_APPLAYOUTHOMEPAGEBANNER: {
                    if ("layout/app_layout_homepage_banner_0".equals(tag)) {
                        return new AppLayoutHomepageBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_layout_homepage_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_APPLAYOUTPLACEHOLDER: {
                    if ("layout/app_layout_placeholder_0".equals(tag)) {
                        return new AppLayoutPlaceholderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_layout_placeholder is invalid. Received: " + tag);
                }
                // The recycler item layouts from here to the end of the switch also need the exact
                // "_0" tag. A view inflated from a different item layout that reaches one of these
                // cases is rejected instead of being bound.
                case  LAYOUT_APPRECYCLERITEMARTICLETAGS: {
                    if ("layout/app_recycler_item_article_tags_0".equals(tag)) {
                        return new AppRecyclerItemArticleTagsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_article_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMARTICLES: {
                    if ("layout/app_recycler_item_articles_0".equals(tag)) {
                        return new AppRecyclerItemArticlesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_articles is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMCOLLECTEDWEB: {
                    if ("layout/app_recycler_item_collected_web_0".equals(tag)) {
                        return new AppRecyclerItemCollectedWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_collected_web is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMHOTSEARCH: {
                    if ("layout/app_recycler_item_hot_search_0".equals(tag)) {
                        return new AppRecyclerItemHotSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_hot_search is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMNAVIGATION: {
                    if ("layout/app_recycler_item_navigation_0".equals(tag)) {
                        return new AppRecyclerItemNavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMNAVIGATIONCHILD: {
                    if ("layout/app_recycler_item_navigation_child_0".equals(tag)) {
                        return new AppRecyclerItemNavigationChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_navigation_child is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMSYSTEMCATEGORY: {
                    if ("layout/app_recycler_item_system_category_0".equals(tag)) {
                        return new AppRecyclerItemSystemCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_system_category is invalid. Received: " + tag);
                }
                case  LAYOUT_APPRECYCLERITEMSYSTEMCATEGORYCHILD: {
                    if ("layout/app_recycler_item_system_category_child_0".equals(tag)) {
                        return new AppRecyclerItemSystemCategoryChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_recycler_item_system_category_child is invalid. Received: " + tag);
                }
                // The last case covers local number 32, the highest value in
                // INTERNAL_LAYOUT_ID_LOOKUP. No case exists for any higher number.
                case  LAYOUT_APPVIEWPAGERITEMBANNER: {
                    if ("layout/app_viewpager_item_banner_0".equals(tag)) {
                        return new AppViewpagerItemBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_viewpager_item_banner is invalid. Received: " + tag);
                }
            }
        }
        // The method reaches this line only when layoutId gave 0 in the lookup, meaning the layout
        // is not one of this module's. Every known layout either returns a binding or throws
        // above.
        return null;
    }

    /**
     * This is the form that takes several root views. It checks its inputs the same way as the
     * single-view form but builds no binding in any case.
     */
    @Override
    public ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null at once. This keeps views[0] below from throwing on a
        // missing or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same resource-id-to-local-number lookup as the single-view form. A result
        // of 0 means the layout is not listed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout, a null tag throws a
            // RuntimeException, just as in the single-view form.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. So for this module, this form returns null no
        // matter which layout id is passed in.
        return null;
    }

    /**
     * This reverses the tag check in getDataBinder. For example,
     * getLayoutId("layout/app_activity_main_0") returns R.layout.app_activity_main, and passing
     * that to INTERNAL_LAYOUT_ID_LOOKUP gives 4.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here, before the HashMap is queried. 0 is also the value returned
        // for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The match is an exact HashMap lookup on the whole string, so case, the "layout/" prefix
        // and the "_0" suffix must all match. Any tag that is not one of the 32 keys gives null at
        // this step.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is not null. That way an unknown tag becomes 0
        // instead of causing a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The id is looked up in InnerBrLookup. Ids 0 to 3 return their names, for example 2 returns
     * "viewModel". Any other id returns null, because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps binding-variable ids to the names used in layouts. The ids start at 0, and id 0 maps to
     * "_all" rather than to a variable.
     */
    public static class InnerBrLookup {
        /**
         * Only ids 0 to 3 are filled in by the static block. A capacity of 5 leaves room for one
         * more entry before the array has to grow.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Each put uses an id as its key. Putting the same id twice would replace the earlier
            // name, so every id must stay unique.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "viewModel");
            sKeys.put(3, "model");
        }
    }

    /**
     * Holds the reverse of the tag strings that getDataBinder checks. Each key is exactly the
     * string a matching case compares against, and each value is the resource id that maps to that
     * case's local number through INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A capacity of 32 matches the number of entries added below. The map is public, static
         * and mutable, so entries added elsewhere would change what getLayoutId returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // If a layout is renamed, both this key and the literal in its getDataBinder case must
            // change together. If only one changes, getLayoutId and getDataBinder stop agreeing on
            // that layout.
            sKeys.put("layout/app_activity_collected_web_0", com.wj.sampleproject.R.layout.app_activity_collected_web);
            sKeys.put("layout/app_activity_collection_0", com.wj.sampleproject.R.layout.app_activity_collection);
            sKeys.put("layout/app_activity_login_0", com.wj.sampleproject.R.layout.app_activity_login);
            sKeys.put("layout/app_activity_main_0", com.wj.sampleproject.R.layout.app_activity_main);
            sKeys.put("layout/app_activity_search_0", com.wj.sampleproject.R.layout.app_activity_search);
            sKeys.put("layout/app_activity_splash_0", com.wj.sampleproject.R.layout.app_activity_splash);
            sKeys.put("layout/app_activity_system_articles_0", com.wj.sampleproject.R.layout.app_activity_system_articles);
            sKeys.put("layout/app_activity_webview_0", com.wj.sampleproject.R.layout.app_activity_webview);
            sKeys.put("layout/app_dialog_edit_collected_web_0", com.wj.sampleproject.R.layout.app_dialog_edit_collected_web);
            sKeys.put("layout/app_dialog_general_0", com.wj.sampleproject.R.layout.app_dialog_general);
            sKeys.put("layout/app_dialog_progress_0", com.wj.sampleproject.R.layout.app_dialog_progress);
            sKeys.put("layout/app_fragment_bjnews_0", com.wj.sampleproject.R.layout.app_fragment_bjnews);
            sKeys.put("layout/app_fragment_bjnews_articles_0", com.wj.sampleproject.R.layout.app_fragment_bjnews_articles);
            sKeys.put("layout/app_fragment_homepage_0", com.wj.sampleproject.R.layout.app_fragment_homepage);
            sKeys.put("layout/app_fragment_my_0", com.wj.sampleproject.R.layout.app_fragment_my);
            sKeys.put("layout/app_fragment_navigation_0", com.wj.sampleproject.R.layout.app_fragment_navigation);
            sKeys.put("layout/app_fragment_project_0", com.wj.sampleproject.R.layout.app_fragment_project);
            sKeys.put("layout/app_fragment_project_articles_0", com.wj.sampleproject.R.layout.app_fragment_project_articles);
            sKeys.put("layout/app_fragment_system_0", com.wj.sampleproject.R.layout.app_fragment_system);
            sKeys.put("layout/app_fragment_system_category_0", com.wj.sampleproject.R.layout.app_fragment_system_category);
            sKeys.put("layout/app_fragment_web_view_0", com.wj.sampleproject.R.layout.app_fragment_web_view);
            sKeys.put("layout/app_layout_homepage_banner_0", com.wj.sampleproject.R.layout.app_layout_homepage_banner);
            sKeys.put("layout/app_layout_placeholder_0", com.wj.sampleproject.R.layout.app_layout_placeholder);
            sKeys.put("layout/app_recycler_item_article_tags_0", com.wj.sampleproject.R.layout.app_recycler_item_article_tags);
            sKeys.put("layout/app_recycler_item_articles_0", com.wj.sampleproject.R.layout.app_recycler_item_articles);
            sKeys.put("layout/app_recycler_item_collected_web_0", com.wj.sampleproject.R.layout.app_recycler_item_collected_web);
            sKeys.put("layout/app_recycler_item_hot_search_0", com.wj.sampleproject.R.layout.app_recycler_item_hot_search);
            sKeys.put("layout/app_recycler_item_navigation_0", com.wj.sampleproject.R.layout.app_recycler_item_navigation);
            sKeys.put("layout/app_recycler_item_navigation_child_0", com.wj.sampleproject.R.layout.app_recycler_item_navigation_child);
            sKeys.put("layout/app_recycler_item_system_category_0", com.wj.sampleproject.R.layout.app_recycler_item_system_category);
            sKeys.put("layout/app_recycler_item_system_category_child_0", com.wj.sampleproject.R.layout.app_recycler_item_system_category_child);
            // This is the last of the 32 entries, matching the last constant and the last switch
            // case. A new layout needs a line here as well as in the other two tables.
            sKeys.put("layout/app_viewpager_item_banner_0", com.wj.sampleproject.R.layout.app_viewpager_item_banner);
        }
    }
}
