package com.vellator.wfo.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job

import com.vellator.wfo.network.requestLogout
import com.vellator.wfo.tool.launch2Io

class SettingViewModel: ViewModel() {

    val mLogoutLiveData = MutableLiveData<Boolean>()

    /**
     * Posts true only for code 200 and false for any other code. A null response posts nothing, so
     * observers get no update. The returned job ends once the request has been answered.
     */
    fun logOut(): Job {
        return viewModelScope.launch2Io {
            val res = requestLogout()
            if (res != null) {
                if (res.code == 200) {
                    mLogoutLiveData.postValue(true)
                } else {
                    mLogoutLiveData.postValue(false)
                }
            }
        }
    }
}
