package Si

import app.match.odds.MatchOddsPresenter

/** Reads a value of [presenter]'s screen state, picked by [kind]: 14 the market search query. */
class PresenterStateReader(
    private val kind: Int,
    private val presenter: MatchOddsPresenter,
) : () -> String {
    override fun invoke(): String = when (kind) {
        14 -> presenter.searchQuery.value
        else -> throw IllegalArgumentException("No state of kind $kind")
    }
}
