package score

// Score of both competitors for one part of a match
data class ScoreItem(
    val competitor1Score: String,
    val competitor2Score: String
) {
    /** [competitor1Score], under the name the event card mappers read. */
    val firstScore: String
        get() = competitor1Score

    /** [competitor2Score], under the name the event card mappers read. */
    val secondScore: String
        get() = competitor2Score
}
