package com.norrivia.link.share

/**
 * What a share link is made for: the shared screen's [screenId] and the texts and image of the
 * link preview. Equal items share one link.
 */
data class ShareItemData(
    val screenId: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
)
