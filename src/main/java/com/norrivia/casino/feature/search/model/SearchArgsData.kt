package com.norrivia.casino.feature.search.model

import android.os.Parcelable
import com.norrivia.casino.feature.seeall.model.SeeAllType
import kotlinx.parcelize.Parcelize

/**
 * Args of the game search (CasinoScreenType.SEARCH): the section it was opened from ([type], null:
 * the whole casino), the phrase to search at once ([searchPhrase], null: none), the category and
 * whether only virtual games are searched ([showVbGamesOnly]).
 */
@Parcelize
data class SearchArgsData(
    val type: SeeAllType? = null,
    val searchPhrase: String? = null,
    val category: String? = null,
    val showVbGamesOnly: Boolean = false,
) : Parcelable
