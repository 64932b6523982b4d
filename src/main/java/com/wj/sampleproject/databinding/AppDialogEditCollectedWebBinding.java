/*
 * Base type for the dialog that edits a collected web entry: its constructor receives two
 * EditTexts, five TextViews and two plain Views, and keeps the EditTexts and three of the
 * TextViews in fields next to the view model variable.
 */
package com.wj.sampleproject.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wj.sampleproject.viewmodel.EditCollectedWebViewModel;

public abstract class AppDialogEditCollectedWebBinding extends ViewDataBinding {
    // views
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    // variables
    public EditCollectedWebViewModel viewModel;

    public AppDialogEditCollectedWebBinding(Object bindingComponent, View root, int localFieldCount
        , EditText et, EditText et2, TextView fourth, TextView third    , TextView tv
        , TextView tv2, TextView tv3, View viewSpaceLine, View viewVerticalLine    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names follow the parameters et, et2, tv, tv2 and tv3, not their position in the
        // argument list.
        this.firstEditText = et;
        this.secondEditText = et2;
        this.firstTextView = tv;
        this.secondTextView = tv2;
        this.thirdTextView = tv3;
    }
}
