package cn.wj.android.recyclerview.layoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out left to right, wrapping to a new line when the next one does not fit (tags and
 * chips). It measures to its content, so a list inside a row wraps its items; content taller than
 * the list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Distance scrolled from the top.
     */
    private int verticalOffset;
    /**
     * Height of all lines plus the vertical padding.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        ArrayList<View> views = new ArrayList<>(count);
        ArrayList<Rect> frames = new ArrayList<>(count);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // A width of 0 (unspecified) never wraps.
        int right = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The first item of a line stays on it even when it is wider than the line.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            views.add(view);
            frames.add(new Rect(left, top, left + width, top + height));
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = top + lineHeight + getPaddingBottom();
        verticalOffset = Math.max(0, Math.min(verticalOffset, contentHeight - getHeight()));
        for (int i = 0; i < count; i++) {
            Rect frame = frames.get(i);
            layoutDecoratedWithMargins(views.get(i), frame.left, frame.top - verticalOffset, frame.right, frame.bottom - verticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(verticalOffset + dy, contentHeight - getHeight()));
        int consumed = offset - verticalOffset;
        verticalOffset = offset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
