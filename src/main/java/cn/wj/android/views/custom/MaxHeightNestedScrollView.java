/*
 * A NestedScrollView whose measured height can be capped by maxHeight, which is read from an XML
 * attribute or set in code; -1 means no cap.
 */
package cn.wj.android.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public final class MaxHeightNestedScrollView extends NestedScrollView {

    public float maxHeight = -1.0f;

    public MaxHeightNestedScrollView(Context context,
                                     AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        maxHeight = typedArray.getDimension(R.styleable.MaxHeightNestedScrollView_mhnsv_maxHeight, -1.0f);
        typedArray.recycle();
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a cap is set, the parent's height spec is replaced by AT_MOST maxHeight whatever
        // mode or size the parent gave, with the float truncated to whole pixels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec = (maxHeight != -1.0f) ?
                MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    public final void setMaxHeight(float maxHeight) {
        // requestLayout makes the new cap apply on the next measure pass.
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
