package com.norrivia.core.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The UTM attribution of a link that opened the app (utm_campaign, utm_medium, utm_source,
 * utm_content, utm_term). Analytics attach them to events and sessions.
 */
@Parcelize
data class UtmParams(
    val campaign: String? = null,
    val medium: String? = null,
    val source: String? = null,
    val content: String? = null,
    val terms: String? = null,
) : Parcelable {

    /** The params that are set, under their utm_ keys. */
    fun toMap(): Map<String, String> = buildMap {
        campaign?.let { put("utm_campaign", it) }
        medium?.let { put("utm_medium", it) }
        source?.let { put("utm_source", it) }
        content?.let { put("utm_content", it) }
        terms?.let { put("utm_term", it) }
    }
}
