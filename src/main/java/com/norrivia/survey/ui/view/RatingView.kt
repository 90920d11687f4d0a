package com.norrivia.survey.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.norrivia.sport.R
import surveymodel.RatingItem

/**
 * A survey rating's row of values (survey.render.SurveyQuestionRenderer): one [itemLayoutRes] text a value, in
 * [items]' order; the chosen one is filled with [selectedBackgroundColor] and written in [selectedTextColor].
 */
class RatingView(context: Context) : LinearLayout(context) {

    val items: MutableList<RatingItem> = mutableListOf()

    val itemLayoutRes: Int = R.layout.item_survey_rating

    val selectedBackgroundColor: Int = MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimary)

    val selectedTextColor: Int = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnPrimary)

    /** The text colour of the values not chosen (on the surface's colour, in an outline of [selectedBackgroundColor]). */
    val textColor: Int = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnSurface)

    /** Draws every value unselected. */
    fun resetSelection() {
        for (index in 0 until childCount) {
            val value = getChildAt(index) as? TextView ?: continue
            (value.background as? GradientDrawable)?.setColor(MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface))
            value.setTextColor(textColor)
        }
    }
}
