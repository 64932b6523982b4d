/*
 * Dialog for adding or editing a collected website. actionShow puts the entity, which may be null,
 * into the arguments. initView copies its id, name and link into the view model, so a null entity
 * leaves the fields as the view model holds them.
 */
package com.wj.sampleproject.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.wj.sampleproject.R
import com.wj.sampleproject.base.ui.BaseDialog
import com.wj.sampleproject.databinding.AppDialogEditCollectedWebBinding
import com.wj.sampleproject.entity.CollectedWebEntity
import com.wj.sampleproject.viewmodel.EditCollectedWebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 编辑收藏网站: empty to add a website, or filled with the one to edit.
 */
class EditCollectedWebDialog : BaseDialog<EditCollectedWebViewModel, AppDialogEditCollectedWebBinding>() {

    override val viewModel: EditCollectedWebViewModel by viewModel()

    override fun getLayoutResId() = R.layout.app_dialog_edit_collected_web

    override fun initView() {
        arguments?.getParcelable<CollectedWebEntity>(ARG_ENTITY)?.let {
            // A null id is stored as an empty string.
            viewModel.collectedId = it.id.orEmpty()
            viewModel.name.set(it.name)
            viewModel.link.set(it.link)
        }
    }

    companion object {
        private const val ARG_ENTITY = "arg_entity"

        /**
         * 显示
         * @param [entity] 要编辑的网站, an empty or no entity adds one
         */
        fun actionShow(fragmentManager: FragmentManager, entity: CollectedWebEntity? = null) {
            EditCollectedWebDialog().apply {
                // The bundle carries the key even for a null entity, and getParcelable then
                // returns null.
                arguments = Bundle().apply { putParcelable(ARG_ENTITY, entity) }
            }.show(fragmentManager, "EditCollectedWebDialog")
        }
    }
}
