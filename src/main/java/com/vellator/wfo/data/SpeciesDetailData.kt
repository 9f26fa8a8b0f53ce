/*
 * Only attrs, pictures and titlePicture may be null; the other six fields are always set.
 */
package com.vellator.wfo.data

data class SpeciesDetailData(
        val attrs: List<AttrData>?,
        val cid: Int,
        val cname: String,
        val ename: String,
        val id: Int,
        val pictures: List<String>?,
        val titlePicture: String?,
        val about: String,
        val favorite: Boolean
)
