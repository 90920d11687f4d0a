package com.norrivia.stats.feature.matchdetails.general.headtohead.model

/**
 * Input of a head-to-head match list: how each match's result is drawn.
 */
data class HeadToHeadMatchesMapperInputModel(val formType: FormType) {

    /** A result drawn as a coloured dot or as a lettered rectangle. */
    enum class FormType {
        DOT,
        RECTANGLE,
    }
}
