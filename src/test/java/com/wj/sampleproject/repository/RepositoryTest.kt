/*
 * Robolectric tests that build the app's repositories through Koin from netModule and
 * repositoryModule, call them inside runBlocking, and check error codes and returned data. They
 * cover paging, login state, collections, search and collected websites. setUp starts TestServer
 * and then Koin, and tearDown stops them in reverse order. startApp can run again after stopKoin
 * to get a new Koin context. The restart test uses this to check that a logged-in session still
 * works in the new context, and that logout leaves an empty cookie list stored under
 * SP_KEY_COOKIES.
 */
package com.wj.sampleproject.repository

import android.app.Application
import app.data.entity.CookieEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.TestServer
import com.wj.sampleproject.koin.SP_KEY_COOKIES
import com.wj.sampleproject.koin.netModule
import com.wj.sampleproject.koin.repositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories through netModule as Koin joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {

    /**
     * Holds the Koin instance from the latest startApp. After a restart, tests must resolve
     * through this reassigned value.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        TestServer.start()
        startApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
    }

    /** Starts Koin as after a restart of the app: new OkHttp client, cookies from storage. */
    private fun startApp() {
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(netModule, repositoryModule))
        }.koin
    }

    /**
     * Registers the name with matching passwords and fails the calling test unless errorCode is 0,
     * for example when the name is already taken.
     */
    private fun signUp(name: String) = runBlocking {
        assertEquals(0, koin.get<MyRepository>().register(name, "secret1", "secret1").errorCode)
    }

    @Test
    fun homeFirstPagePutsPinnedArticlesFirst() = runBlocking {
        val home = koin.get<HomepageRepository>()
        val first = home.getHomepageArticleList(0).data!!.datas
        // Pinned articles are those whose top is "1". takeWhile keeps only the leading run, so
        // together with the next line this requires at least one pinned item at the head of the
        // page and none after it.
        val pinned = first.takeWhile { it.top == "1" }
        assertTrue(pinned.isNotEmpty())
        assertTrue(first.drop(pinned.size).isNotEmpty() && first.drop(pinned.size).none { it.top == "1" })
        val second = home.getHomepageArticleList(1).data!!.datas
        assertTrue(second.isNotEmpty() && second.none { it.top == "1" })
        // No article id on page 1 may repeat an id from page 0, pinned ones included.
        assertTrue(second.none { a -> first.any { it.id == a.id } })
    }

    @Test
    fun collectWithoutLoginAnswersNoLogin() = runBlocking {
        // No one has logged in since setUp, and the test expects -1001, the code its name calls
        // no-login.
        assertEquals(-1001, koin.get<CollectRepository>().collectArticleInside("1").errorCode)
    }

    @Test
    fun collectedArticleIsListedAndFlagged() = runBlocking {
        val my = koin.get<MyRepository>()
        signUp("reader")
        // Logs out after sign-up so the wrong password is tried with no session. Any nonzero code
        // counts as a failed login.
        my.logout()
        assertNotEquals(0, my.login("reader", "wrong11").errorCode)
        assertEquals(0, my.login("reader", "secret1").errorCode)
        val home = koin.get<HomepageRepository>()
        // Takes the last item of the first page, which the pinned-first test expects to be an
        // unpinned article.
        val article = home.getHomepageArticleList(0).data!!.datas.last()
        val collect = koin.get<CollectRepository>()
        assertEquals(0, collect.collectArticleInside(article.id).errorCode)
        // single() also asserts that this account holds exactly one collection.
        val collected = collect.getCollectionList(0).data!!.datas.single()
        assertEquals(article.id, collected.originId)
        // The collected flag is read through get(). It must be set both in the collection list and
        // in the home list for the same article.
        assertEquals(true, collected.collected.get())
        assertEquals(true, home.getHomepageArticleList(0).data!!.datas.last().collected.get())
        assertEquals(0, collect.unCollectArticleList(article.id).errorCode)
        // After uncollecting by the article's id, the home list must show the flag cleared again.
        assertEquals(false, home.getHomepageArticleList(0).data!!.datas.last().collected.get())
    }

    @Test
    fun searchPagesByKeyword() = runBlocking {
        val search = koin.get<SearchRepository>()
        val first = search.search(0, "kotlin").data!!
        val second = search.search(1, "kotlin").data!!
        // over is compared with the strings "false" and "true". Together with the non-empty second
        // page, this means the keyword yields exactly two pages.
        assertEquals("false", first.over)
        assertEquals("true", second.over)
        val all = first.datas + second.datas
        assertTrue(second.datas.isNotEmpty() && all.all { it.title!!.contains("Kotlin", true) })
        // The sizes match only if no article id appears on both pages.
        assertEquals(all.size, all.map { it.id }.toSet().size)
    }

    @Test
    fun collectedWebsitesAddEditDelete() = runBlocking {
        // collectWeb is called right after signUp with no login step, so the test expects
        // registration alone to leave the client logged in.
        signUp("webber")
        val collect = koin.get<CollectRepository>()
        assertEquals(0, collect.collectWeb("Docs", "https://docs.example.org/").errorCode)
        // single() requires the account to hold exactly this one website, and its id drives the
        // edit and the delete below.
        val id = collect.getCollectedWebList().data!!.single().id
        assertEquals(0, collect.editCollectedWeb(id, "Tools", "https://tools.example.net/").errorCode)
        val edited = collect.getCollectedWebList().data!!.single()
        assertEquals(listOf("Tools", "https://tools.example.net/"), listOf(edited.name, edited.link))
        assertEquals(0, collect.deleteCollectedWeb(id).errorCode)
        assertTrue(collect.getCollectedWebList().data!!.isEmpty())
    }

    @Test
    fun sessionSurvivesRestartUntilLogout() {
        signUp("keeper")
        // stopKoin followed by startApp discards the Koin context. errorCode 0 from the collection
        // list afterwards is what the test takes as the session surviving.
        stopKoin()
        startApp()
        assertEquals(0, runBlocking { koin.get<CollectRepository>().getCollectionList(0) }.errorCode)
        assertEquals(0, runBlocking { koin.get<MyRepository>().logout() }.errorCode)
        // Reads the saved cookie JSON from the default MMKV store, with an empty string as the
        // default. After logout its cookie list must be empty.
        val saved = MMKV.defaultMMKV().decodeString(SP_KEY_COOKIES, "")
        assertTrue(Gson().fromJson(saved, CookieEntity::class.java).cookies.isEmpty())
    }
}
