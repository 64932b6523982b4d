/*
 * Maps the recycler view library's one binding layout and its variable ids for the data binding
 * runtime. getDataBinder turns a layout id into an internal code through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks the root view's tag before it builds the binding. getLayoutId goes the other way,
 * from tag to layout id, and convertBrIdToString names the ids from BR. collectDependencies hands
 * the runtime the base adapters mapper, so that mapper's lookups are consulted as well.
 */
package cn.wj.android.recyclerview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.recyclerview.databinding.RvLayoutDatabindingIdsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the recycler view library: its one layout, rv_layout_databinding_ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_RVLAYOUTDATABINDINGIDS = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_layout_databinding_ids, LAYOUT_RVLAYOUTDATABINDINGIDS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an unknown layout id, and 0 never equals 1, so every
        // other layout falls through to the null at the end.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_RVLAYOUTDATABINDINGIDS) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only this exact tag string is accepted; any other non-null tag throws rather than
            // building a binding for a view that was not inflated from this layout.
            if ("layout/rv_layout_databinding_ids_0".equals(tag)) {
                return new RvLayoutDatabindingIdsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rv_layout_databinding_ids is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives 0, the same answer as a null tag.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class, so its table is built on the first convertBrIdToString call; keys are
     * the values in BR, and any other id gives null.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/rv_layout_databinding_ids_0", R.layout.rv_layout_databinding_ids);
        }
    }
}
