/*
 * Checks that an adapter built from a Creator asks it for each position's fragment once and takes
 * its page count from it.
 */
package cn.wj.android.base.adapter

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragVpAdapterTest {

    @Test
    fun creatorFragmentsAreMadeOncePerPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var made = 0
        val adapter = FragVpAdapter.builder()
            .fragmentManager(activity.supportFragmentManager)
            .withCreator(object : FragVpAdapter.Creator {
                override fun getFragment(position: Int): Fragment {
                    made++
                    return Fragment()
                }

                override fun getCount() = 3
            })
            .build()
        val page = adapter.getItem(1)
        assertSame(page, adapter.getItem(1))
        assertNotSame(page, adapter.getItem(2))
        // getItem(1) makes one fragment, the repeat reuses it, and getItem(2) makes a second.
        // Position 0 is never asked for, so the count is 2.
        assertEquals(2, made)
        // The count comes from the creator's getCount, not from the fragments made so far.
        assertEquals(3, adapter.count)
    }
}
