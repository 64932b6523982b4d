/*
 * End-to-end Robolectric tests of two MainActivity tabs against TestServer seeded with pagedSeed.
 * Each test opens a bottom-navigation tab, checks the sliding tab titles and pages a list from 10
 * to 13 items. The tests also cover article clicks, fragment recreation and collecting. Every test
 * starts the server and the activity fresh, then stops Koin and the server afterwards;
 * asynchronous results are awaited with waitFor.
 */
package com.wj.sampleproject

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.wj.sampleproject.activity.MainActivity
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.fragment.BjnewsArticlesFragment
import com.wj.sampleproject.fragment.BjnewsFragment
import com.wj.sampleproject.fragment.ProjectArticlesFragment
import com.wj.sampleproject.fragment.ProjectFragment
import com.wj.sampleproject.repository.MyRepository
import com.wj.sampleproject.repository.ProjectRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The public-account and project tabs against the stand-in server: tabs by name, each page's items by page. */
@RunWith(RobolectricTestRunner::class)
class ArticleTabsTest {

    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        TestServer.start(pagedSeed())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Koin is global; stopping it lets the next activity's application start Koin again.
        stopKoin()
        TestServer.stop()
    }

    /** Opens the main tab [menuId], checks that its tabs carry [names] and moves to the second. */
    private inline fun <reified T : Fragment> openTab(menuId: Int, names: List<String>, crossinline tabs: (T) -> SlidingTabLayout): T {
        // The wait is for a fragment of type T with all its tabs added. Reified T makes the
        // is-checks work at run time.
        main.mBinding.bottomNavigation.selectedItemId = menuId
        waitFor { main.supportFragmentManager.fragments.any { it is T && tabs(it).tabCount == names.size } }
        val tab = main.supportFragmentManager.fragments.first { it is T } as T
        assertEquals(names, names.indices.map { tabs(tab).getTitleView(it).text.toString() })
        // The tab at index 1, the second, becomes current, and callers check its page.
        tabs(tab).currentTab = 1
        return tab
    }

    /** The first page of 10 in [list] holds [first]; [more] adds the last page, ending with [last]. */
    private fun pagesFurther(list: RecyclerView, first: String, last: String, more: () -> Unit) {
        // The first page fills 10 rows.
        waitFor { list.adapter!!.itemCount == 10 && texts(main).contains(first) }
        more()
        // The last page adds 3 rows: 10 + 3 = 13.
        waitFor { list.adapter!!.itemCount == 13 }
        // Scrolls the last row into view so its text is bound before it is searched for.
        list.scrollToPosition(12)
        waitFor { texts(main).contains(last) }
    }

    @Test
    fun publicAccountsAreTabsAndAPageShowsItsArticlesPageByPage() {
        val tab = openTab<BjnewsFragment>(R.id.menu_form, listOf("Daily Droid", "Code Harbour", "Pixel Notes")) { it.mBinding.tabLayout }
        // Index 1: openTab moved the pager to the second public account.
        assertEquals(1, tab.mBinding.viewPager.currentItem)
        val page = tab.childFragmentManager.fragments.filterIsInstance<BjnewsArticlesFragment>().first { it.viewModel.bjnewsId == "202" }
        val list = page.mBinding.recyclerView
        pagesFurther(list, "Harbour notes: building without an IDE", "Extra 202-11") { page.viewModel.loadMoreCommand() }
        // Loading more must also leave the refresh indicator off.
        assertFalse(page.viewModel.refreshing.get()!!)

        list.scrollToPosition(0)
        waitFor { texts(main).contains("Harbour notes: building without an IDE") }
        // Clicks the row holding that title, which should open the web page for its link.
        list.findContainingItemView(view(list, "Harbour notes: building without an IDE"))!!.performClick()
        assertWebPage("https://blog.example.com/harbour-notes-building-without-an-ide")
    }

    @Test
    fun aChapterPageWorksAgainAfterMovingTwoTabsAwayAndBack() {
        val tab = openTab<BjnewsFragment>(R.id.menu_form, listOf("Daily Droid", "Code Harbour", "Pixel Notes")) { it.mBinding.tabLayout }
        // A lookup, not a fixed reference, because the page for 201 is destroyed and recreated
        // below.
        val page = { tab.childFragmentManager.fragments.filterIsInstance<BjnewsArticlesFragment>().firstOrNull { it.viewModel.bjnewsId == "201" } }
        tab.mBinding.tabLayout.currentTab = 0
        waitFor { page()?.mBinding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        page()!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertWebPage("https://blog.example.com/weekly-picks-testing-against-a-fake-server")

        // two tabs away, a tab at a time, and back
        tab.mBinding.tabLayout.currentTab = 1
        tab.mBinding.tabLayout.currentTab = 2
        // Two tabs away, the page for 201 leaves the child fragment manager.
        waitFor { page() == null }
        tab.mBinding.tabLayout.currentTab = 0
        // Waits until the recreated page binds a row with the adapter's view holder.
        waitFor { page()?.mBinding?.recyclerView?.findViewHolderForAdapterPosition(0) is ArticleListRvAdapter.ViewHolder }
        // no page opens unasked, and a collect without login is sent and flipped back
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        val row = page()!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as ArticleListRvAdapter.ViewHolder
        row.mBinding.collectButton.performClick()
        waitFor { !row.mBinding.collectButton.isSelected && texts(main).contains("Please log in first") }
    }

    @Test
    fun projectCategoriesAreTabsAndAPageShowsItsProjectsPageByPageAndCollectsThem() {
        val koin = KoinContextHandler.get()
        // Logs in first so collecting succeeds; error code 0 is success.
        assertEquals(0, runBlocking { koin.get<MyRepository>().login("demo", "demo123") }.errorCode)
        val tab = openTab<ProjectFragment>(R.id.menu_navigation, listOf("Complete apps", "Widgets", "Tools")) { it.mBinding.tabLayout }
        val page = tab.childFragmentManager.fragments.filterIsInstance<ProjectArticlesFragment>().first { it.viewModel.categoryId == "302" }
        val list = page.mBinding.recyclerView
        pagesFurther(list, "Flow chips: a wrapping chip layout", "Extra 302-11") { page.viewModel.load() }
        // refreshEnabled holds this view model's has-more flag, and the last page's over flag has
        // turned it off.
        assertFalse(page.viewModel.refreshEnabled.get()!!)

        // collect the first project, then uncollect it: the server keeps each state
        list.scrollToPosition(0)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as ArticleListRvAdapter.ViewHolder
        // Reads page 1 of category 302 straight from the server and returns the first project's
        // collect value as text.
        val serverState = { runBlocking { koin.get<ProjectRepository>().getProjectList("302", 1) }.data!!.datas[0].collect }
        row.mBinding.collectButton.performClick()
        // Both the button and the server must show the collect.
        waitFor { row.mBinding.collectButton.isSelected && serverState() == "true" }
        // a second tap within 500 ms is ignored as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Advances both the looper clock and the real clock by 600 ms, past the 500 ms window on
        // either.
        Thread.sleep(600)
        row.mBinding.collectButton.performClick()
        // Once the window has passed, the second tap is taken as an uncollect.
        waitFor { !row.mBinding.collectButton.isSelected && serverState() == "false" }
    }
}
