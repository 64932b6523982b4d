/*
 * A vertical wheel picker that draws list items as text. The row at the centre is scaled up to
 * maxScale and drawn opaque, while rows further away shrink towards base size and fade to
 * minAlpha. Touch moves and Scroller animations both feed scrollOffset; updateScrollIndex turns it
 * into whole steps in scrollIndex, and onDraw draws rows around selectedIndex - scrollIndex,
 * shifted by the leftover pixels. When a drag or animation ends, snapToNearest rounds to the
 * closest row, commits it to selectedIndex, zeroes all motion state and reports it to the
 * listener. In recycle mode indices wrap around the list; otherwise they stop at its ends.
 */
package cn.wj.android.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;

/**
 * description: 滚轮选择控件
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class EasyPickerView<T> extends View {

    // Receives the index under the centre whenever it changes during motion, and the committed
    // index each time motion settles.
    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    public final TextPaint textPaint;
    public final Scroller scroller;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public final int touchSlop;
    public final Paint.FontMetrics fontMetrics;
    public final int textSize;
    public final int textColor;
    public final int textPadding;
    public final float maxScale;
    public final float minAlpha;
    public final boolean recycleMode;
    public final int maxShowNum;
    // Internal copy of the items; setDataList replaces its contents, and each item is shown as
    // String.valueOf(item).
    public final ArrayList<T> dataList = new ArrayList<>();
    // Height of one row at base text size, from font metrics; one scroll step is itemHeight +
    // textPadding.
    public final int itemHeight;
    // Set once a move passes touchSlop and cleared on up or cancel; it tells taps apart from
    // drags.
    public boolean dragging;
    // scrollOffset at the moment a fling starts; computeScroll adds the scroller position to it,
    // and snapToNearest clears it.
    public float flingBase;
    public float pendingDelta;
    public int contentWidth;
    public int contentHeight;
    public int centerX;
    public int centerY;
    public float maxTextWidth;
    // Committed index, drawn at the centre when no motion is pending.
    public int selectedIndex;
    // Whole steps covered by scrollOffset, truncated toward zero; a positive value means content
    // moved down, so the index under the centre is selectedIndex - scrollIndex.
    public int scrollIndex;
    public float downY;
    // Pixel displacement since the last snap, from the finger or from the scroller.
    public float scrollOffset;
    public VelocityTracker velocityTracker;
    public OnScrollChangedListener onScrollChangedListener;

    private int getScrollYVelocity() {
        // Units of 1000 give pixels per second, capped at the system maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    // Maps selectedIndex + offset to a list index. In recycle mode it wraps, so with 5 items -1
    // becomes 4 and 6 becomes 1, and an empty list gives 0. Otherwise negative values give 0 and
    // values past the end clamp to size - 1, which is -1 for an empty list.
    public final int getIndexAt(int offset) {
        int index = selectedIndex + offset;
        if (recycleMode) {
            if (!dataList.isEmpty()) {
                if (index < 0) {
                    index++;
                    index = dataList.size() + (index % dataList.size()) - 1;
                } else if (index > dataList.size() - 1) {
                    index = index % dataList.size();
                }
                return index;
            }
        } else {
            if (index >= 0) {
                if (index > dataList.size() - 1) {
                    index = dataList.size() - 1;
                }
                return index;
            }
        }
        return 0;
    }

    public final void updateScrollIndex() {
        // Integer division truncates toward zero, so with a step of 60 an offset of 100 gives 1
        // and -100 gives -1.
        int pendingIndex = (int) (scrollOffset / (itemHeight + textPadding));
        // Outside recycle mode, reaching past the first or last item ends the motion at once by
        // snapping instead of scrolling further.
        if (recycleMode || (selectedIndex - pendingIndex >= 0 && selectedIndex - pendingIndex < dataList.size())) {
            if (scrollIndex != pendingIndex) {
                scrollIndex = pendingIndex;
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollChanged(getCurIndex());
                }
            }
            // Redraws on every call, even when the whole-step index is unchanged, because the
            // sub-step offset still moves the rows.
            postInvalidate();
        } else {
            snapToNearest();
        }
    }

    public final void snapToNearest() {
        // Rounds to the nearest row. The remainder keeps the sign of scrollOffset: with a step of
        // 60, an offset of 100 leaves 40, over half, so scrollIndex goes from 1 to 2, while -100
        // leaves -40 and scrollIndex goes from -1 to -2.
        int itemHeight = this.itemHeight + textPadding;
        float offset = scrollOffset % itemHeight;
        if (offset > itemHeight * 0.5f) {
            scrollIndex++;
        } else if (offset < itemHeight * (-0.5f)) {
            scrollIndex--;
        }
        // Commits the row now under the centre; motion state is then zeroed so onDraw shows that
        // row centred with no shift.
        selectedIndex = getIndexAt(-scrollIndex);
        pendingDelta = scrollIndex * itemHeight - scrollOffset;
        scrollOffset += pendingDelta;
        scrollOffset = 0;
        flingBase = 0;
        scrollIndex = 0;
        pendingDelta = 0;
        postInvalidate();
        // Reported on every snap, including taps, cancelled flings and calls from
        // smoothScrollToIndex, even when the selection did not change.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollFinished(selectedIndex);
        }
    }

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults: 16sp text, opaque black, 20dp between rows, maxScale 2, minAlpha 0.4, recycle
        // mode on and 3 rows shown.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyleAttr, 0);
        textSize = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = a.getColor(R.styleable.EasyPickerView_epvTextColor, 0xff000000);
        textPadding = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        maxScale = a.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 2);
        minAlpha = a.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        recycleMode = a.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, true);
        maxShowNum = a.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 3);
        a.recycle();
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        // Row height is fixed from the base text size, so scaled rows in onDraw do not change the
        // spacing.
        itemHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    // Copies the items into the internal list. maxTextWidth only ever grows, so the widest item of
    // an earlier list still sets the width; selectedIndex resets to 0 only when the new list is
    // non-empty.
    public void setDataList(ArrayList<T> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        if (dataList.size() > 0) {
            float width;
            for (int i = 0, size = dataList.size(); i < size; i++) {
                width = textPaint.measureText(String.valueOf(dataList.get(i)));
                if (width > maxTextWidth) {
                    maxTextWidth = width;
                }
            }
            selectedIndex = 0;
        }
        // Width depends on maxTextWidth, so a new layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    // Index under the centre right now; it differs from selectedIndex while a drag or animation is
    // under way.
    public int getCurIndex() {
        return getIndexAt(-scrollIndex);
    }

    // Animates the wheel to index over 500 ms; out-of-range indices and the already selected index
    // are ignored.
    public void smoothScrollToIndex(int index) {
        if (index < 0 || index >= dataList.size() || selectedIndex == index) {
            return;
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        // Any running animation is stopped and snapped first, so scrollOffset, scrollIndex and
        // flingBase start from zero.
        snapToNearest();
        int distance = itemHeight + textPadding;
        if (!recycleMode) {
            // A positive distance moves content down and so towards earlier items, matching
            // getIndexAt(-scrollIndex).
            distance *= (selectedIndex - index);
        } else {
            // Recycle mode takes the shorter way round: with 10 items, going from 1 to 8 is 7
            // steps one way or 3 the other, so distance becomes +3 steps and the wheel lands on 1
            // - 3, which wraps to 8.
            int space = selectedIndex - index;
            int distance1 = Math.abs(space) * distance;
            int distance2 = (dataList.size() - Math.abs(space)) * distance;
            if (space > 0) {
                if (distance1 < distance2) {
                    distance = distance1;
                } else {
                    distance = -distance2;
                }
            } else {
                if (distance1 < distance2) {
                    distance = -distance1;
                } else {
                    distance = distance2;
                }
            }
        }
        // computeScroll picks up the scroller on the redraw that invalidate triggers.
        scroller.startScroll(0, 0, 0, distance, 500);
        invalidate();
    }

    public void moveByIndex(int offset) {
        // Outside recycle mode the target is clamped to the list, so a step of one past the first
        // or last item resolves to the current index and does nothing.
        smoothScrollToIndex(getIndexAt(offset));
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asked on every event, so a scrolling parent does not take over vertical drags on the
        // wheel.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained on the first event of a gesture and released on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during an animation stops it and commits the nearest row, so the new
                // drag starts from zero offset.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToNearest();
                }
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down position, not from the last event; once it
                // passes touchSlop, dragging stays on for the rest of the gesture.
                scrollOffset = event.getY() - downY;
                if (dragging || Math.abs(scrollOffset) > touchSlop) {
                    dragging = true;
                    updateScrollIndex();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release velocity is cut to two thirds before it is compared with the system
                // minimum fling velocity.
                int vy = getScrollYVelocity() * 2 / 3;
                if (Math.abs(vy) > minFlingVelocity) {
                    // The fling continues from the current drag offset; its y range is unbounded,
                    // so list ends are handled by updateScrollIndex.
                    flingBase = scrollOffset;
                    scroller.fling(0, 0, 0, vy, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    snapToNearest();
                }
                // A tap with no drag in the top third of the rows drawn around the centre steps
                // back one item, and in the bottom third steps forward one.
                if (!dragging) {
                    // With 3 rows of 40 px text and 20 px padding, contentHeight is 180, so a tap
                    // more than 30 px from centerY steps.
                    if (downY < centerY - contentHeight / 6) {
                        moveByIndex(-1);
                    } else if (downY > centerY + contentHeight / 6) {
                        moveByIndex(1);
                    }
                }
                dragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Every event is consumed, so the wheel keeps the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true once more on the step that finishes the scroll, and
        // that step snaps; after forceFinished it returns false, and the caller snaps instead.
        if (scroller.computeScrollOffset()) {
            scrollOffset = flingBase + scroller.getCurrY();
            if (!scroller.isFinished()) {
                updateScrollIndex();
            } else {
                snapToNearest();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Wide enough for the widest item at full maxScale; any mode but EXACTLY uses this width,
        // even beyond an AT_MOST limit.
        contentWidth = (int) (maxTextWidth * maxScale + getPaddingLeft() + getPaddingRight());
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = contentWidth;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // maxShowNum rows each take itemHeight + textPadding, so 3 rows of 40 px with 20 px
        // padding give 180; vertical padding is added only when the size is not exact.
        contentHeight = maxShowNum * itemHeight + maxShowNum * textPadding;
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        // The wheel is centred on the whole measured size, not on the padded content area.
        centerX = widthSize / 2;
        centerY = heightSize / 2;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (dataList.size() > 0) {
            // Drawing is clipped to a contentWidth by contentHeight box around the centre, which
            // cuts off the extra rows drawn outside it.
            canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2, centerX + contentWidth / 2, centerY + contentHeight / 2);
            int size = dataList.size();
            int distance = itemHeight + textPadding;
            // One extra row is drawn on each side so rows sliding in are visible at the clip edge:
            // 3 shown rows draw i from -2 to 2.
            int halfShowNum = maxShowNum / 2 + 1;
            for (int i = -halfShowNum; i <= halfShowNum; i++) {
                // Same wrap rule as getIndexAt, applied to this row's position; outside recycle
                // mode, rows past either end are skipped.
                int position = selectedIndex - scrollIndex + i;
                if (recycleMode) {
                    if (position < 0) {
                        position++;
                        position = dataList.size() + (position % dataList.size()) - 1;
                    } else if (position > dataList.size() - 1) {
                        position = position % dataList.size();
                    }
                }
                if (position < 0 || size <= position) {
                    continue;
                }
                // Whole steps of scrollOffset are already counted in scrollIndex, so only the
                // remainder shifts the rows.
                int itemY = centerY + i * distance + (int) (scrollOffset % distance);
                // y is 1 at the centre and 0 one step away; with a 60 px step, a row 15 px off
                // centre gets y 0.75, scale 1.75 at maxScale 2, and alpha 0.6 × 0.75 + 0.4 = 0.85.
                float y = 1 - (Math.abs(itemY - centerY) * 1f / distance);
                // scale grows linearly from 1 towards maxScale as the item nears the center
                float scale = (maxScale - 1) * y + 1;
                // Rows more than one step away get a negative y and stay at base size.
                if (scale < 1) {
                    scale = 1f;
                }
                float alpha = minAlpha;
                // Alpha rises linearly from minAlpha at base size to 1 at maxScale; with maxScale
                // 1 every row uses minAlpha, and the division by zero is avoided.
                if (maxScale != 1f) {
                    alpha = (1 - alpha) * ((scale - 1) / (maxScale - 1)) + alpha;
                }
                // The shared textPaint is resized for each row, so font metrics are fetched again
                // for the scaled size.
                textPaint.setTextSize(textSize * scale);
                textPaint.setAlpha((int) (alpha * 255));
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                String text = String.valueOf(dataList.get(position));
                float textWidth = textPaint.measureText(text);
                // Subtracting the mean of ascent and descent puts the text's vertical middle on
                // itemY; horizontally the text is centred on centerX.
                canvas.drawText(text, centerX - textWidth / 2,
                        itemY - (fontMetrics.ascent + fontMetrics.descent) / 2f, textPaint);
            }
        }
    }
}
