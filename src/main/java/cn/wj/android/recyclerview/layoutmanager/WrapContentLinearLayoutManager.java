package cn.wj.android.recyclerview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that catches the IndexOutOfBoundsException thrown by RecyclerView during layout.
 */
public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
    
    /**
     * Creates a vertical LinearLayoutManager
     */
    public WrapContentLinearLayoutManager() {
        this(VERTICAL, false);
    }
    
    /**
     * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                    #VERTICAL}.
     */
    public WrapContentLinearLayoutManager(final int orientation) {
        this(orientation, false);
    }
    
    /**
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                      #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public WrapContentLinearLayoutManager(final int orientation, final boolean reverseLayout) {
        // Passes a null Context to the superclass constructor.
        super(null, orientation, reverseLayout);
    }
    
    /**
     * Constructor used when layout manager is set in XML by RecyclerView attribute
     * "layoutManager". Defaults to vertical orientation.
     *
     * @param context  Current context, will be used to access resources.
     * @param attrs    XML attributes.
     * @param defStyle Style attributes.
     * @param defRes   Style resource.
     */
    public WrapContentLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyle, int defRes) {
        // XML path; orientation and reverse layout come from attrs instead of the defaults above.
        super(context, attrs, defStyle, defRes);
    }
    
    /**
     * onLayoutChildren
     *
     * @param recycler 回收
     * @param state    状态
     */
    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException from this layout pass is swallowed and that pass is
            // abandoned; every other exception still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (final IndexOutOfBoundsException e) {
            // The trace is only printed, so the failed layout leaves no other sign.
            e.printStackTrace();
        }
    }
}
