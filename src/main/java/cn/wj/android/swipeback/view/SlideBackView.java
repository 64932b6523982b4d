package cn.wj.android.swipeback.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;

import app.config.SwipeBackConfig;

/**
 * :SlideBackView
 * <p>
 * 滑动返回时，用来显示滑动效果
 */
public final class SlideBackView
        extends View {
    
    /**
     * Fraction fed to lerp for width and span. At 0 the measured width is padding only;
     * animateBack drives it to 0.
     */
    public float progress;
    /**
     * Created on the first animateBack and reused after that.
     */
    public ValueAnimator animator;
    /**
     * Circle centre, computed in onSizeChanged and read in onDraw.
     */
    public float circleX;
    public float circleY;
    /**
     * 背景填充画笔
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 形状画笔
     */
    public final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Path
     */
    public final Path path = new Path();
    /**
     * Decelerate Interpolator
     */
    public final Interpolator interpolator = new DecelerateInterpolator();
    /**
     * Angle Interpolator
     */
    public final Interpolator angleInterpolator;
    
/* =================================================================
 * Constructor
 * ================================================================= */
    /**
     * C
     *
     * @param context 上下文
     */
    public SlideBackView(final Context context) {
        this(context, null);
    }// end constructor
    
    // ===========================================
    
    /**
     * C
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public SlideBackView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }// end constructor
    
    // ===========================================
    
    /**
     * C
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr 样式
     */
    public SlideBackView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setDither(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(SwipeBackConfig.INSTANCE.getDefaultColor());
        
        this.shapePaint.setAntiAlias(true);
        this.shapePaint.setDither(true);
        this.shapePaint.setStyle(Paint.Style.FILL);
        this.shapePaint.setColor(SwipeBackConfig.INSTANCE.getDefaultColor());
        
        // 设置 Angle Interpolator
        this.angleInterpolator = new DecelerateInterpolator();
        
        // 查看 Drawable 是否存在
        if (SwipeBackConfig.INSTANCE.getDrawable() == null) {
            // 设置默认图片
            SwipeBackConfig.INSTANCE.setDrawable(ContextCompat.getDrawable(getContext(), cn.wj.android.swipeback.R.drawable.swipe_vector_keyboard_arrow_left_gray));
        }// end if
        
    }// end constructor
    
    // ===========================================
    
    /**
     * 线性插值器
     *
     * @param s 最小值
     * @param e 最大值
     * @param v 最大值的多少分之 x
     * @return 返回真实值
     */
    public final float lerp(final float s, final float e, final float v) {
        // Linear interpolation: v = 0 gives s, v = 1 gives e, and values outside 0..1 extrapolate.
        // Example: lerp(10, 30, 0.25) = 20 * 0.25 + 10 = 15.
        return (e - s) * v + s;
    }// end method
    
    // ===========================================
    
    /**
     * onDraw
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(final Canvas canvas) {
        // Save Canvas
        final int save = canvas.save();
        // Translate
        canvas.translate(0, (this.getHeight() - this.lerp(getHeight(), SwipeBackConfig.INSTANCE.getSpanWidth(), this.progress)) / 2);
        
        // 绘制 Path
        canvas.drawPath(this.path, this.shapePaint);
        // 绘制 Circle
        canvas.drawCircle(this.circleX, this.circleY, SwipeBackConfig.INSTANCE.getPivotOffset(), this.fillPaint);
        // 绘制 Drawable
        Drawable drawable = SwipeBackConfig.INSTANCE.getDrawable();
        // The drawable is clipped to the bounds set in onSizeChanged.
        if (drawable != null) {
            // temp is the same canvas, so this save/restore pair drops the clip before
            // restoreToCount.
            Canvas temp = canvas;
            // Temporarily save state
            temp.save();
            // Clip canvas
            temp.clipRect(drawable.getBounds());
            // 绘制 Drawable
            drawable.draw(canvas);
            // Restore
            temp.restore();
        }// end if
        
        // Restore Canvas
        canvas.restoreToCount(save);
    }// end method
    
    // ===========================================
    
    /**
     * onSizeChanged
     *
     * @param w    宽
     * @param h    高
     * @param oldw 旧宽
     * @param oldh 旧高
     */
    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Path, circle and drawable bounds are rebuilt here, when the size changes and from
        // setProgress, so a new progress reshapes them even when the size stays the same.
        super.onSizeChanged(w, h, oldw, oldh);
        final float progressInterp = this.interpolator.getInterpolation(this.progress);
        final float delay = lerp(0, SwipeBackConfig.INSTANCE.getDelay(), this.progress);
        // onDraw uses the same span to centre the shape vertically. Example: height 400, spanWidth
        // 200, progress 0.5 gives span 300 and a downward shift of (400 - 300) / 2 = 50.
        final float span = lerp(getHeight(), SwipeBackConfig.INSTANCE.getSpanWidth(), this.progress);
        final float mid = span / 2;
        // 计算圆形点
        final float cx = delay - SwipeBackConfig.INSTANCE.getPivotOffset();
        final float cy = mid;
        final float r = SwipeBackConfig.INSTANCE.getRadius();
        this.circleX = cx;
        this.circleY = cy;
        // 设置 Path
        this.path.reset();
        // The path runs from the top-left of the span, curves to the circle, goes straight down,
        // and curves back to (0, span).
        this.path.moveTo(0, 0);
        
        // 角度
        final float ang = SwipeBackConfig.INSTANCE.getAngle();
        // The angle is eased twice. With the default factor, 0.5 becomes 0.75 and then 0.9375 of
        // ang.
        final double rad = Math.toRadians(this.angleInterpolator.getInterpolation(progressInterp) * ang);
        // 象限 cos
        final float a1 = (float) (Math.cos(rad) * SwipeBackConfig.INSTANCE.getPivotOffset()) + cx;
        // 象限 sin
        final float b1 = cy - (float) (Math.sin(rad) * SwipeBackConfig.INSTANCE.getPivotOffset());
        
        // The control point's x moves from 0 to the radius as progress grows.
        final float xc1 = lerp(0, r, progressInterp);
        // Puts the control point on the line through (a1, b1) with slope tan(rad). An angle near
        // 90 degrees makes tan very large and pushes this point far away.
        final float yc1 = b1 - (float) (Math.tan(rad) * (a1 - xc1));
        // 设置曲线
        this.path.quadTo(xc1, yc1, a1, b1);
        // (mid + mid) - y mirrors y across the span's centre, so the lower half copies the upper.
        this.path.lineTo(a1, (mid + mid) - b1);
        // 设置另一侧曲线
        this.path.quadTo(xc1, (mid + mid) - yc1, 0, span);
        
        // 设置 Drawable
        Drawable drawable = SwipeBackConfig.INSTANCE.getDrawable();
        // The drawable lives in SwipeBackConfig.INSTANCE and is shared, so the bounds set last by any
        // instance are the ones drawn.
        if (drawable != null) {
            // count insets each side. Example: pivotOffset 20 and count 4 give a 32 by 32 box
            // centred on the circle; the int casts truncate.
            final int count = SwipeBackConfig.INSTANCE.getCount();
            // setBounds
            drawable.setBounds(
                    (int) (cx - SwipeBackConfig.INSTANCE.getPivotOffset() + (float) count)
                    , (int) (cy - SwipeBackConfig.INSTANCE.getPivotOffset() + (float) count)
                    , (int) (cx + SwipeBackConfig.INSTANCE.getPivotOffset() - (float) count)
                    , (int) (cy + SwipeBackConfig.INSTANCE.getPivotOffset() - (float) count)
            );
        }// end if
    }// end method
    
    // ===========================================
    
    /**
     * onMeasure
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 取宽高 Constant --------------------------
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        // 取宽高 var --------------------------
        int widthMeasurement;
        int heightMeasurement;
        
        // 取测量默认值 --------------------------
        final int desiredHeight = Math.round(SwipeBackConfig.INSTANCE.getPivotOffset() * 2 + this.getPaddingTop() + this.getPaddingBottom());
        // Width grows with delay * progress plus horizontal padding. Height is the circle diameter
        // plus vertical padding.
        final int desiredWidth = Math.round(SwipeBackConfig.INSTANCE.getDelay() * this.progress + this.getPaddingStart() + this.getPaddingEnd());
        
        // 返回实际的宽 --------------------------
        switch (widthMode) {
            // Must be this size
            // 必须为该大小
            case MeasureSpec.EXACTLY:
                widthMeasurement = widthSize;
                break;
            
            // 最大为该大小
            case MeasureSpec.AT_MOST:
                // AT_MOST takes the smaller of the wanted size and the limit.
                widthMeasurement = Math.min(desiredWidth, widthSize);
                break;
            
            // Can be whatever you want
            // 任何尺寸
            case MeasureSpec.UNSPECIFIED:
                widthMeasurement = desiredWidth;
                break;
            
            // 其他
            default:
                // Only reached by a mode outside the three constants; it is treated like
                // UNSPECIFIED.
                widthMeasurement = desiredWidth;
                break;
        }// end switch
        
        // 返回实际的高 --------------------------
        switch (heightMode) {
            // Must be this size
            // 必须为该大小
            case MeasureSpec.EXACTLY:
                heightMeasurement = heightSize;
                break;
            
            // 最大为该大小
            case MeasureSpec.AT_MOST:
                heightMeasurement = Math.min(desiredHeight, heightSize);
                break;
            
            // Can be whatever you want
            // 任何尺寸
            case MeasureSpec.UNSPECIFIED:
                heightMeasurement = desiredHeight;
                break;
            
            // 其他
            default:
                heightMeasurement = desiredHeight;
                break;
        }// end switch
        
        // Finally set the size
        this.setMeasuredDimension(widthMeasurement, heightMeasurement);
    }// end method
    
    // ===========================================
    
    /**
     * 进入回弹动画
     */
    public final void animateBack() {
        // The first call builds the animator. Later calls reuse it, restarting from the current
        // progress.
        if (null == this.animator) {
            final ValueAnimator ani = ValueAnimator.ofFloat(this.progress, 0f);
            ani.setInterpolator(new DecelerateInterpolator());
            // The spring-back lasts 200 ms.
            ani.setDuration(200L);
            ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                /**
                 * On Animation Update
                 *
                 * @param _update 动画值
                 */
                @Override
                public final void onAnimationUpdate(final ValueAnimator _update) {
                    Object value = _update.getAnimatedValue();
                    // ofFloat yields Float values; any other type is ignored.
                    if (value instanceof Float) {
                        // 回弹动画
                        SlideBackView.this.setProgress(((Number) value).floatValue());
                    }// end if
                    
                }// end method
            });
            this.animator = ani;
        } else {
            // 重新加载属性值
            ValueAnimator ani = this.animator;
            if (ani != null) {
                // Cancel before retargeting so a running animation does not keep writing its old
                // values.
                ani.cancel();
                
            }// end if
            ValueAnimator ani2 = this.animator;
            if (ani2 != null) {
                // Starts from where the view is now, so a call during an animation continues from
                // the current progress instead of jumping.
                ani2.setFloatValues(this.progress, 0f);
                
            }// end if
        }// end if else
        
        final ValueAnimator ani3 = this.animator;
        if (ani3 != null) {
            ani3.start();
            
        }// end if
    }// end method
    
    // ===========================================
    
    /**
     * Ends a slide: the indicator springs back to no progress.
     */
    public final void reset() {
        animateBack();
    }// end method
    
    // ===========================================
    
    /**
     * 取进度
     *
     * @return 返回进度
     */
    public final float getMProgress() {
        return this.progress;
    }// end method
    
    // ===========================================
    
    /**
     * 设置 setProgress
     *
     * @param _progress 进度
     */
    public final void setProgress(final float _progress) {
        // 设置进度
        this.progress = _progress;
        // The shape depends on the height and progress only, so it is rebuilt at once
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        // request layout
        requestLayout();
    }// end method
    
    // ===========================================
    
    /**
     * 设置进度，不重新布局
     *
     * @param newValue 进度
     */
    public final void setMProgress(final float newValue) {
        // Stores only, with no requestLayout, so the drawing changes only after a later layout
        // that changes the size.
        this.progress = newValue;
    }// end method
    
}// end class SlideBackView
