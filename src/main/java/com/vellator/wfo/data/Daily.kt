package com.vellator.wfo.data

/**
 * Kotlin data class: equality, hashCode and copy use all eight properties, favorite included.
 */
data class Daily(
        val favorite: Boolean,
        val id: Int,
        val mainHeading: String,
        val recommend: String,
        val showTime: String,
        val subHeading: String,
        val titlePicture: String,
        val url: String
)
