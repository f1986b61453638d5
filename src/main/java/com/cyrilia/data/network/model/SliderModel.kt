package com.cyrilia.data.network.model

/**
 * image_name is a file under the server's image folder; an empty link makes the banner not
 * clickable.
 */
data class SliderModel(
    val image_name: String,
    val link: String
)
