package cn.wj.android.base.ui.dialog;

import android.os.Bundle;

import cn.wj.android.base.mvvm.BaseMvvmViewModel;

public abstract class BaseMvvmLibDialog<VM extends BaseMvvmViewModel> extends BaseLibDialog {
    public void initData() {
    }

    public abstract VM getViewModel();

    @Override
    public void b(Bundle bundle) {
        // initData runs only after super.b(bundle) has returned.
        super.b(bundle);
        this.initData();
    }
}
