/*
 * Inflates the launch layout and does nothing more: both initView and initData are empty, so the
 * screen sets up no listeners and loads no data.
 */
package com.vellator.wfo.ui.activity

import android.view.LayoutInflater
import com.vellator.wfo.base.ui.BaseBindingActivity
import com.vellator.wfo.databinding.ActivityLaunchBinding

class LaunchActivity : BaseBindingActivity<ActivityLaunchBinding>() {
    
    override fun getBinding(inflater: LayoutInflater): ActivityLaunchBinding {
        return ActivityLaunchBinding.inflate(inflater)
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
