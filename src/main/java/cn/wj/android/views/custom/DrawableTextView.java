/*
 * An AppCompatTextView that, in its constructor, reads up to four drawables from its own XML
 * attributes and installs each as a compound drawable. Each is sized from an explicit width and
 * height or from its intrinsic size. Sides are handled in the order start, end, top, bottom, and
 * each write re-reads the current slots, so sides set earlier are kept.
 */
package cn.wj.android.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * description: 带Drawable属性的TextView控件
 */
public final class DrawableTextView extends AppCompatTextView {

    /**
     * With null attrs nothing beyond the superclass setup happens.
     */
    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            Drawable start = array.getDrawable(R.styleable.DrawableTextView_dtv_drawableStart);
            if (start != null) {
                // Dimensions default to the intrinsic size, which is -1 when the drawable has
                // none; setBounds runs only when both values are positive, otherwise the drawable
                // keeps its existing bounds, which setCompoundDrawables uses as they are.
                float startWidth = array.getDimension(R.styleable.DrawableTextView_dtv_drawableStartWidth, start.getIntrinsicWidth());
                float startHeight = array.getDimension(R.styleable.DrawableTextView_dtv_drawableStartHeight, start.getIntrinsicHeight());
                if (startWidth > 0 && startHeight > 0) {
                    start.setBounds(0, 0, Math.round(startWidth), Math.round(startHeight));
                }
                // Index 0 of getCompoundDrawables() is the left slot, so the start drawable is
                // placed on the left; the end drawable below goes into the right slot, index 2.
                setCompoundDrawables(start,
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
            Drawable end = array.getDrawable(R.styleable.DrawableTextView_dtv_drawableEnd);
            if (end != null) {
                float endWidth = array.getDimension(R.styleable.DrawableTextView_dtv_drawableEndWidth, end.getIntrinsicWidth());
                float endHeight = array.getDimension(R.styleable.DrawableTextView_dtv_drawableEndHeight, end.getIntrinsicHeight());
                if (endWidth > 0 && endHeight > 0) {
                    end.setBounds(0, 0, Math.round(endWidth), Math.round(endHeight));
                }
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        end,
                        getCompoundDrawables()[3]);
            }
            Drawable top = array.getDrawable(R.styleable.DrawableTextView_dtv_drawableTop);
            if (top != null) {
                float topWidth = array.getDimension(R.styleable.DrawableTextView_dtv_drawableTopWidth, top.getIntrinsicWidth());
                float topHeight = array.getDimension(R.styleable.DrawableTextView_dtv_drawableTopHeight, top.getIntrinsicHeight());
                if (topWidth > 0 && topHeight > 0) {
                    top.setBounds(0, 0, Math.round(topWidth), Math.round(topHeight));
                }
                setCompoundDrawables(getCompoundDrawables()[0],
                        top,
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
            Drawable bottom = array.getDrawable(R.styleable.DrawableTextView_dtv_drawableBottom);
            if (bottom != null) {
                float bottomWidth = array.getDimension(R.styleable.DrawableTextView_dtv_drawableBottomWidth, bottom.getIntrinsicWidth());
                float bottomHeight = array.getDimension(R.styleable.DrawableTextView_dtv_drawableBottomHeight, bottom.getIntrinsicHeight());
                if (bottomWidth > 0 && bottomHeight > 0) {
                    bottom.setBounds(0, 0, Math.round(bottomWidth), Math.round(bottomHeight));
                }
                // Bottom is set last and reads back the three slots filled above, so none of them
                // is lost.
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        bottom);
            }
            // Recycled only after every attribute above has been read; the array must not be used
            // afterwards.
            array.recycle();
        }
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        // textViewStyle is the default style attribute for the superclass; the custom attributes
        // are read without a default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context) {
        this(context, null);
    }
}
