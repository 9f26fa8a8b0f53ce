/*
 * Same fields as Slist; instances of the two never compare equal.
 */
package com.vellator.wfo.data

data class Species(
    val cname: String,
    val ename: String,
    val id: Int,
    val titlePicture: String
)
