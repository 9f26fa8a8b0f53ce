/*
 * Flat category entry with a nullable titlePicture and an isHead flag.
 */
package com.vellator.wfo.data

data class CategoryConvertData(
    val cname: String,
    val ename: String,
    val id: Int,
    val titlePicture: String?,
    val isHead: Boolean
)
