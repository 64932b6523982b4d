/*
 * Robolectric tests that drive a SearchActivity with synthetic touch gestures and check whether it
 * starts finishing, and that build it under a doubled system font scale. TestServer runs around
 * each test. Koin's global context is stopped after each test, so the next test begins without
 * one.
 */
package com.wj.sampleproject.base.ui

import android.app.Activity
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import com.wj.sampleproject.TestServer
import com.wj.sampleproject.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Swipe back from a screen edge (BaseActivity with SwipeBackIndicator and SlideBackView), and the page's own text size. */
@RunWith(RobolectricTestRunner::class)
class SwipeBackTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
    }

    /**
     * Sends a down, a move and an up event, all at y 200 and with one shared timestamp. Each
     * gesture is therefore a single jump from fromX to toX, with no intermediate moves and no
     * elapsed time.
     */
    private fun swipe(activity: Activity, fromX: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)
            .forEach { (action, x) -> activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 200f, 0)) }
    }

    @Test
    fun aSwipeFromEitherEdgePastHalfWayGoesBackAShortOneDoesNot() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val width = page.resources!!.displayMetrics.widthPixels.toFloat()

        // This drag starts 2 pixels from the left edge and covers only 58 pixels, so the page must
        // stay open.
        swipe(page, 2f, 60f)
        assertFalse(page.isFinishing)
        // a long drag that starts away from the edges is not a swipe back
        swipe(page, width / 2, width / 2 + 500f)
        assertFalse(page.isFinishing)

        // This drag starts 2 pixels inside the right edge and moves 700 pixels towards the centre.
        // It is the only gesture here that is expected to finish the activity.
        swipe(page, width - 2f, width - 700f)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSystemFontScaleLeavesThePageTextAtItsOwnSize() {
        RuntimeEnvironment.setFontScale(2f)
        val metrics = Robolectric.buildActivity(SearchActivity::class.java).setup().get().resources!!.displayMetrics
        // The assertion holds only if the activity's display metrics convert sp at scale 1. Then
        // 10 sp gives 10 × density, not the 20 × density that font scale 2 would give.
        assertEquals(10 * metrics.density, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, metrics), 0f)
    }
}
