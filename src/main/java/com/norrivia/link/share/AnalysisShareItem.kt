package com.norrivia.link.share

/**
 * A user analysis as it is shared: the analysis and its author (id and user name), the pick it
 * backs, the link of its share page ([url]) and the signed-in user who shares it ([ownedUserId],
 * null when no social user is signed in).
 */
data class AnalysisShareItem(
    val analysisId: String,
    val userId: String,
    val username: String?,
    val selectionName: String,
    val url: String,
    val ownedUserId: String?,
)
