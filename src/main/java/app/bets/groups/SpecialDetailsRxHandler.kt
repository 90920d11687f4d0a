/*
 * Acts as both an RxJava mapping function and a consumer for SpecialDetailsViewModel, with kind
 * choosing the behaviour. As a consumer, kind 0 republishes loaded details into the view model's
 * eventSubject, and other kinds dispatch a list into its stateSubject. As a function, kind 0
 * builds the header model and kind 1 maps the details plus UI state through owner.mapper. Other
 * kinds pick the bet group ids that start expanded. Each stream in the view model creates its own
 * instance with the kind it needs.
 */
package app.bets.groups

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsState
import app.offer.odds.OfferUiUtils
import reducer.StateUpdateFunction
import specialdetails.mapper.SpecialDetailsHeaderMapper
import specialdetails.model.SpecialDetailsHeaderModel
import specialdetails.model.SpecialDetailsInteractorWrapper
import specialdetails.model.SpecialDetailsRequest
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SpecialDetailsRxHandler(
    val owner: SpecialDetailsViewModel,
    val kind: Int,
) : Function<Any, Any>, Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            // The else branch dispatches the list with the fixed code 16. The input must be a
            // List, or the cast throws.
            0 -> owner.eventSubject.onNext(o as SpecialDetailsInteractorWrapper)
            else -> owner.stateSubject.dispatch(StateUpdateFunction(16, o as List<*>))
        }
    }

    override fun apply(param1: Any): Any {
        return when (kind) {
            0 -> {
                val interactorWrapper = param1 as SpecialDetailsInteractorWrapper
                val headerMapper = owner.specialDetailsHeaderMapper
                val specialDetails = interactorWrapper.specialDetails
                val languageId = interactorWrapper.config.languageId
                // Title is "<competition> - <name>", or whichever of the two is not blank
                var title = OfferUiUtils.localizeName(languageId, specialDetails.name)
                val competitionName = OfferUiUtils.localizeName(languageId, specialDetails.competitionName)
                // Example: competition "Cup" and name "Final" give "Cup - Final"; a blank
                // competition keeps "Final".
                if (title.isNotBlank() && competitionName.isNotBlank()) {
                    title = "$competitionName - $title"
                } else if (competitionName.isNotBlank()) {
                    title = competitionName
                } else if (title.isBlank()) {
                    // A title that is blank after localizing, such as one made only of spaces,
                    // becomes the empty string.
                    title = ""
                }
                // The date stays null when the special has no start date.
                var date: String? = null
                val time = specialDetails.startDate
                if (time != null) {
                    // Dates for which T_2.A2 holds get the label_today text plus a short "EEE dd
                    // MMM" date. Dates matching T_2.E2 get label_yesterday instead. Any other date
                    // uses the long "EEEE, dd MMM yyyy" pattern.
                    date = if (T_2.A2(time)) {
                        headerMapper.localize("label_today") + " - " +
                            SpecialDetailsHeaderMapper.capitalize(T_2.O1("EEE dd MMM", time))
                    } else if (T_2.E2(time)) {
                        headerMapper.localize("label_yesterday") + " - " +
                            SpecialDetailsHeaderMapper.capitalize(T_2.O1("EEE dd MMM", time))
                    } else {
                        SpecialDetailsHeaderMapper.capitalize(T_2.O1("EEEE, dd MMM yyyy", time))
                    }
                }
                SpecialDetailsHeaderModel(title, date)
            }
            1 -> {
                // The pair carries the latest details wrapper and the current UI state, as
                // combined in the view model.
                val (interactorWrapper, state) = param1 as Pair<SpecialDetailsInteractorWrapper, SpecialDetailsState>
                owner.mapper.map(
                    SpecialDetailsRequest(
                        interactorWrapper.specialDetails,
                        interactorWrapper.jalvedorSelections,
                        interactorWrapper.config,
                        state,
                        owner.argsData.oddType,
                        interactorWrapper.relatedItems,
                        JalvedorScreenSource.SPECIAL_DETAILS,
                    )
                )
            }
            else -> {
                val interactorWrapper = param1 as SpecialDetailsInteractorWrapper
                // Ids of the first three bet groups that have one
                (owner.specialDetailsExpandedBetGroupsMapper).let {
                    // Example: bet group ids [4, null, 7, 9, 12] give [4, 7, 9]. Null betGroups
                    // give an empty list.
                    interactorWrapper.specialDetails.betGroups?.map { it.id }?.filterNotNull()?.take(3) ?: emptyList()
                }
            }
        }
    }
}
