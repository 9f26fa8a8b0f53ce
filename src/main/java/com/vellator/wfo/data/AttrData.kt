/*
 * Holds one key and value string pair with an integer sort.
 */
package com.vellator.wfo.data

data class AttrData(
    val key: String,
    val sort: Int,
    val value: String
)
