package app.standings.table

import com.ixvavan.GenericText

data class HeadersData(
    val headers: List<Any>,
    val headersCount: Int,
    val headersHome: List<Any>,
    val headersHomeCount: Int,
    val headersAway: List<Any>,
    val headersAwayCount: Int,
) {
    /** The headers over all matches, as texts. */
    val all: List<GenericText>
        get() = headers.filterIsInstance<GenericText>()

    /** The headers over home matches, as texts. */
    val home: List<GenericText>
        get() = headersHome.filterIsInstance<GenericText>()

    /** The headers over away matches, as texts. */
    val away: List<GenericText>
        get() = headersAway.filterIsInstance<GenericText>()

    /** [headersCount], as the table mapper names it. */
    val allCount: Int
        get() = headersCount

    /** [headersHomeCount], as the table mapper names it. */
    val homeCount: Int
        get() = headersHomeCount

    /** [headersAwayCount], as the table mapper names it. */
    val awayCount: Int
        get() = headersAwayCount

    /**
     * Only the printed prefix changes to "Headers". Equals and hashCode stay generated.
     */
    override fun toString(): String =
        "Headers(headers=$headers, headersCount=$headersCount, headersHome=$headersHome, " +
            "headersHomeCount=$headersHomeCount, headersAway=$headersAway, headersAwayCount=$headersAwayCount)"
}
