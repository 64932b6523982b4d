/*
 * An AppCompatEditText that reads its own XML attributes once, in the constructor, to place a
 * sized drawable on each of its four sides and, optionally, to group typed digits as 3-4-4 with
 * spaces. For each side, the drawable is looked up and given bounds from an explicit width and
 * height or from its intrinsic size. It is then written into its compound-drawable slot while the
 * other three slots are kept. The phone format is a TextWatcher that rewrites the text and moves
 * the cursor on every change. The view is made focusable in touch mode whether or not attributes
 * were given.
 */
package cn.wj.android.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * description: 带Drawable属性的EditText控件
 */
public final class DrawableEditText extends AppCompatEditText {

    /**
     * Full constructor, which both shorter constructors reach; with null attrs it skips the
     * drawable and phone-format setup entirely.
     */
    public DrawableEditText(Context context,
                            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Every attribute read below must happen before array.recycle() at the end of this
            // block.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableEditText);
            Drawable start = array.getDrawable(R.styleable.DrawableEditText_det_drawableStart);
            if (start != null) {
                // Width and height fall back to the intrinsic size, which is -1 for drawables
                // without one; bounds are set only when both are positive, otherwise the drawable
                // keeps whatever bounds it already has.
                float startWidth = array.getDimension(R.styleable.DrawableEditText_det_drawableStartWidth, start.getIntrinsicWidth());
                float startHeight = array.getDimension(R.styleable.DrawableEditText_det_drawableStartHeight, start.getIntrinsicHeight());
                if (startWidth > 0 && startHeight > 0) {
                    start.setBounds(0, 0, Math.round(startWidth), Math.round(startHeight));
                }
                // getCompoundDrawables() returns left, top, right, bottom, so the start drawable
                // goes into the left slot; re-reading the array keeps whatever the other slots
                // already hold.
                setCompoundDrawables(start,
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
            Drawable end = array.getDrawable(R.styleable.DrawableEditText_det_drawableEnd);
            if (end != null) {
                float endWidth = array.getDimension(R.styleable.DrawableEditText_det_drawableEndWidth, end.getIntrinsicWidth());
                float endHeight = array.getDimension(R.styleable.DrawableEditText_det_drawableEndHeight, end.getIntrinsicHeight());
                if (endWidth > 0 && endHeight > 0) {
                    end.setBounds(0, 0, Math.round(endWidth), Math.round(endHeight));
                }
                // The end drawable takes the right slot (index 2); the left slot set above is
                // carried over by reading it back.
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        end,
                        getCompoundDrawables()[3]);
            }
            Drawable top = array.getDrawable(R.styleable.DrawableEditText_det_drawableTop);
            if (top != null) {
                float topWidth = array.getDimension(R.styleable.DrawableEditText_det_drawableTopWidth, top.getIntrinsicWidth());
                float topHeight = array.getDimension(R.styleable.DrawableEditText_det_drawableTopHeight, top.getIntrinsicHeight());
                if (topWidth > 0 && topHeight > 0) {
                    top.setBounds(0, 0, Math.round(topWidth), Math.round(topHeight));
                }
                setCompoundDrawables(getCompoundDrawables()[0],
                        top,
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
            // Bottom is applied last, reading back the three slots filled above so none of them is
            // cleared.
            Drawable bottom = array.getDrawable(R.styleable.DrawableEditText_det_drawableBottom);
            if (bottom != null) {
                float bottomWidth = array.getDimension(R.styleable.DrawableEditText_det_drawableBottomWidth, bottom.getIntrinsicWidth());
                float bottomHeight = array.getDimension(R.styleable.DrawableEditText_det_drawableBottomHeight, bottom.getIntrinsicHeight());
                if (bottomWidth > 0 && bottomHeight > 0) {
                    bottom.setBounds(0, 0, Math.round(bottomWidth), Math.round(bottomHeight));
                }
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        bottom);
            }
            // Phone formatting is off unless det_phoneFormat is true; when on, one watcher is
            // attached for the view's lifetime.
            boolean isPhoneFormat = array.getBoolean(R.styleable.DrawableEditText_det_phoneFormat, false);
            if (isPhoneFormat) {
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s == null) {
                            return;
                        }
                        try {
                            if (s.length() != 0) {
                                StringBuilder sb = new StringBuilder();
                                // Rebuilds the text from s: spaces are dropped except those at
                                // source positions 3 and 8, and a space is inserted before the
                                // character that makes the builder 4 or 9 long. Example:
                                // "13812345678" becomes "138 1234 5678".
                                for (int i = 0; i < s.length(); i++) {
                                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                                        continue;
                                    } else {
                                        sb.append(s.charAt(i));
                                        if ((sb.length() == 4 || sb.length() == 9)
                                                && sb.charAt(sb.length() - 1) != ' ') {
                                            sb.insert(sb.length() - 1, ' ');
                                        }
                                    }
                                }
                                // Only rewrites when the grouping changed; setText re-enters this
                                // watcher, and that nested call finds the text already formatted,
                                // which ends the recursion.
                                if (!sb.toString().equals(s.toString())) {
                                    // The cursor goes after the changed character, then steps
                                    // across a space at start: typing the fourth digit in "1381"
                                    // (start 3, before 0) gives "138 1" and index 5; deleting the
                                    // space in "138 12" (start 3, before 1) restores "138 12" with
                                    // index 3, just before the space.
                                    int index = start + 1;
                                    if (sb.charAt(start) == ' ') {
                                        if (before == 0) {
                                            index++;
                                        } else {
                                            index--;
                                        }
                                    } else {
                                        if (before == 1) {
                                            index--;
                                        }
                                    }
                                    setText(sb.toString());
                                    setSelection(index);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reformatting or placing the cursor is caught and
                            // only printed, not passed on.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
            array.recycle();
        }
        // Applied whether or not attributes were given, so the field can take focus from a touch.
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        // textViewStyle is handed to the superclass as its default style; the custom attributes
        // above are read without any default style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableEditText(Context context) {
        // Null attributes mean no drawables and no phone formatting, only the focus settings.
        this(context, null);
    }
}
