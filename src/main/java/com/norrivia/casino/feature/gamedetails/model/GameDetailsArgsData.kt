package com.norrivia.casino.feature.gamedetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the game details screen: the game ([gameId], the provider's [gameCode], by which its
 * details are found, and its [gameName] shown until they load).
 */
@Parcelize
data class GameDetailsArgsData(
    val gameId: String?,
    val gameCode: String?,
    val gameName: CharSequence? = null,
) : Parcelable
