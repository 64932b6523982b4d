package app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide start-up state: the application context and the activities that are alive.
 */
object AppInitializer {

    private lateinit var application: Application

    /** Activities created and not yet destroyed, oldest first. */
    private val activities = CopyOnWriteArrayList<Activity>()

    /** For a screen class, the screen class it returns to (see [setAtyAndActivityClass]). */
    private val returnClasses = HashMap<Class<*>, Class<*>>()

    /**
     * Called once from Application.onCreate: keeps the application and tracks its activities.
     */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
        // A new process (or a test's new Application) starts with no activity alive.
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The application context; throws until [init] has run. */
    @JvmStatic
    fun getAppContext(): Context = application

    /** Same as [getAppContext]. */
    @JvmStatic
    fun getContext(): Context = getAppContext()

    /**
     * True while an activity of [clazz] is alive and not finishing, so a screen is not opened twice.
     */
    @JvmStatic
    fun getActivityClass(clazz: Class<out Activity>): Boolean =
        activities.any { it.javaClass == clazz && !it.isFinishing }

    /**
     * Records that the screen [atyClass] returns to [activityClass] when it closes.
     */
    @JvmStatic
    fun setAtyAndActivityClass(atyClass: Class<*>, activityClass: Class<*>) {
        returnClasses[atyClass] = activityClass
    }
}
