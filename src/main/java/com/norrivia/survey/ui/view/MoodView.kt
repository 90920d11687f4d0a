package com.norrivia.survey.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.norrivia.sport.R
import surveymodel.MoodItem

/**
 * A survey mood question's row of moods (survey.render.SurveyQuestionRenderer): one [itemLayoutRes] text a mood,
 * in [items]' order; the chosen one is outlined [selectedStrokeWidth] wide in [selectedStrokeColor].
 */
class MoodView(context: Context) : LinearLayout(context) {

    val items: MutableList<MoodItem> = mutableListOf()

    val itemLayoutRes: Int = R.layout.item_survey_mood

    val selectedStrokeWidth: Float = 2 * resources.displayMetrics.density

    val selectedStrokeColor: Int = MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimary)

    /** Takes the outline off every mood. */
    fun resetSelection() {
        for (index in 0 until childCount) {
            ((getChildAt(index) as? TextView)?.background as? GradientDrawable)?.setStroke(0, selectedStrokeColor)
        }
    }
}
