/*
 * Requests the daily list and marks a favourite, each launched with launch2Io in viewModelScope,
 * so the work is cancelled when the ViewModel is cleared. Results reach observers through
 * postValue. A null response posts null, so observers must treat null as a failed request.
 */
package com.vellator.wfo.ui.tab_first

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellator.wfo.data.KnowsEveryDayData
import com.vellator.wfo.network.requestFavouriteMark
import com.vellator.wfo.network.requestKnowsEveryDay
import com.vellator.wfo.tool.launch2Io

class KnowsEveryDayViewModel: ViewModel() {

    val mKnowsEveryDayLiveData: MutableLiveData<List<KnowsEveryDayData>> = MutableLiveData()

    val mMarkFavouriteLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getKnowsEveryDataList() {
        viewModelScope.launch2Io {
            requestKnowsEveryDay()?.let {
                mKnowsEveryDayLiveData.postValue(it)
            } ?: mKnowsEveryDayLiveData.postValue(null)
        }
    }

    /**
     * The tid is sent with requestFavouriteMark, and its Boolean result goes to
     * mMarkFavouriteLiveData.
     */
    fun markFavourite(tid: Long) {
        viewModelScope.launch2Io {
            requestFavouriteMark(tid, 1L)?.let {
                mMarkFavouriteLiveData.postValue(it)
            } ?: mMarkFavouriteLiveData.postValue(null)
        }
    }
}
