/*
 * Inflates the edit-collected-website dialog layout without a parent, binds a new
 * EditCollectedWebViewModel to it, and checks both directions of the binding. Values set on the
 * model's name and remark must appear in the views after executePendingBindings. Text set on the
 * first two edit texts must land in link and name.
 */
package com.wj.sampleproject.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.wj.sampleproject.BR
import com.wj.sampleproject.R
import com.wj.sampleproject.repository.CollectRepository
import com.wj.sampleproject.viewmodel.EditCollectedWebViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The edit dialog's layout, inflated through DataBindingUtil, shows a field change of its view model
 * and writes an edit of its text boxes back into the fields.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTwoWayTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun fieldChangeReachesViewAndEditReachesField() {
        val binding = DataBindingUtil.inflate<AppDialogEditCollectedWebBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.app_dialog_edit_collected_web, null, false
        )
        val viewModel = EditCollectedWebViewModel(CollectRepository())
        binding.setVariable(BR.viewModel, viewModel)
        // Runs the first binding pass now. Without it, the view model's values are only scheduled
        // and not yet applied to the views.
        binding.executePendingBindings()

        viewModel.name.value = "Docs"
        viewModel.remark.value = "note"
        // Flushes the field changes made above, because the assertions read the views
        // synchronously.
        binding.executePendingBindings()
        assertEquals("Docs", binding.secondEditText.text.toString())
        assertEquals("note", binding.thirdTextView.text.toString())

        // There is no executePendingBindings after these edits, so the test expects each edit to
        // reach the view model while setText runs.
        binding.firstEditText.setText("https://example.org")
        binding.secondEditText.setText("Example")
        assertEquals("https://example.org", viewModel.link.value)
        assertEquals("Example", viewModel.name.value)
    }
}
