/*
 * Presents the special details screen. Remote special details, the group-filter config and
 * jalvedor selections are combined into one wrapper and republished through eventSubject. From
 * that wrapper the view model derives the header, the bet groups that start expanded, and the view
 * state, which also depends on the UI state held in stateSubject. handleAction turns user input
 * into effects: market picks add an item through the jalvedor manager, and group header and info
 * clicks dispatch bet group updates to stateSubject. Those updates feed back into the view-state
 * stream.
 */
package app.bets.groups

import io.reactivex.rxjava3.subjects.BehaviorSubject
import Xt.JalveDorItemListener as AddToJalvedorCallbacks
import jalvedor.JalvedorMappers
import app.jalvedor.JalvedorProvider
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsState
import core.presenter.BasePresenter
import core.presenter.PresenterCallbacks
import ui.ActionData
import app.config2.FeatureFlagStore
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import reducer.BetGroupStateUpdate
import jersey.RxUtils
import odds.state.EventJalvedorEntry
import offers.merge.OfferDependencies
import specialdetails.interactor.SpecialDetailsSwitchMapper
import specialdetails.mapper.SpecialDetailsExpandedBetGroupsMapper
import specialdetails.mapper.SpecialDetailsHeaderMapper
import specialdetails.mapper.SpecialDetailsMapper
import specialdetails.model.SpecialDetailsInteractorWrapper
import offer.ixtavo.IxtaVoRepository
import app.flow.collect2.StateStore
import io.reactivex.rxjava3.core.Observable

class SpecialDetailsViewModel(
    val argsData: SpecialDetailsArgsData,
    val interactor: OfferDependencies,
    val mapper: SpecialDetailsMapper,
    val specialDetailsHeaderMapper: SpecialDetailsHeaderMapper,
    val specialDetailsExpandedBetGroupsMapper: SpecialDetailsExpandedBetGroupsMapper
) : BasePresenter(), GroupHeaderReducer {

    /**
     * The UI state starts from two empty sets. Group clicks and the initial expanded ids change it
     * through dispatch.
     */
    val stateSubject = StateStore(
        SpecialDetailsState(
            emptySet(),
            emptySet()
        )
    )

    /**
     * A BehaviorSubject keeps the latest wrapper, so handleAction can read value and new
     * subscribers get the current details.
     */
    val eventSubject: BehaviorSubject<SpecialDetailsInteractorWrapper> = BehaviorSubject.create()

    override fun subscribeStreams() {
        // When the header is shown, EmptyState is dispatched before any stream is subscribed.
        if (argsData.showHeader) dispatchEvent(EmptyState)

        // Special details, feature config and jalvedor state are combined into one wrapper
        val specialDetailsObservable = (interactor.specialOfferManager as IxtaVoRepository)
            .observeSpecialDetails(argsData.specialId.toString())
        val configObservable = (interactor.offerFeatureConfigProvider as FeatureFlagStore).observeGroupFilter()
        val jalveDorBehaviorSubject =
            (interactor.offerJalvedorProvider as JalvedorProvider).jalvedorManager.getJalveDorBehaviorSubject()
        // Jalvedor updates are turned into selections before they are combined with the details and
        // config.
        val jalvedorObservable = V_2(jalveDorBehaviorSubject, JalvedorMappers.toSelections, 1)
        // combineLatest emits only after each of the three sources has emitted. Every later
        // emission of any source produces a new combined value for the switch mapper.
        val detailsDisposable = Observable.combineLatest(specialDetailsObservable, configObservable, jalvedorObservable, bR.a_2.f)
            .flatMap(SpecialDetailsSwitchMapper(0, interactor))
            .subscribeOn(schedulers().background)
            .subscribe(
                SpecialDetailsRxHandler(this, 0),
                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
        // The subscription is registered in disposables so it is tied to the presenter's lifetime.
        RxUtils.addDisposable(disposables, detailsDisposable)

        // The first loaded details decide which bet groups start expanded
        val firstDetails = H_2(eventSubject)
        // Handler kind 2 reduces the first details to at most three bet group ids.
        val expandedIds = io.reactivex.rxjava3.internal.operators.single.j_2(
            firstDetails,
            SpecialDetailsRxHandler(this, 2),
            1
        )
        // The id list reaches handler kind 1, whose accept path dispatches a list into
        // stateSubject.
        val expandedIdsApplied = io.reactivex.rxjava3.internal.operators.single.e_2(
            expandedIds,
            SpecialDetailsRxHandler(this, 1),
            3
        )
        subscribeSingle(expandedIdsApplied)

        if (argsData.showHeader) {
            // The header model is built on the background scheduler, and action handler kind 0
            // turns it into a HeaderInfo event.
            val observedDetails = eventSubject.observeOn(schedulers().background)
            val headerObservable = V_2(observedDetails, SpecialDetailsRxHandler(this, 0), 1)
            subscribeObservable(headerObservable, SpecialDetailsActionHandler(this, 0), PresenterCallbacks.onError)
        }

        initialize()

        // A new details wrapper or a new UI state both cause the view state to be recomputed from
        // the latest pair.
        val detailsWithState = Observable.combineLatest(eventSubject, stateSubject, bR.a_2.c)
        val observedDetailsWithState =
            withScreenAnalytics(detailsWithState, SpecialDetailsActionHandler(this, 1)).observeOn(schedulers().background)
        val viewStateObservable = V_2(observedDetailsWithState, SpecialDetailsRxHandler(this, 1), 1)
        // Both outcomes hide loading. Success applies the mapped ResultState, and an error applies
        // an ErrorState built from the throwable.
        subscribeObservable(
            viewStateObservable,
            SpecialDetailsActionHandler(this, 2),
            SpecialDetailsActionHandler(this, 3)
        )
    }

    override fun handleAction(actionData: ActionData) {
        // Any ActionData that is not a SpecialDetailsActionData makes this cast throw. The base
        // class sees the action before the cases below.
        val action = actionData as SpecialDetailsActionData
        super.handleAction(action)
        when (action) {
            is MarketPickClick -> eventSubject.value?.let {
                val jalvedorItem = action.selectionUiState as? EventJalvedorEntry
                // A selection that is not an EventJalvedorEntry leaves marketName null, and that
                // null is still passed on.
                val marketName = jalvedorItem?.marketName
                val screenSource = JalvedorScreenSource.SPECIAL_DETAILS
                val specialDetails = it.specialDetails
                val jalvedorProvider = interactor.offerJalvedorProvider as JalvedorProvider
                val callbacks = AddToJalvedorCallbacks(null, null)
                val pick = jalvedorProvider.createJalvedorItem(specialDetails, marketName)
                jalvedorProvider.jalvedorManager.addToJalveDor(pick, screenSource, null, callbacks)
            }
            is GroupInfoClick -> action.betGroupId?.let {
                // Info and header clicks dispatch the same update type but with different codes, 6
                // here and 5 below. A null betGroupId dispatches nothing.
                stateSubject.dispatch(BetGroupStateUpdate(it.toLong(), action, 6))
            }
            is GroupHeaderClick -> action.betGroupId?.let {
                stateSubject.dispatch(BetGroupStateUpdate(it.toLong(), action, 5))
            }
        }
    }
}
