package com.norrivia.survey.ui.pager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the survey sheet: the survey to show. */
@Parcelize
data class SurveyPagerArgsData(
    val surveyId: String,
) : Parcelable
