/*
 * Reply to the banners request, parsed from a JSON banners array.
 */
package com.cyrilia.data.network.model

data class SliderDataResponse(
    val banners: List<SliderModel>
)
