package com.vellator.wfo.data

/**
 * Same fields as Species; equality compares every field, so matching ids alone do not make
 * instances equal.
 */
data class Slist(
        val cname: String,
        val ename: String,
        val id: Int,
        val titlePicture: String
)
