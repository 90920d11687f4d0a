package score

// Score of both competitors for one part of a match
data class ScoreItem(
    val competitor1Score: String,
    val competitor2Score: String
)
