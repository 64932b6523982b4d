/*
 * Covers SearchActivity and WebViewActivity against the in-process server. The search tests read
 * hot keys from one list and results from the ArticleListRvAdapter of another. They drive searches
 * by clicks and editor actions, and page either with load more or with the drag helper from
 * HomepageTest. One search test first logs in and collects an article through Koin's repositories,
 * so the collected state can be seen after a refresh. The web page test builds WebViewActivity
 * from an explicit intent and checks the WebView's shadow for the loaded URL and for back
 * navigation.
 */
package com.wj.sampleproject.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import com.wj.sampleproject.R
import com.wj.sampleproject.TestServer
import com.wj.sampleproject.drag
import com.wj.sampleproject.texts
import com.wj.sampleproject.waitFor
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.databinding.AppActivitySearchBindingImpl
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.repository.MyRepository
import com.scwang.smart.refresh.layout.constant.RefreshState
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

/** Search (hot keys, typed keywords, pages) and the web page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchAndWebViewTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
    }

    @Test
    fun hotKeysAndSearchesShowMatchingArticlesByPage() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = page.mBinding as AppActivitySearchBindingImpl
        val results = binding.resultRecyclerView.adapter as ArticleListRvAdapter
        // Waiting for the holder at position 5 makes sure at least six hot keys are bound; the
        // first of them is Kotlin.
        waitFor { binding.recyclerView.findViewHolderForAdapterPosition(5) != null }
        val hotKey = binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("Kotlin", hotKey.text.toString())

        // a tap searches the key; a load more (the layout marks it loading, then asks) appends the next page
        hotKey.performClick()
        // The first page holds 10 results.
        waitFor { results.currentList.size == 10 }
        page.viewModel.loading.set(true)
        page.viewModel.onLoadMore()
        // The second page adds 6 to reach 16, and every title contains the key, ignoring case.
        waitFor { results.currentList.size == 16 }
        assertTrue(results.currentList.all { it.title.contains("kotlin", ignoreCase = true) })

        binding.searchEditText.setText("coroutines")
        // Typing a keyword and sending the search editor action start a new search that replaces
        // the results, here with 2 matches.
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results.currentList.size == 2 }
        assertTrue(results.currentList.all { it.title.contains("coroutines", ignoreCase = true) })

        binding.searchEditText.setText(" ")
        // A lone space counts as no keywords, so the search tip text appears instead of results.
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { texts(page).contains(RuntimeEnvironment.getApplication().getString(R.string.text_search_tip)) }
        // with no keywords the hot keys show in place of the results
        assertEquals(View.GONE, binding.refreshLayout.visibility)
    }

    @Test
    fun pullingDownOnResultsReloadsTheFirstPageWithTheCollectedState() {
        val koin = KoinContextHandler.get()
        // Logs in and collects article 40 through the repositories before the page opens, so the
        // server reports that article as collected.
        runBlocking { koin.get<MyRepository>().login("demo", "demo123"); koin.get<CollectRepository>().collectArticleInside("40") }
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = page.mBinding as AppActivitySearchBindingImpl
        val results = binding.resultRecyclerView.adapter as ArticleListRvAdapter
        binding.searchEditText.setText("Kotlin")
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results.currentList.size == 10 }
        // An upward drag adds the second page to reach 16, and a downward drag reloads the first
        // 10. Each waits for the refresh layout to return to None.
        drag(binding.resultRecyclerView, -200f)
        waitFor { results.currentList.size == 16 && binding.refreshLayout.state == RefreshState.None }
        drag(binding.resultRecyclerView, 400f)
        waitFor { results.currentList.size == 10 && binding.refreshLayout.state == RefreshState.None }

        // the article collected before shows collected, and a tap uncollects it on the server
        val position = results.currentList.indexOfFirst { it.title == "Testing view models with Kotlin" }
        binding.resultRecyclerView.scrollToPosition(position)
        waitFor { binding.resultRecyclerView.findViewHolderForAdapterPosition(position) != null }
        val row = (binding.resultRecyclerView.findViewHolderForAdapterPosition(position) as ArticleListRvAdapter.ViewHolder).mBinding
        assertTrue(row.collectButton.isSelected)
        row.collectButton.performClick()
        // After the tap, the server's collection must be empty.
        waitFor { runBlocking { koin.get<CollectRepository>().getCollectionList(0).data!!.datas.isEmpty() } }

        binding.searchEditText.setText("coroutines")
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A new search still replaces the results, with the 2 coroutines matches.
        waitFor { results.currentList.size == 2 }
    }

    @Test
    fun webPageShowsTitleOpensBrowserAndGoesBack() {
        val url = "https://blog.example.com/kotlin-null-safety-in-everyday-code"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.ACTION_TITLE, "Null safety")
            .putExtra(WebViewActivity.ACTION_WEB_URL, url)
        // made anew, as on rotation, the page keeps its one fragment
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().recreate().get()
        // The WebView is looked up by id after recreate, once the fragment has been restored.
        waitFor { page.findViewById<WebView>(R.id.webView) != null }
        // Exactly one fragment means the restored page was not added a second time.
        assertEquals(1, page.supportFragmentManager.fragments.size)
        assertEquals("Null safety", page.mBinding.toolbar.title.toString())
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // The shadow records the last URL loaded, which must be the one passed in.
        assertEquals(url, web.lastLoadedUrl)

        // The browser menu item starts an ACTION_VIEW intent for the same URL, and waitFor { true
        // } runs the posted start.
        page.mBinding.toolbar.menu.performIdentifierAction(R.id.menu_browser, 0)
        waitFor { true }
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(url, browser.dataString)

        // the toolbar back goes back in the page's history; the back key then closes the page
        web.setCanGoBack(true)
        val toolbar = page.mBinding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        waitFor { true }
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        // Without history, the back key, sent as down then up, finishes the page.
        web.setCanGoBack(false)
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor { page.isFinishing }
    }
}
