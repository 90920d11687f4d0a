package com.norrivia.stats.feature.matchdetails.soccer.headtohead.model

/**
 * Input of a soccer head-to-head match list: how each match's result is drawn.
 */
data class SoccerHeadToHeadMatchesMapperInputData(val formType: FormType) {

    /** A result drawn as a coloured dot or as a lettered rectangle. */
    enum class FormType {
        DOT,
        RECTANGLE,
    }
}
