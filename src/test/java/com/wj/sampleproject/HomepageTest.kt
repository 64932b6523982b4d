/*
 * Drives the home tab of MainActivity through Robolectric against the in-process server that
 * TestServer starts before each test and stops after it. openHome builds the main activity, finds
 * the HomepageFragment's list and waits until the article adapter has rows. articles() and row()
 * then reach into the list's ConcatAdapter, where the banner row holds position 0 and the articles
 * follow it. The tests cover content and clicks, paging by simulated drags, and collecting with
 * and without a logged-in user. The drag helper defined here is shared with other test classes.
 */
package com.wj.sampleproject

import app.data.entity.ArticleEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wj.sampleproject.activity.LoginActivity
import com.wj.sampleproject.activity.MainActivity
import com.wj.sampleproject.activity.SearchActivity
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.adapter.BannerVpAdapter
import com.wj.sampleproject.databinding.AppRecyclerItemArticlesBinding
import com.wj.sampleproject.fragment.HomepageFragment
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.repository.MyRepository
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab against the stand-in server: banners, pinned and latest articles, paging, collect. */
@RunWith(RobolectricTestRunner::class)
class HomepageTest {

    /** The seed's pinned articles, newest first */
    private val pinned = listOf("Weekly picks: testing against a fake server", "Repositories that hide the network", "View models that survive rotation")
    private lateinit var main: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openHome() {
        // The server must be running, with its address set, before the activity is built, so that
        // the screen's first requests reach it.
        TestServer.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is looked up by type among the activity's fragments, and first throws if no
        // home page is attached.
        val home = main.supportFragmentManager.fragments.first { it is HomepageFragment } as HomepageFragment
        list = home.mBinding.recyclerView
        // Waits until the first article page has arrived, so each test starts from a loaded list.
        waitFor { articles().itemCount > 0 }
    }

    @After
    fun tearDown() {
        // Clears Koin's global context so the next test's application starts without this one's
        // definitions.
        stopKoin()
        TestServer.stop()
    }

    /**
     * The banner adapter comes first in the ConcatAdapter and the article adapter second. The cast
     * fails if that order changes.
     */
    private fun articles() = (list.adapter as ConcatAdapter).adapters[1] as ArticleListRvAdapter

    /**
     * Article position p sits at list position p + 1, behind the banner row; for example, article
     * 3 is list row 4. The row is scrolled into view, then the wait holds until its holder is
     * bound.
     */
    private fun row(position: Int): AppRecyclerItemArticlesBinding {
        list.scrollToPosition(position + 1)
        waitFor { list.findViewHolderForAdapterPosition(position + 1) != null }
        return (list.findViewHolderForAdapterPosition(position + 1) as ArticleListRvAdapter.ViewHolder).mBinding
    }

    @Test
    fun showsBannersThenPinnedAndLatestArticlesAndOpensThem() {
        // List position 0 is the banner row. Its first child is the ViewPager whose adapter counts
        // the banners.
        val banner = (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0) as ViewPager
        assertEquals(3, (banner.adapter as BannerVpAdapter).count)
        assertTrue(texts(main).contains("Learn coroutines in a week"))
        // 3 pinned articles, marked as such, then the first page of 10
        assertEquals(13, articles().itemCount)
        // Rows 0 to 2 must carry the pinned titles in seed order and show the top marker. Row 3 is
        // the first of the latest page and has no marker.
        assertEquals(pinned, (0..2).map { row(it).titleView.text })
        assertTrue(row(0).topView.isShown)
        assertEquals("Testing view models with Kotlin", row(3).titleView.text)
        assertFalse(row(3).topView.isShown)

        // A row click starts WebViewActivity for that article with its title as an extra, read
        // back from the application's started-activity queue.
        row(3).root.performClick()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("Testing view models with Kotlin", web.getStringExtra(WebViewActivity.ACTION_TITLE))

        // The search action starts SearchActivity, which is checked on the activity's own queue.
        main.findViewById<android.view.View>(R.id.menu_search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun loadMoreAppendsPagesUntilTheLastAndRefreshStartsOver() {
        // The SmartRefreshLayout that wraps the list takes the drags and reports the refresh
        // state.
        val refresh = list.parent as SmartRefreshLayout
        // Each upward drag loads one more page: 13 plus 10 gives 23, then 33, and the last page
        // adds only 7 to reach 40. Waiting for state None lets each load settle before the next
        // drag.
        for (expected in listOf(23, 33, 40)) {
            drag(list, -200f)
            waitFor { articles().itemCount == expected && refresh.state == RefreshState.None }
        }
        assertEquals(pinned[0], row(0).titleView.text)
        // A drag past the last page gets 2 s of looper time, after which the count must still be
        // 40.
        drag(list, -200f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(40, articles().itemCount)
        // the footer tells the list has ended, until a refresh starts over
        view(refresh, "No More Data")
        // Pulling down 400 px from the top reloads only the pinned articles and the first page,
        // which is 13 rows.
        drag(list, 400f)
        waitFor { articles().itemCount == 13 && refresh.state == RefreshState.None }
        // view() throws when no shown text matches, so a failure here means the end-of-list footer
        // is gone.
        assertTrue(runCatching { view(refresh, "No More Data") }.isFailure)
    }

    @Test
    fun collectWithoutLoginFlipsBackWithTheMessageAndOpensLogin() {
        // The entity is taken before the click so that its observable collected flag can be
        // watched as it changes.
        val item = articles().currentList[3]
        row(3).collectButton.performClick()
        // The flag turns true on the click itself, before the server answers.
        assertTrue(item.collected.get()!!)
        // Without a session the flag goes back to false and the message appears. waitFor polls
        // both while the request runs.
        waitFor { item.collected.get() == false && texts(main).contains("Please log in first") }
        assertFalse(row(3).collectButton.isSelected)
        // The refused collect also starts LoginActivity, which is read from the application's
        // queue.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun collectAfterLoginStaysCollectedOnTheServer() {
        val koin = KoinContextHandler.get()
        // Logs in through the repository from Koin, blocking on the suspend call. Error code 0 is
        // the success answer required here.
        runBlocking { assertEquals(0, koin.get<MyRepository>().login("demo", "demo123").errorCode) }
        val item: ArticleEntity = articles().currentList[3]
        row(3).collectButton.performClick()
        waitFor { row(3).collectButton.isSelected }
        // Asks the server for the first page of the collection on each call, so later checks see
        // the server's state rather than the UI's.
        val collected = { runBlocking { koin.get<CollectRepository>().getCollectionList(0).data!!.datas.map { it.title } } }
        waitFor { collected().contains(item.title) }
        assertTrue(item.collected.get()!!)
        // and uncollect
        Thread.sleep(600)
        row(3).collectButton.performClick()
        waitFor { !collected().contains(item.title) }
        assertFalse(item.collected.get()!!)
    }
}

/** Drags [list] by [dy] at its end (up, dy < 0) or at its top (down), as a user does. */
fun drag(list: RecyclerView, dy: Float) {
    // The events go to the refresh layout that wraps the list, not to the list itself.
    val refresh = list.parent as SmartRefreshLayout
    // An upward drag starts from the last item and a downward one from the first. The wait holds
    // until the list cannot scroll further that way, so the whole movement becomes a pull.
    list.scrollToPosition(if (dy < 0) list.adapter!!.itemCount - 1 else 0)
    waitFor { !list.canScrollVertically(if (dy < 0) 1 else -1) }
    val x = refresh.width / 2f
    val t = SystemClock.uptimeMillis()
    // The finger goes down at y 200 and moves in 10 equal steps 10 ms apart, then lifts at 200 +
    // dy. For dy = -200 it passes 180, 160 and so on down to 0.
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200f, 0))
    for (i in 1..10) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 200f + i * dy / 10, 0))
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 200f + dy, 0))
}
