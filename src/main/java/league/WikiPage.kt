package league

/**
 * The id of a league's wiki (rules) page, typed apart from other strings.
 */
@JvmInline
value class WikiPage(val value: String)
