package com.norrivia.survey.domain.model

/**
 * One question of a survey as the survey screens show it: its text (questions with a blank text
 * are left out).
 */
data class Question(
    val text: String,
)
