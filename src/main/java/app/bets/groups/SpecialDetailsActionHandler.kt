/*
 * Dispatches one of four callbacks on the owning SpecialDetailsViewModel, chosen by the kind fixed
 * at construction. Kind 0 sends the header title and date as a HeaderInfo event. Kind 1 builds
 * analytics parameters from the loaded details and the screen arguments. Kind 2 hides loading and
 * applies a result state, and any other kind hides loading and shows a mapped error.
 */
package app.bets.groups

import analytics.MatchAnalyticsParams
import com.launchdarkly.sdk.android.T_2
import core.state.ErrorState
import core.state.ResultState
import specialdetails.model.SpecialDetailsHeaderModel
import specialdetails.model.SpecialDetailsInteractorWrapper

class SpecialDetailsActionHandler(
    val owner: SpecialDetailsViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val headerModel = p1 as SpecialDetailsHeaderModel
                owner.dispatchEvent(HeaderInfo(headerModel.date, headerModel.title))
                Unit
            }
            1 -> {
                // Only the first element of the pair is read. The wrapper must be non-null, or the
                // !! throws.
                val (interactorWrapper, _) = p1 as Pair<SpecialDetailsInteractorWrapper?, *>
                val specialDetails = interactorWrapper!!.specialDetails
                // Each id goes through T_2.p3 only when it is non-null, so a null id stays null in
                // the parameters.
                MatchAnalyticsParams(
                    sportId = specialDetails.sportId?.let { T_2.p3("ax", "sport", it) },
                    categoryId = specialDetails.categoryId?.let { T_2.p3("ax", "category", it) },
                    competitionId = owner.argsData.competitionId?.let { T_2.p3("br", "competition", it) },
                )
            }
            2 -> {
                owner.hideLoading()
                owner.updateState(p1 as ResultState)
                Unit
            }
            else -> {
                owner.hideLoading()
                // For this kind, p1 must be a Throwable. It is turned into the ErrorState's
                // content by owner.mapper.mapError.
                owner.updateState(ErrorState(true, owner.mapper.mapError(p1 as Throwable)))
                Unit
            }
        }
    }
}
