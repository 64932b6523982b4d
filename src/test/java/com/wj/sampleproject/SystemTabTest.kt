/*
 * Exercises the system tab with a seed enlarged by pagedSeed, so that a category's article list
 * spans two pages. openSystemTab builds MainActivity and switches the bottom navigation to the
 * tab's page, and the tests then reach into the SystemFragment's child fragments. One test walks
 * the category tree into SystemArticlesActivity, pages and refreshes that list, and opens an
 * article. The other switches to navigation and opens a link. The shared helpers assertWebPage and
 * view are defined here, and view finds a shown text view by its exact text.
 */
package com.wj.sampleproject

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.wj.sampleproject.activity.MainActivity
import com.wj.sampleproject.activity.SystemArticlesActivity
import com.wj.sampleproject.activity.WebViewActivity
import com.wj.sampleproject.fragment.NavigationFragment
import com.wj.sampleproject.fragment.SystemCategoryFragment
import com.wj.sampleproject.fragment.SystemFragment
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
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.io.File

/** The system tab against the stand-in server: category tree, a category's articles by page, navigation chips. */
@RunWith(RobolectricTestRunner::class)
class SystemTabTest {

    @Before
    fun startServer() {
        // Builds the enlarged seed in a temporary file and passes its path, so the default seed
        // stays unchanged.
        TestServer.start(pagedSeed())
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
    }

    /**
     * Selecting the dashboard item moves the pager to page 1, where the SystemFragment lives. The
     * pair returns both the activity, for text checks, and the fragment.
     */
    private fun openSystemTab(): Pair<MainActivity, SystemFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.bottomNavigation.selectedItemId = R.id.menu_dashboard
        waitFor { main.mBinding.viewPager.currentItem == 1 }
        return main to main.supportFragmentManager.fragments.first { it is SystemFragment } as SystemFragment
    }

    @Test
    fun treeShowsCategoriesAndAChildOpensItsArticlesPageByPage() {
        val (main, system) = openSystemTab()
        val tree = (system.childFragmentManager.fragments.first { it is SystemCategoryFragment } as SystemCategoryFragment)
            .mBinding.recyclerView
        // Waits for 4 rows in the tree and for the Java label to be shown.
        waitFor { tree.adapter!!.itemCount == 4 && texts(main).contains("Java") }
        assertTrue(texts(main).containsAll(listOf("Languages", "Kotlin", "Java", "Coroutines", "User interface")))

        // Clicking the Java label starts SystemArticlesActivity with the category id passed as the
        // string 102.
        view(tree, "Java").performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SystemArticlesActivity::class.java.name, open.component!!.className)
        assertEquals("102", open.getStringExtra(SystemArticlesActivity.ACTION_SYSTEM_ID))

        // The activity is built from the started intent, so it receives that id just as it would
        // from the tap.
        val articles = Robolectric.buildActivity(SystemArticlesActivity::class.java, open).setup().get()
        val list = articles.binding.recyclerView
        // With 10 articles a page, category 102 loads 10 first. Load more adds the remaining 3 to
        // reach 13, after which hasMore reports false.
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals("Java", articles.binding.toolbar.title)
        assertTrue(articles.viewModel.hasMore.get()!!)
        articles.viewModel.onLoadMore()
        waitFor { list.adapter!!.itemCount == 13 }
        assertFalse(articles.viewModel.hasMore.get()!!)

        // A refresh drops the list back to the first page of 10.
        articles.viewModel.onRefresh()
        waitFor { list.adapter!!.itemCount == 10 }
        // The tap goes to the row that contains the title found by view, and that row opens the
        // article's link.
        list.findContainingItemView(view(list, "Java streams for Kotlin developers"))!!.performClick()
        assertWebPage("https://blog.example.com/java-streams-for-kotlin-developers")
        val toolbar = articles.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor { articles.isFinishing }
    }

    @Test
    fun navigationChipOpensItsLink() {
        val (main, system) = openSystemTab()
        // Tapping the navigation label switches the inner pager to page 1, after which the view
        // model's visible flag must be false.
        view(system.mBinding.root, main.getString(R.string.app_system_navigation)).performClick()
        waitFor { system.mBinding.viewPager.currentItem == 1 && texts(main).contains("Regex tester") }
        assertFalse(system.viewModel.visible.get()!!)
        val groups = (system.childFragmentManager.fragments.first { it is NavigationFragment } as NavigationFragment)
            .mBinding.recyclerView
        // Three navigation groups are expected, and a chip inside one of them opens its link in
        // the web page.
        assertEquals(3, groups.adapter!!.itemCount)
        assertTrue(texts(main).containsAll(listOf("Documentation", "Tools", "JSON formatter")))

        view(groups, "Regex tester").performClick()
        assertWebPage("https://tools.example.net/regex")
    }
}

/** Asserts that the next started activity is the web page showing [link]. */
fun assertWebPage(link: String) {
    // Peeks first so that waiting does not consume the intent, then takes the intent and checks
    // that it is the web page with the link extra.
    waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val web: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(WebViewActivity::class.java.name, web.component!!.className)
    assertEquals(link, web.getStringExtra(WebViewActivity.ACTION_WEB_URL))
}

/** The shown text view under [root] whose text is [text]. */
fun view(root: View, text: String): View {
    // The search is depth-first and checks a view before its children. The text must match exactly
    // and the view must be shown.
    if (root is TextView && root.text.toString() == text && root.isShown) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) {
        // A child without a match throws, and runCatching swallows that. The return inside its
        // lambda leaves view with the first match found.
        runCatching { return view(root.getChildAt(i), text) }
    }
    throw AssertionError("no view shows \"$text\"")
}

/**
 * The seed of stubs/ with 11 more articles in category 102 ("Java"), public account 202 and
 * project category 302, older than the seed's, so each of these lists has a second page (10 a page).
 */
fun pagedSeed(): String {
    // Reads the default seed as a JSON object and appends to its articles array in place.
    val seed = JsonParser.parseString(File(StubServer.DEFAULT_SEED).readText()).asJsonObject
    for (chapter in listOf(102, 202, 302)) for (i in 1..11) {
        seed.getAsJsonArray("articles").add(JsonObject().apply {
            // Ids are chapter × 100 + i, so chapter 102 gets ids 10201 to 10211 and titles Extra
            // 102-1 to Extra 102-11.
            addProperty("id", chapter * 100 + i)
            addProperty("title", "Extra $chapter-$i")
            addProperty("author", "Tester")
            addProperty("chapterId", chapter)
            addProperty("link", "https://blog.example.com/extra-$chapter-$i")
            addProperty("publishTime", "2023-06-01 10:00")
        })
    }
    // The enlarged seed goes to a temporary file that is removed on JVM exit, and its path is what
    // TestServer.start takes.
    return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path
}
