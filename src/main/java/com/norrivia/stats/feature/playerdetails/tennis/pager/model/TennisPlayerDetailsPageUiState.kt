package com.norrivia.stats.feature.playerdetails.tennis.pager.model

import android.os.Parcelable

/**
 * One page of a tennis player's details pager: its [pageType] (which picks the page's screen), its tab
 * [title] and the args of the page's screen ([argsData], the player's team details args).
 */
data class TennisPlayerDetailsPageUiState(
    val pageType: TennisPlayerDetailsPageType,
    val title: CharSequence,
    val argsData: Parcelable,
)
