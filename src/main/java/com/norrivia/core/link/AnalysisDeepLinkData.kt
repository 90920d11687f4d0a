package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to a user's analysis; a null id opens nothing. */
@Parcelize
data class AnalysisDeepLinkData(
    val analysisId: String?,
) : DeepLinkData()
