package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a news article opened from the stats screens: the article's [id]; it opens over the home
 * tab.
 */
@Parcelize
data class StatsNewsDetailsArgsData(
    val id: String,
) : Parcelable
