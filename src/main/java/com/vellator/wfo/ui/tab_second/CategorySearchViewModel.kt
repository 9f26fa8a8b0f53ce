/*
 * Fetches categories with requestCategoryList, launched by launch2Io in viewModelScope, and posts
 * the result to categoryListLiveData. A null response posts null, so observers get null on
 * failure.
 */
package com.vellator.wfo.ui.tab_second

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellator.wfo.data.CategorySearchData
import com.vellator.wfo.network.requestCategoryList
import com.vellator.wfo.tool.launch2Io

class CategorySearchViewModel : ViewModel() {

    val categoryListLiveData: MutableLiveData<List<CategorySearchData>> = MutableLiveData()

    fun getCategoryList() {
        viewModelScope.launch2Io {
            requestCategoryList()?.let {
                categoryListLiveData.postValue(it)
            } ?: categoryListLiveData.postValue(null)
        }
    }
}
