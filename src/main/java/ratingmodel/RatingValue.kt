package ratingmodel

/** A player's match rating as the stats back end gives it ("7.4"; empty: none). */
data class RatingValue(val value: String)
