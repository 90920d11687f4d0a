package com.norrivia.sport.analytics.model

import com.google.gson.annotations.SerializedName

/** What kind of betslip pick met the conflicting-selections dialog. */
enum class JalvedorConflictingDialogAnalyticsType {
    @SerializedName("BetBuilder")
    BET_BUILDER,

    @SerializedName("Other")
    OTHER,
}
