/*
 * Pairs a list of Daily items with a list of Species items.
 */
package com.vellator.wfo.data

data class CollectionListData(
    val dailyList: List<Daily>,
    val speciesList: List<Species>
)
