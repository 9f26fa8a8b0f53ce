package com.vellator.wfo.data

/**
 * Same fields as Daily, yet a separate type; the compiler lets neither stand in for the other.
 */
data class KnowsEveryDayData(
        val favorite: Boolean,
        val id: Int,
        val mainHeading: String,
        val recommend: String,
        val showTime: String,
        val subHeading: String,
        val titlePicture: String,
        val url: String
)
