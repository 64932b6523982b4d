/*
 * Shows the splash layout, waits two seconds, then opens the main screen and finishes itself. The
 * wait runs in lifecycleScope, so if the activity is destroyed during the delay the coroutine is
 * cancelled and MainActivity is not started from it.
 */
package com.wj.sampleproject.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.base.AppInitializer
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseActivity
import com.wj.sampleproject.databinding.AppActivitySplashBinding
import com.wj.sampleproject.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * App 启动欢迎页面
 */
class SplashActivity : BaseActivity<SplashViewModel, AppActivitySplashBinding>() {
    override val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Display cutout mode exists only from API 28; the short-edges mode lets the window extend
        // into a notch on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        setContentView(R.layout.app_activity_splash)
        lifecycleScope.launch {
            delay(2000L)
            MainActivity.start(AppInitializer.getAppContext())
            finish()
        }
    }
}
