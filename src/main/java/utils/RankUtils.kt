package utils

/** Which places of a tennis ranking stand out. */
object RankUtils {

    /** The places that qualify for the season's finals (the first eight). */
    private const val HIGHLIGHTED_PLACES = 8

    /** Whether the row at zero-based [rank] stands out: one of the first [HIGHLIGHTED_PLACES]. */
    @JvmStatic
    fun isHighlighted(rank: Int): Boolean = rank in 0 until HIGHLIGHTED_PLACES
}
