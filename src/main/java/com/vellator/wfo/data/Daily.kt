/*
 * Immutable record of eight values; generated equals, hashCode and copy use every field.
 */
package com.vellator.wfo.data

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
