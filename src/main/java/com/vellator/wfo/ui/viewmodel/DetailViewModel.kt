/*
 * Loads a species' detail and sends a favourite mark, each as a request started with launch2Io in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Each result goes out
 * through its own LiveData with postValue, which delivers it to observers on the main thread.
 */
package com.vellator.wfo.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vellator.wfo.data.SpeciesDetailData
import com.vellator.wfo.network.requestFavouriteMark
import com.vellator.wfo.network.requestSpeciesDetail
import com.vellator.wfo.tool.launch2Io

class DetailViewModel: ViewModel() {

    val mDetailLiveData = MutableLiveData<SpeciesDetailData>()
    val mMarkFavouriteLiveData = MutableLiveData<Boolean>()

    fun getSpecieDetail(id: Long) {
        viewModelScope.launch2Io {
            val res = requestSpeciesDetail(id)
            if (res != null) {
                mDetailLiveData.postValue(res)
            } else {
                // A failed or empty response still reaches observers, as a null value, so they
                // must handle null.
                mDetailLiveData.postValue(null)
            }
        }
    }

    fun markFavourite(tid: Long) {
        viewModelScope.launch2Io {
            val res = requestFavouriteMark(tid, 2)
            if (res != null) {
                mMarkFavouriteLiveData.postValue(res)
            } else {
                mMarkFavouriteLiveData.postValue(null)
            }
        }
    }

}
