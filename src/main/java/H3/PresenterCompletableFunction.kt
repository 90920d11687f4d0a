package H3

import app.match.odds.MatchOddsPresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import odds.state.JalvedorGenericEntryId

/**
 * The state change of [presenter]'s odds page once a bet group was found (the (event, odd) pair
 * it gets), picked by [kind]: 15 expands the group of [action], 16 collapses it.
 */
class PresenterCompletableFunction(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
    private val action: JalvedorGenericEntryId,
) : Function<Any, CompletableSource> {
    override fun apply(found: Any): CompletableSource = Completable.fromAction {
        when (kind) {
            15 -> {
                val betGroupId = (action as JalvedorGenericEntryId.Expand).betGroupId
                presenter.stateStore.update { copy(expandedBetGroupId = betGroupId, isUserAction = true) }
            }
            16 -> {
                val betGroupId = (action as JalvedorGenericEntryId.Void).betGroupId
                presenter.stateStore.update {
                    if (expandedBetGroupId == betGroupId) copy(expandedBetGroupId = null, isUserAction = true) else this
                }
            }
            else -> throw IllegalArgumentException("No bet group change of kind $kind")
        }
    }
}
