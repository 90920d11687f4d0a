package com.norrivia.casino.feature.jackpots.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a jackpot's details (≈IxviVel): the tab to open first and the jackpot's id. */
@Parcelize
data class IxviVelDetailsArgsData(
    val selectedTab: IxviVelDetailsScreenTabType,
    val id: String,
) : Parcelable
