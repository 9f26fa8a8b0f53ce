/*
 * Fetches the favourites list in viewModelScope and publishes it through
 * mSpeciesCollectionLiveData. It posts null when the request returns null, and it uses the same
 * requestFavouriteList call as the daily view model.
 */
package com.vellator.wfo.ui.tab_third.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellator.wfo.data.CollectionListData
import com.vellator.wfo.network.requestFavouriteList
import com.vellator.wfo.tool.launch2Io

class SpeciesSonViewModel : ViewModel() {

    val mSpeciesCollectionLiveData = MutableLiveData<CollectionListData?>()

    //获取物种收藏
    fun getSpeciesCollection() {
        viewModelScope.launch2Io {
            val rsp = requestFavouriteList()
            if (rsp != null) {
                mSpeciesCollectionLiveData.postValue(rsp)
            } else {
                mSpeciesCollectionLiveData.postValue(null)
            }
        }
    }

}
