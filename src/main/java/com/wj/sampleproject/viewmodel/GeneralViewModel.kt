/*
 * Holds bindable state for a general-purpose view: text, visibility, gravity and check fields,
 * plus click handlers. Editing title keeps saveEnabled in step with whether the title is
 * non-empty. The select click toggles checked. The negative and positive clicks record the current
 * time in startTime and endTime for observers.
 */
package com.wj.sampleproject.viewmodel

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import app.model.UiCloseModel
import cn.wj.android.base.databinding.BindingField
import com.wj.sampleproject.R
import com.wj.sampleproject.base.mvvm.BaseViewModel
import app.ext.getString

class GeneralViewModel : BaseViewModel() {

    val startTime = MutableLiveData<Long>()

    val endTime = MutableLiveData<Long>()

    val saveEnabled = BindingField(false)

    /**
     * saveEnabled starts false to match the empty initial title, and the callback updates it on
     * each change after that.
     */
    val title = BindingField(
        "",
        onValueChanged = { _, value ->
            saveEnabled.value = !TextUtils.isEmpty(value)
        }
    )

    val titleVisible = BindingField(true)

    val summary = BindingField("")

    /**
     * The combined flags place content at the start edge, centred vertically.
     */
    val gravity = BindingField(Gravity.START or Gravity.CENTER_VERTICAL)

    val checkable = BindingField(false)

    val checked = BindingField(false)

    val selectText = BindingField("")

    val positiveText = BindingField("")

    val positiveVisible = BindingField(true)

    val negativeText = BindingField("")

    val negativeVisible = BindingField(true)

    val label = BindingField(getString(R.string.title_view))

    val visible = BindingField(true)

    val hint = BindingField(getString(R.string.board))

    val enabled = BindingField(true)

    val description = BindingField(getString(R.string.girl))

    val onCloseClick = {
        navigationEvent.postValue(UiCloseModel())
    }

    /**
     * A null checked value counts as unchecked, so the first tap sets it to true.
     */
    val onSelectClick = {
        val value = checked.value
        if (value == null) {
            checked.value = true
        } else {
            checked.value = !value
        }
    }

    /**
     * postValue delivers the timestamp on the main thread later, so observers may see only the
     * last of several rapid taps.
     */
    val onNegativeClick = {
        startTime.postValue(System.currentTimeMillis())
    }

    val onPositiveClick = {
        endTime.postValue(System.currentTimeMillis())
    }

}
