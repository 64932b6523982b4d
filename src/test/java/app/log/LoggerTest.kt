/*
 * Checks how Logger handles one log call. Each line goes only to the adapter that writes it, a
 * one-shot tag joins the global tag, arguments are formatted, and an error's trace is printed.
 */
package app.log

import android.app.Application
import android.util.Log
import com.wj.sampleproject.application.SilentLogAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerTest {

    /**
     * Logger's adapters outlive the test, so they are cleared after it.
     */
    @After
    fun removeAdapters() = (Logger.printer as AdapterLogger).adapters.clear()

    @Test
    fun logReachesTheAdapterThatAcceptsItAndNotTheOneThatRefuses() {
        val config = AppConfig.newBuilder().setGlobalTag("SAMPLE").build()
        // The application's own adapter refuses everything; this one writes through the same config.
        Logger.addAdapter(SilentLogAdapter(config, config))
        Logger.addAdapter(FormatStrategyAdapter(config))

        Logger.tag("NET").error(IOException("boom"), "login")
        // The tag served the one call above only.
        Logger.printer.info("page %d of %s", 2, "home")

        // single() means exactly one line under SAMPLE-NET: the refusing adapter wrote nothing,
        // and the tag joined the global one with a dash.
        val error = ShadowLog.getLogsForTag("SAMPLE-NET").single()
        assertEquals(Log.ERROR, error.type)
        // startsWith, because the exception's stack trace follows the message and the exception
        // text.
        assertTrue(error.msg, error.msg.startsWith("login : java.io.IOException: boom"))
        val info = ShadowLog.getLogsForTag("SAMPLE").single()
        assertEquals(Log.INFO, info.type)
        assertEquals("page 2 of home", info.msg)

        // with no message the error's trace is the text
        Logger.printer.error(IOException("lost"), null)
        // last(), because the info line above is already under SAMPLE.
        assertTrue(ShadowLog.getLogsForTag("SAMPLE").last().msg.startsWith("java.io.IOException: lost"))
    }
}
