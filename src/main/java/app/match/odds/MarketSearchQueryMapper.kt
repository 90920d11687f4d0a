package app.match.odds

import D.FlowMapper

/**
 * The market search term of [presenter]'s odds page from the typed query: trimmed, with line
 * breaks as spaces. [initial] stands for the term before any query, where given.
 */
class MarketSearchQueryMapper(
    private val presenter: MatchOddsPresenter,
    private val initial: CharSequence?,
) : FlowMapper<String, CharSequence> {
    override suspend fun map(value: String): CharSequence {
        val term = value.trim().replace("\n", " ")
        return if (term.isEmpty()) initial ?: "" else term
    }
}
