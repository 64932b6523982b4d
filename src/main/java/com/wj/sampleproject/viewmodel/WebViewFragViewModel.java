/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.wj.sampleproject.viewmodel;

import com.wj.sampleproject.base.mvvm.BaseViewModel;

public final class WebViewFragViewModel extends BaseViewModel {
}
