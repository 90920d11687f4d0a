package com.norrivia.link.appsflyer

/**
 * The AppsFlyer OneLink that the app's share links are built on: its template id and the domain
 * that the shared links carry.
 */
data class AppsFlyerOneLink(
    val oneLinkId: String,
    val shareDomain: String,
)
