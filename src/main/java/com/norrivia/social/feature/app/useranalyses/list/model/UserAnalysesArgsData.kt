package com.norrivia.social.feature.app.useranalyses.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the list of a user's analyses (a profile's analyses page): the user; null for the popular analyses (the
 * explore feed's "see all", SocialScreenType.POPULAR_ANALYSES).
 */
@Parcelize
data class UserAnalysesArgsData(
    val userId: String?,
) : Parcelable
