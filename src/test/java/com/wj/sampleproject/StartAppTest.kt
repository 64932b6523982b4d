/*
 * Starts the app the way the launcher does and checks the timed hand-off from the splash screen to
 * the main screen. It also checks the bottom navigation's pages, leaving the splash early, and the
 * double back press. Each test starts the in-process server first and stops Koin and the server
 * afterwards. The shared helpers waitFor and texts live here and are imported by the other test
 * classes. waitFor pumps the main looper while background work goes on, and texts collects the
 * contents of shown text views.
 */
package com.wj.sampleproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wj.sampleproject.activity.MainActivity
import com.wj.sampleproject.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start: the stand-in server in-process, the manifest's launcher activity, after
 * 2 s the main screen with its five pages; prints the texts shown and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {

    @Before
    fun startServer() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
    }

    @Test
    fun launcherReachesMainScreenWithFivePages() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, and its activity class is
        // loaded by name, so the test follows whichever activity the manifest marks.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // The splash must still be open at 1.9 s and be finishing by 2.1 s of looper time, which
        // pins its delay between those two values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        // The intent the splash started is then used to build MainActivity, as the system would.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(5, main.mBinding.viewPager.adapter!!.count)
        // Picking the navigation item moves the pager to page 3. Returning to home brings back
        // page 0 with its articles loaded.
        main.mBinding.bottomNavigation.selectedItemId = R.id.menu_navigation
        waitFor { main.mBinding.viewPager.currentItem == 3 }
        main.mBinding.bottomNavigation.selectedItemId = R.id.menu_home
        waitFor { main.mBinding.viewPager.currentItem == 0 && texts(main).any { it.contains("Learn coroutines") } }

        println("Texts shown on the main screen:")
        texts(main, onScreen = true).forEach { println("  $it") }
        val root = main.window.decorView
        // The bitmap takes the decor view's pixel size, which the fixed 360 by 640 dp xhdpi
        // qualifiers determine. Native graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File("target/start.png").absolutePath}")
    }

    @Test
    fun leavingTheSplashEarlyOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is destroyed after 1 s and 2 more seconds pass. No activity may have started,
        // so the pending start must be dropped along with the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun backOnceShowsTheExitMessageTwiceMovesTheTaskBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back press only shows the exit tips. The second, made right after it, moves
        // the task back.
        main.onBackPressed()
        waitFor { texts(main).contains(main.getString(R.string.app_exit_tips)) }
        assertFalse(shadowOf(main).isTaskMovedToBack)
        main.onBackPressed()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }
}

/** Runs the main looper until [done] holds, while the network threads work (10 s at most). */
fun waitFor(done: () -> Boolean) {
    // Each of the 500 rounds advances the main looper by 50 ms, tests done, then sleeps 20 ms of
    // real time for background threads. Because done is checked only after an idle, waitFor { true
    // } simply runs the posted work once.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

/** The texts of the shown text views of an activity (only those within the screen if [onScreen]), in layout order. */
fun texts(activity: Activity, onScreen: Boolean = false): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown) return
        // Only non-blank texts count. With onScreen set, a view must also have some visible
        // rectangle on the screen.
        if (v is TextView && v.text.isNotBlank() && (!onScreen || v.getGlobalVisibleRect(Rect()))) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}
