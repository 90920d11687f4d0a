package com.norrivia.survey.domain.model

/**
 * One question of a survey as the survey screens show it (questions with a blank text are left out): its id,
 * its text and its type (rating, free_text, mood, single_selection or multi_selection) with what that type
 * draws: a rating's values 1 to [maxValue] with their [minLabel] and [maxLabel], a free text's [hint], the
 * [options] of a mood or a selection.
 */
data class Question(
    val text: String,
    val id: String = "",
    val type: String = "",
    val maxValue: Int = 0,
    val minLabel: String = "",
    val maxLabel: String = "",
    val hint: String = "",
    val options: List<QuestionOption> = emptyList(),
)

/** One option of a mood or selection question: its id (the answer's value) and its text. */
data class QuestionOption(
    val id: String,
    val text: String,
)
