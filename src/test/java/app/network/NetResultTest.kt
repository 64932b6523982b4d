/*
 * Checks NetResult.success(): only error code 0 passes. Code -1001 also starts the login screen
 * with a boolean extra set, unless a login screen is already open.
 */
package app.network

import com.wj.sampleproject.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetResultTest {

    @After
    fun tearDown() {
        // Koin keeps a global context; stopping it lets the next test's application start Koin
        // again.
        stopKoin()
    }

    /**
     * Builds a result that carries only the given code.
     */
    private fun result(errorCode: Int) = NetResult<Any>().also { it.errorCode = errorCode }

    @Test
    fun onlyZeroSucceedsAndNotLoggedInOpensLoginOnce() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(result(0).success())
        // Neither a fresh result with no code set nor code 1 succeeds, and neither one starts an
        // activity.
        assertFalse(NetResult<Any>().success())
        assertFalse(result(1).success())
        assertNull(app.nextStartedActivity)

        assertFalse(result(-1001).success())
        val login = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("action_net_to_login", false))

        // While the login screen is open, a further -1001 opens no second one.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertFalse(result(-1001).success())
        assertNull(app.nextStartedActivity)
    }
}
