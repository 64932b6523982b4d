/*
 * Maps this module's data-binding layouts to their binding classes for the data-binding runtime.
 * brIdLayouts turns an R.layout id into a local index. getDataBinder uses that index, checks the
 * root view's tag, and builds BaseLayoutBrIdBindingImpl. LayoutIdMap resolves a layout tag string
 * back to its id, and BrIdNames turns a binding variable id into its name. collectDependencies
 * adds the base-adapters mapper, so ids this class does not know can be resolved there.
 */
package cn.wj.android.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.base.databinding.BaseLayoutBrIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for missing keys, so local indexes start at 1 and 0 means "not
     * a layout of this mapper".
     */
    public static final SparseIntArray brIdLayouts = new SparseIntArray(1);

    @Override
    public String convertBrIdToString(int id) {
        // Ids not in BrIdNames give null.
        return (String)BrIdNames.brIdNames.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0.
        return tag == null ? 0 : (LayoutIdMap.layoutIds.get(tag) != null ? (Integer) LayoutIdMap.layoutIds.get(tag) : 0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = brIdLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A layout owned here must carry its tag on the root view, or binding fails at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch(localizedLayoutId) {
                case 1:
                    // Only this exact tag string is accepted; any other tag on this layout throws
                    // IllegalArgumentException.
                    if ("layout/base_layout_br_id_0".equals(tag)) {
                        return (ViewDataBinding)(new BaseLayoutBrIdBindingImpl(dataBindingComponent, view));
                    }

                    throw new IllegalArgumentException("The tag for base_layout_br_id is invalid. Received: " + tag);
            }
        }

        // Layout ids not in brIdLayouts return null.
        return (ViewDataBinding)null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null in every case. It throws only when the first view of a layout owned here
        // has no tag.
        if (views != null && views.length != 0) {
            if (brIdLayouts.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return (ViewDataBinding)null;
        } else {
            return (ViewDataBinding)null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Registers the single layout under local index 1, the case handled in getDataBinder.
        brIdLayouts.put(R.layout.base_layout_br_id, 1);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(5);

        static {
            // Id 0 is named "_all".
            brIdNames.put(0, "_all");
            brIdNames.put(1, "item");
            brIdNames.put(2, "viewModel");
            brIdNames.put(3, "model");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            // The key is the same tag string that getDataBinder requires on the root view.
            layoutIds.put("layout/base_layout_br_id_0", Integer.valueOf(R.layout.base_layout_br_id));
        }
    }
}
