package com.norrivia.casino.feature.seeall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the see-all games screen: the id and title of the section it lists (tracked when
 * the screen opens) and which kind of games it shows.
 */
@Parcelize
data class SeeAllArgsData(
    val id: String,
    val title: CharSequence?,
    val type: SeeAllType,
) : Parcelable
