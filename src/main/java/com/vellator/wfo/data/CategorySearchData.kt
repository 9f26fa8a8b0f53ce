/*
 * Category record with two name strings, an id and nested Slist items.
 */
package com.vellator.wfo.data

data class CategorySearchData(
    val cname: String,
    val ename: String,
    val id: Int,
    val slist: List<Slist>
)
