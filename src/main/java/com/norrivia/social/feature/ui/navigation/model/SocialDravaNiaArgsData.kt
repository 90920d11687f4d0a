package com.norrivia.social.feature.ui.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args with which social screens open a competition's details (SocialStatsScreenType.COMPETITION_DETAILS):
 * the stats id of the competition that a competition room maps to (Room.sportMappings.competition.stats).
 */
@Parcelize
data class SocialDravaNiaArgsData(
    val stats: String,
) : Parcelable
