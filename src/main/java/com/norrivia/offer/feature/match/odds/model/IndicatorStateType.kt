package com.norrivia.offer.feature.match.odds.model

/** Which way an odd's value moved since it was last shown: its button shows an up or down indicator. */
enum class IndicatorStateType {
    INCREASE,
    DECREASE,
}
