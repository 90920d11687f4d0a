package com.norrivia.social.feature.app.useranalyses.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a user analysis's details: the analysis. */
@Parcelize
data class UserAnalysisDetailsArgsData(
    val analysisId: String,
) : Parcelable
