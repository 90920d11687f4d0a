package com.norrivia.menu.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a team's details opened from the menu: where it was opened from ([source]: a
 * notification or the favourite teams).
 */
@Parcelize
data class MenuTeamDetailsArgsData(
    val source: Source? = null,
) : Parcelable {

    enum class Source {
        NOTIFICATIONS,
        FAVORITES,
    }
}
