package com.norrivia.casino.feature.games.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the games lobby: the category to open first (null: the first one). */
@Parcelize
data class GamesListArgsData(
    val categoryId: String? = null,
) : Parcelable
