/*
 * Sets up process-wide services when the application starts. Multidex is installed when the base
 * context is attached. Then onCreate initialises the app helpers and MMKV, starts Koin with four
 * modules, configures LiveEventBus, and registers a log adapter that reports nothing as loggable.
 */
package com.wj.sampleproject.application

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.koin.adapterModule
import com.wj.sampleproject.koin.netModule
import com.wj.sampleproject.koin.repositoryModule
import com.wj.sampleproject.koin.viewModelModule
import app.base.AppInitializer
import app.log.AppConfig
import app.log.Logger
import cn.wj.android.base.log.LibLogger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppInitializer.init(this)
        MMKV.initialize(this)
        //加载依赖注入配置
        startKoin {
            // Koin's own logging is set to INFO, and the application is registered as the Android
            // context that modules can request.
            androidLogger(Level.INFO)
            androidContext(this@MyApplication)
            val list = listOf(
                netModule,
                viewModelModule,
                repositoryModule,
                adapterModule
            )
            // All four modules are loaded in one call, so a definition in one module can depend on
            // a definition in another.
            modules(list)
        }
        // LiveEventBus 配置
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
        //日志组件配置
        val builder = AppConfig.newBuilder()
        builder.setGlobalTag("SAMPLE")
        val config = builder.build()
        // The one config serves as both the AppConfig and the FormatStrategy argument. The
        // adapter's isLoggable always returns false.
        Logger.addAdapter(
            SilentLogAdapter(
                config,
                config
            )
        )
        LibLogger.init(false)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installing here, in attachBaseContext, means secondary dex classes are loadable before
        // onCreate runs any of the setup above.
        MultiDex.install(this)
    }
}
