package com.norrivia.survey.ui.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.norrivia.sport.R
import com.norrivia.survey.domain.model.QuestionOption

/** A survey single-selection question's options (survey.render.SurveyQuestionRenderer): one radio button an option. */
class SingleSelectionView(context: Context) : RadioGroup(context) {

    val items: MutableList<QuestionOption> = mutableListOf()

    val itemLayoutRes: Int = R.layout.item_survey_single_selection
}

/** A survey multi-selection question's options, one check box an option in [items]' order. */
class MultiSelectionView(context: Context) : LinearLayout(context) {

    val items: MutableList<QuestionOption> = mutableListOf()

    val itemLayoutRes: Int = R.layout.item_survey_multi_selection

    init {
        orientation = VERTICAL
    }
}
