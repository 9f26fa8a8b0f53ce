package com.vellator.wfo.data

/**
 * Every property is non-null; a null value therefore cannot be stored here.
 */
data class Species(
    val cname: String,
    val ename: String,
    val id: Int,
    val titlePicture: String
)
