/*
 * Loads the favourites list and marks an entry as favourite, publishing each result in its own
 * LiveData for the screen to observe. Each call starts a new coroutine in viewModelScope, so
 * overlapping calls may post their results in any order.
 */
package com.vellator.wfo.ui.tab_third.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellator.wfo.data.CollectionListData
import com.vellator.wfo.network.requestFavouriteList
import com.vellator.wfo.network.requestFavouriteMark
import com.vellator.wfo.tool.launch2Io

class DailySonViewModel : ViewModel() {

    val mDailyCollectionLiveData = MutableLiveData<CollectionListData?>()
    val mMarkFavouriteLiveData = MutableLiveData<Boolean?>()

    //获取每日冷知识收藏
    fun getDailyCollection() {
        viewModelScope.launch2Io {
            val rsp = requestFavouriteList()
            if (rsp != null) {
                // postValue may be called from any thread, and observers receive the value on the
                // main thread.
                mDailyCollectionLiveData.postValue(rsp)
            } else {
                mDailyCollectionLiveData.postValue(null)
            }
        }
    }


    //标记收藏
    fun markFavourite(tid:Long) {
        viewModelScope.launch2Io {
            // The tid is sent with the fixed value 1. A null response posts null, so observers can
            // tell a failed request apart from a result.
            val rsp = requestFavouriteMark(tid,1)
            if (rsp != null) {
                mMarkFavouriteLiveData.postValue(rsp)
            } else {
                mMarkFavouriteLiveData.postValue(null)
            }
        }
    }
}
