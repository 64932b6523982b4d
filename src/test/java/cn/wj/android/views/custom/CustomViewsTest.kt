/*
 * Robolectric tests for the custom views. EasyPickerView is tested picking by drag, fling and tap;
 * MaxHeightNestedScrollView capping its height; and the drawable text views sizing their compound
 * drawables from attributes. Picker tests build a 300 × 600 picker over ten items and send
 * hand-made MotionEvents. They drive its scroller frame by frame with settle until it stops, then
 * compare curIndex with the indexes its listener reported.
 */
package cn.wj.android.views.custom

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {

    /**
     * Themed so the views can resolve their styled attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val arrow = "@drawable/swipe_vector_keyboard_arrow_left_gray"

    // region EasyPickerView

    /** The indexes the picker's listener was told it settled on. */
    private val picked = ArrayList<Int>()

    private fun picker(): EasyPickerView<String> {
        val picker = EasyPickerView<String>(context)
        FrameLayout(context).addView(picker)
        // Ten items, indexes 0 to 9. The picker wraps, so the item above 0 is 9, as the tap test
        // shows.
        picker.setDataList(ArrayList((0..9).map { "item $it" }))
        picker.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {}

            override fun onScrollFinished(curIndex: Int) {
                picked.add(curIndex)
            }
        })
        // Laid out at 300 × 600, so the centre row sits at y 300.
        picker.measure(exactly(300), exactly(600))
        picker.layout(0, 0, 300, 600)
        return picker
    }

    /** Sends one touch event [ms] after [down], at height [y]. */
    private fun EasyPickerView<*>.touch(action: Int, down: Long, ms: Long, y: Float) {
        // x 150 is the horizontal middle; recycle returns the event to its pool after dispatch.
        val event = MotionEvent.obtain(down, down + ms, action, 150f, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun pickerPicksTheItemADragStopsOn() {
        val picker = picker()
        // row is the distance one item moves: the item height plus the padding.
        val row = picker.itemHeight + picker.textPadding
        val down = SystemClock.uptimeMillis()
        // Two rows up, then held still before lifting: no fling.
        val y = 300f - 2 * row - 5
        picker.touch(MotionEvent.ACTION_DOWN, down, 0, 300f)
        // Two MOVEs at the same y, 500 ms apart, leave no velocity for the UP to fling with. The 5
        // px past two rows is dropped as the picker settles on item 2.
        picker.touch(MotionEvent.ACTION_MOVE, down, 500, y)
        picker.touch(MotionEvent.ACTION_MOVE, down, 1000, y)
        picker.touch(MotionEvent.ACTION_UP, down, 1500, y)
        assertEquals(2, picker.curIndex)
        assertEquals(listOf(2), picked)
    }

    @Test
    fun pickerPicksTheItemAFlingStopsOn() {
        val picker = picker()
        val row = picker.itemHeight + picker.textPadding
        val down = SystemClock.uptimeMillis()
        picker.touch(MotionEvent.ACTION_DOWN, down, 0, 500f)
        for (step in 1..4) {
            // Each step moves 40 px up in 10 ms, about 4000 px/s, so the UP starts a fling.
            picker.touch(MotionEvent.ACTION_MOVE, down, step * 10L, 500f - step * 40)
        }
        picker.touch(MotionEvent.ACTION_UP, down, 50, 300f)
        // The item whose row is nearest the centre where the fling ends.
        val end = picker.flingBase + picker.scroller.finalY
        // Scrolling up makes the offset negative, so -end / row counts the rows passed. floorMod
        // wraps past 9; e.g. an end of -12.4 rows rounds to 12 and picks 2.
        val expected = Math.floorMod((-end / row).roundToInt(), 10)
        // Guards against a fling that never moved the selection.
        assertNotEquals(0, expected)
        picker.settle()
        assertEquals(expected, picker.curIndex)
        assertEquals(listOf(expected), picked)
    }

    @Test
    fun pickerTapKeepsTheCentreRowAndStepsBackFromTheRowAbove() {
        val picker = picker()
        val row = picker.itemHeight + picker.textPadding
        assertEquals(0, picker.tap(300f))
        // Tapping the row above the centre brings that item, 9, to the centre.
        assertEquals(9, picker.tap(300f - row))
    }

    /** Taps at height [y] and answers the index the picker settles on. */
    private fun EasyPickerView<*>.tap(y: Float): Int {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, down, 0, y)
        touch(MotionEvent.ACTION_UP, down, 50, y)
        settle()
        return curIndex
    }

    /** Runs the picker's scroll to its end. */
    private fun EasyPickerView<*>.settle() {
        // idleFor advances the paused main looper's clock by one 16 ms frame, which the scroller
        // reads, and computeScroll applies the new position.
        while (!scroller.isFinished) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            computeScroll()
        }
    }

    // endregion

    @Test
    fun maxHeightNestedScrollViewCapsItsHeight() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.mhnsv_maxHeight, "100px").build()
        val view = MaxHeightNestedScrollView(context, attrs)
        // A scroll view measures its content unbounded, so the content's size is its minimum.
        val content = View(context)
        content.minimumHeight = 500
        view.addView(content)
        view.measure(exactly(200), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))
        // The content asks for 500, but the view stops at its 100 px maximum.
        assertEquals(100, view.measuredHeight)
        content.minimumHeight = 50
        view.measure(exactly(200), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))
        // Content under the maximum keeps its own height; the cap only lowers the height.
        assertEquals(50, view.measuredHeight)
    }

    @Test
    fun drawableTextViewShowsItsDrawableAtTheGivenSize() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dtv_drawableStart, arrow)
            .addAttribute(R.attr.dtv_drawableStartWidth, "10px")
            .addAttribute(R.attr.dtv_drawableStartHeight, "20px")
            .build()
        // compoundDrawables is ordered left, top, right, bottom, so [0] is the start drawable in a
        // left-to-right layout.
        assertEquals(Rect(0, 0, 10, 20), DrawableTextView(context, attrs).compoundDrawables[0].bounds)
    }

    @Test
    fun drawableEditTextShowsItsDrawableAtTheGivenSize() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.det_drawableTop, arrow)
            .addAttribute(R.attr.det_drawableTopWidth, "30px")
            .addAttribute(R.attr.det_drawableTopHeight, "15px")
            .build()
        // [1] is the top drawable.
        assertEquals(Rect(0, 0, 30, 15), DrawableEditText(context, attrs).compoundDrawables[1].bounds)
    }

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
}
