package rating

import android.graphics.Color
import ratingmodel.RatingUiState
import ratingmodel.RatingValue

/**
 * Maps a player's match rating to its badge: the rating with one decimal, on a colour of its band
 * (9 and up, 8, 7, 6, 5, below 5); a rating that is not a number shows as it is, on grey.
 */
class PlayerRatingMapper {

    fun mapRating(rating: RatingValue): RatingUiState {
        val value = rating.value.replace(',', '.').toFloatOrNull()
            ?: return RatingUiState(rating.value, NO_RATING_TINT, Color.WHITE)
        val tint = when {
            value >= 9f -> Color.rgb(0x1E, 0x88, 0xE5)
            value >= 8f -> Color.rgb(0x00, 0x89, 0x5A)
            value >= 7f -> Color.rgb(0x43, 0xA0, 0x47)
            value >= 6f -> Color.rgb(0xF9, 0xA8, 0x25)
            value >= 5f -> Color.rgb(0xF5, 0x7C, 0x00)
            else -> Color.rgb(0xE5, 0x39, 0x35)
        }
        return RatingUiState(String.format(java.util.Locale.US, "%.1f", value), tint, Color.WHITE)
    }

    private companion object {
        val NO_RATING_TINT = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
