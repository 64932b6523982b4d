/*
 * Binds a String title to the layout's single TextView. Setters set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the flags in one locked step,
 * then pushes the title through a binding adapter when the title bit or the full-invalidate bit is
 * set. The item and viewModel variables are accepted but have no effect.
 */
package cn.wj.android.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class BaseLayoutBrIdBindingImpl extends BaseLayoutBrIdBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;

    public BaseLayoutBrIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one bound view with no id map, so bindings[0] is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private BaseLayoutBrIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (TextView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate replaces any pending bits with 0x8.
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
        // Ids 1 to 3 are accepted; any other id returns false. Values that are not Strings throw
        // ClassCastException.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setItem((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the title's variable id in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(String item) {
    }
    public void setViewModel(String viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together means a setter that runs during binding leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x1L: title changed, 0x8L: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {
            cn.wj.android.base.binding.adapter.TextViewBindingAdapter.setTextWithAction(this.mboundView1, title);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8, so
     * the first executeBindings writes the title.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
