/*
 * Describes an app release: version, critical flag, notes, download link and name.
 */
package com.cyrilia.data.network.model

data class VersionResponse(
    val version: String,
    val is_critical: Boolean,
    val release_notes: String,
    val download_url: String,
    val app_name: String
)
