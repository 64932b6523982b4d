package com.wj.sampleproject.dialog

import androidx.lifecycle.Observer
import app.ext.getString
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseDialog
import com.wj.sampleproject.databinding.AppDialogGeneralBinding
import com.wj.sampleproject.viewmodel.GeneralViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通用对话框: a message with cancel and confirm; confirm runs the callback. View models post a
 * [Config] to dialogEvent, and the page's dialog observer shows it.
 */
class GeneralDialog : BaseDialog<GeneralViewModel, AppDialogGeneralBinding>() {

    override val viewModel: GeneralViewModel by viewModel()

    /** What to show; an instance rebuilt by the system has none and shows an empty message. */
    private var config = Config()

    override fun getLayoutResId() = R.layout.app_dialog_general

    override fun initData() {
        viewModel.title.set(config.title.orEmpty())
        viewModel.titleVisible.set(!config.title.isNullOrEmpty())
        viewModel.summary.set(config.content)
        viewModel.checkable.set(false)
        viewModel.negativeText.set(getString(R.string.app_cancel))
        viewModel.positiveText.set(getString(R.string.app_ok))
        // Negative only closes; positive runs the callback, then closes.
        viewModel.startTime.observe(this, Observer { dismiss() })
        viewModel.endTime.observe(this, Observer {
            config.callback?.invoke()
            dismiss()
        })
    }

    override fun initView() {
    }

    /**
     * 对话框配置
     */
    class Config {
        /** 标题, hidden when null or empty */
        var title: String? = null

        /** 内容 */
        var content: String = ""

        /** 确认回调 */
        var callback: (() -> Unit)? = null
    }

    companion object {

        /** A new, empty configuration to fill and post. */
        @JvmStatic
        fun builder(): Config = Config()

        /** A dialog showing [config]. */
        @JvmStatic
        fun newInstance(config: Config): GeneralDialog = GeneralDialog().also { it.config = config }
    }
}
