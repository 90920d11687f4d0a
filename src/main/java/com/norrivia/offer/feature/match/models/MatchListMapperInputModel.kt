package com.norrivia.offer.feature.match.models

/**
 * What an offer event list's mapper is built from, as the list's screen-open analytics read it:
 * the offer sport of the list (null: the list is not of one sport).
 */
interface MatchListMapperInputModel {
    val sportId: Int?
}
