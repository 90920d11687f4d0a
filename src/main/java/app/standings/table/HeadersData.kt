package app.standings.table

data class HeadersData(
    val headers: List<Any>,
    val headersCount: Int,
    val headersHome: List<Any>,
    val headersHomeCount: Int,
    val headersAway: List<Any>,
    val headersAwayCount: Int,
) {
    /**
     * Only the printed prefix changes to "Headers". Equals and hashCode stay generated.
     */
    override fun toString(): String =
        "Headers(headers=$headers, headersCount=$headersCount, headersHome=$headersHome, " +
            "headersHomeCount=$headersHomeCount, headersAway=$headersAway, headersAwayCount=$headersAwayCount)"
}
