/*
 * Shows the "my" screen: the fragment opens the login, collection or collected-web screens when
 * MyViewModel emits on the matching LiveData, and on every start fills the login button text and
 * nickname. Both values come from the shared UserHolder user, which is first restored from MMKV
 * JSON when it is null.
 */
package com.wj.sampleproject.fragment

import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.wj.sampleproject.R
import com.wj.sampleproject.activity.CollectedWebActivity
import com.wj.sampleproject.activity.CollectionActivity
import com.wj.sampleproject.activity.LoginActivity
import com.wj.sampleproject.base.ui.BaseFragment
import com.wj.sampleproject.databinding.AppFragmentMyBinding
import app.data.entity.UserInfoEntity
import app.ext.str
import app.progress.UserHolder
import com.wj.sampleproject.util.Utils
import com.wj.sampleproject.viewmodel.MyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFragment : BaseFragment<MyViewModel, AppFragmentMyBinding>() {
    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override val layoutId = R.layout.app_fragment_my

    override val viewModel: MyViewModel by viewModel()

    override fun initView() {}

    override fun initObserve() {
        // Observers are bound to this fragment's lifecycle, so each emission while it is active
        // starts one activity.
        viewModel.loginLiveData.observe(this, Observer {
            LoginActivity.start(mContext)
        })

        viewModel.collectionLiveData.observe(this, Observer {
            CollectionActivity.start(mContext)
        })

        viewModel.collectedWebLiveData.observe(this, Observer { CollectedWebActivity.start(mContext) })

    }

    /**
     * Runs on every start, so a user set while another activity was in front shows on return.
     */
    override fun onStart() {
        super.onStart()
        // Restore the cached user from MMKV when nothing is loaded yet
        if (null == UserHolder.user) {
            val encode = MMKV.defaultMMKV().decodeString("sp_key_user_info", "")
            UserHolder.user = encode.let { Utils.fromJson(encode, UserInfoEntity::class.java) }
        }
        // Checked again because restoring may still leave no user, which falls back to the login
        // label.
        if (null == UserHolder.user) {
            viewModel.loginButtonText.value = R.string.app_action_login.str()
            viewModel.nickname.value = ""
        } else {
            viewModel.loginButtonText.value = UserHolder.user?.username
            viewModel.nickname.value = UserHolder.user?.icon
        }
    }
}
