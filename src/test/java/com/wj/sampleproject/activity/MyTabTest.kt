/*
 * Drives the my tab and the pages it leads to: registering, logging in and out, a user's collected
 * articles and collected websites, all against the in-process server. setUp and tearDown start and
 * stop the server and clear UserHolder.user, so each test starts with no user in memory.
 * submitLogin fills in and submits a fresh LoginActivity, returning it once it has finished or
 * raised a toast. The tests then inspect data-binding views, dialogs found by fragment tag, and
 * the server's state through CollectRepository. editDialog, names and longPress serve the websites
 * test.
 */
package com.wj.sampleproject.activity

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.progress.UserHolder
import cn.wj.android.recyclerview.adapter.SimpleRvAdapter
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.TestServer
import com.wj.sampleproject.texts
import com.wj.sampleproject.waitFor
import com.wj.sampleproject.adapter.ArticleListRvAdapter
import com.wj.sampleproject.databinding.AppFragmentMyBindingImpl
import com.wj.sampleproject.databinding.AppRecyclerItemArticlesBinding
import com.wj.sampleproject.databinding.AppRecyclerItemCollectedWebBindingImpl
import com.wj.sampleproject.dialog.EditCollectedWebDialog
import com.wj.sampleproject.dialog.GeneralDialog
import com.wj.sampleproject.entity.CollectedWebEntity
import com.wj.sampleproject.fragment.MyFragment
import com.wj.sampleproject.repository.CollectRepository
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
import org.robolectric.shadows.ShadowPopupMenu

/** The my tab, login and register, logout, my collection and collected websites, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    /**
     * A getter, so each use fetches the repository from whichever Koin context is current at that
     * moment.
     */
    private val collect get() = KoinContextHandler.get().get<CollectRepository>()

    @Before
    fun setUp() {
        TestServer.start()
        UserHolder.user = null
    }

    @After
    fun tearDown() {
        stopKoin()
        TestServer.stop()
        UserHolder.user = null
    }

    /**
     * Resolves a string resource from the application, for comparison with shown texts.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Fills the login page in the given mode and submits it. */
    private fun submitLogin(name: String, password: String, register: Boolean): LoginActivity {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_user_name).setText(name)
        page.findViewById<EditText>(R.id.et_password).setText(password)
        // Registering needs the password a second time, in the confirm field.
        if (register) page.findViewById<EditText>(R.id.et_confirm_password).setText(password)
        // typed in the register mode first: the switch to login enables submit on its own
        else page.findViewById<View>(R.id.tv_login_tab).performClick()
        page.findViewById<View>(R.id.tv_submit).performClick()
        // Success finishes the page, while failure leaves it open with a toast event set, so
        // either outcome ends the wait.
        waitFor { page.isFinishing || page.viewModel.toastEvent.value != null }
        return page
    }

    private fun myTab(): Pair<MyFragment, AppFragmentMyBindingImpl> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single fails unless exactly one MyFragment is attached.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // The cast to the generated implementation gives access to its mboundView fields.
        return fragment to (fragment.mBinding as AppFragmentMyBindingImpl)
    }

    @Test
    fun registerLogoutAndLogin() {
        var (fragment, my) = myTab()
        // With no user, the name view shows the login action text.
        assertEquals(text(R.string.app_action_login), my.nameView.text.toString())
        // an entry that needs login opens the login page
        my.mboundView2.performClick()
        // waitFor { true } idles the looper once, so the posted start of LoginActivity is
        // recorded.
        waitFor { true }
        assertEquals(LoginActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)

        // Registering finishes the page, sets the user and stores the name in MMKV under
        // sp_key_user_name.
        assertTrue(submitLogin("alice", "secret1", register = true).isFinishing)
        assertEquals("alice", UserHolder.user!!.username)
        assertEquals("alice", MMKV.defaultMMKV().decodeString("sp_key_user_name", ""))

        // a new start restores the saved user
        UserHolder.user = null
        // A second MainActivity with no user in memory must show the name again, read back from
        // what was saved.
        val restarted = myTab()
        fragment = restarted.first
        my = restarted.second
        assertEquals("alice", my.nameView.text.toString())

        // the top click with a user asks before logging out
        my.mboundView5.performClick()
        // The logout confirmation is a GeneralDialog, added to the fragment's child manager with
        // its class name as tag.
        waitFor { fragment.childFragmentManager.findFragmentByTag("GeneralDialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("GeneralDialog") as GeneralDialog
        assertEquals(text(R.string.dialog_title_logout), dialog.binding.hintView.text.toString())
        // a negative visibility of null hides the divider as well
        dialog.viewModel.negativeVisible.set(null)
        dialog.binding.executePendingBindings()
        assertEquals(View.GONE, dialog.binding.dividerView.visibility)
        // Clicking detailView confirms the logout: the user is cleared and the name view reverts
        // to the login text.
        dialog.binding.detailView.performClick()
        waitFor { UserHolder.user == null && my.nameView.text.toString() == text(R.string.app_action_login) }
        // After logout, the collect call returns error code -1001 instead of the 0 it returns when
        // logged in.
        assertEquals(-1001, runBlocking { collect.collectArticleInside("1") }.errorCode)

        // A wrong password keeps the page open and shows the server's message on it.
        val refused = submitLogin("alice", "wrong11", register = false)
        assertFalse(refused.isFinishing)
        waitFor { texts(refused).contains("User name or password is wrong") }
        assertTrue(submitLogin("alice", "secret1", register = false).isFinishing)
        assertEquals("alice", UserHolder.user!!.username)
    }

    @Test
    fun collectedArticleLeavesMyCollectionOnUncollect() {
        submitLogin("bob", "secret1", register = true)
        // The article is collected directly through the repository, so the collection page opens
        // with one row.
        assertEquals(0, runBlocking { collect.collectArticleInside("1") }.errorCode)

        val page = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val adapter = page.mBinding.recyclerView.adapter as ArticleListRvAdapter
        // Waits for both the single item and its bound holder before reading the row's binding.
        waitFor { adapter.currentList.size == 1 && page.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<AppRecyclerItemArticlesBinding>(
            page.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Kotlin null safety in everyday code", row.titleView.text.toString())

        // Uncollecting on this page removes the row and leaves the server's collection empty.
        row.collectButton.performClick()
        waitFor { adapter.currentList.isEmpty() }
        assertTrue(runBlocking { collect.getCollectionList(0) }.data!!.datas.isEmpty())
    }

    @Test
    fun websiteAddedEditedRefusedAndDeleted() {
        submitLogin("carol", "secret1", register = true)
        val page = Robolectric.buildActivity(CollectedWebActivity::class.java).setup().get()
        val list = page.mBinding.recyclerView

        // the toolbar menu opens the dialog empty to add
        page.mBinding.toolbar.menu.performIdentifierAction(R.id.menu_add, 0)
        // The dialog opens empty: secondEditText holds the name, firstEditText the address, and
        // secondTextView submits.
        var dialog = editDialog(page)
        dialog.binding.secondEditText.setText("Docs")
        dialog.binding.firstEditText.setText("https://docs.example.org/")
        dialog.binding.secondTextView.performClick()
        waitFor { names(list) == listOf("Docs") }

        // a long press offers edit; a blank name is refused
        longPress(list, R.string.app_edit)
        // Choosing edit reopens the dialog filled with the row's name.
        dialog = editDialog(page)
        assertEquals("Docs", dialog.binding.secondEditText.text.toString())
        dialog.binding.secondEditText.setText("")
        dialog.binding.secondTextView.performClick()
        // A blank name is refused with a toast event carrying the name tip.
        waitFor { dialog.viewModel.toastEvent.value != null }
        assertEquals(text(R.string.edit_collected_website_dialog_name_null_tips), dialog.viewModel.toastEvent.value!!.message)
        dialog.binding.secondEditText.setText("Reference")
        Thread.sleep(600) // past the button's click throttle
        dialog.binding.secondTextView.performClick()
        // The second submit renames the entry to Reference.
        waitFor { names(list) == listOf("Reference") }

        // Delete in the popup removes the entry from both the list and the server.
        longPress(list, R.string.app_delete)
        waitFor { names(list).isEmpty() }
        assertTrue(runBlocking { collect.getCollectedWebList() }.data!!.isEmpty())
    }

    private fun editDialog(page: FragmentActivity): EditCollectedWebDialog {
        // Waits until the dialog fragment is resumed, so that its binding and view model are
        // ready.
        waitFor { page.supportFragmentManager.findFragmentByTag("EditCollectedWebDialog")?.isResumed == true }
        return page.supportFragmentManager.findFragmentByTag("EditCollectedWebDialog") as EditCollectedWebDialog
    }

    /**
     * The unchecked cast assumes the list's adapter is a SimpleRvAdapter of CollectedWebEntity,
     * with mData as its backing list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView) =
        (list.adapter as SimpleRvAdapter<CollectedWebEntity>).mData.map { it.name }

    private fun longPress(list: RecyclerView, choice: Int) {
        // Only the first row is long-pressed, and its name view opens the popup menu.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<AppRecyclerItemCollectedWebBindingImpl>(
            list.findViewHolderForAdapterPosition(0)!!.itemView)!!.nameView.performLongClick()
        waitFor { ShadowPopupMenu.getLatestPopupMenu() != null }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The menu's click listener is called directly with the item for choice, as a tap on it
        // would call it.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(choice))
    }
}
