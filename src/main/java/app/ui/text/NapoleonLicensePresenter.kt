/*
 * Drives the licence preferences screen around one shared stateHolder. start turns config values
 * into preferences content and merges the licences flow with stateHolder into list state, both
 * emitted through NapoleonLicenseLambda. handleAction submits the current selection to the licence
 * API and refreshes the licences for one fixed action, updates stateHolder for CasinoViewBase
 * actions and opens the browser for ChatMessageActions.
 */
package app.ui.text

import viewmodel.BaseViewModel
import app.config.AccountConfigProvider
import app.configstore.ConfigStore
import app.flow.FlowUtils
import app.functions.IndexedFunction
import app.lambdas.IndexedLambda
import app.license.data.NapoleonLicenseRepository
import app.license.mapper.LicenseItemsMapper
import app.license.mapper.LicenseScreenMapper
import app.license.model.NapoleonLicenseItem
import app.license.rest.NapoleonLicenseRestSource
import app.license.state.LicenseStateUpdater
import app.license.usecase.GetNapoleonLicensesUseCase
import app.license.usecase.UpdateNapoleonLicensesUseCase
import ui.ActionData
import common.ActionNone
import navigation.NavigateAction
import promotions.MappedFlow
import app.ui.callbacks.FirstAdapterPosition
import app.util.IllegalBranchException
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyInnerData
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import statsmapper.CollectionUtils

class NapoleonLicensePresenter(
    val argsData: NapoleonLicenceArgsData,
    val screenMapper: LicenseScreenMapper,
    val licenseItemsMapper: LicenseItemsMapper,
    val getNapoleonLicensesUseCase: GetNapoleonLicensesUseCase,
    val updateNapoleonLicensesUseCase: UpdateNapoleonLicensesUseCase,
    val configProvider: AccountConfigProvider
) : BaseViewModel(), AdditionalDetailsUiModel {

    var isHandled: Boolean = false

    /**
     * Starts from a NapoleonLicenseState built from an empty list.
     */
    val stateHolder = FirstAdapterPosition(NapoleonLicenseState(emptyList()))

    override fun start() {
        // The cast requires configProvider to be a ConfigStore at runtime; any other
        // AccountConfigProvider throws ClassCastException here.
        val launchSourceEmitter = (configProvider as ConfigStore).observeStatusFlow().asFlow()
        // Ordinal 1 selects the lambda branch that builds the preferences text from each
        // BonusConfig.
        collectFlow(NapoleonLicenseLambda(this, 1), launchSourceEmitter)

        val licensesFlow = getNapoleonLicensesUseCase.execute(false)
        val handledLicenses = FlowUtils.withHandler(IndexedLambda(7, this), licensesFlow)
        val stateUpdater = LicenseStateUpdater(this, null, 2)
        // The handled licences flow is combined with stateHolder through stateUpdater, so the
        // items below depend on both the licences and stateHolder.
        val combined = FlowUtils.combine(handledLicenses, stateHolder, stateUpdater)
        val mappedItems = MappedFlow(combined, 4, licenseItemsMapper)
        // Ordinal 0 expects each mapped value to be a LicenseEvent, which it wraps in
        // NapoleonLicenseShowScreen.
        collectFlow(NapoleonLicenseLambda(this, 0), mappedItems)
    }

    /** The view's actions (a licence row's click from its item) go to [handleAction]. */
    override fun onAction(actionData: ActionData) = handleAction(actionData)

    override fun handleAction(actionData: ActionData) {
        // Every ActionData reaching here must be a BonusIconIds or the cast throws; super runs
        // first, and an action matching no branch does nothing more.
        val action = actionData as BonusIconIds
        super.handleAction(action)
        when {
            action == AllOnCourtFilterMapper -> {
                val state = stateHolder.value() as NapoleonLicenseState
                // One item is built per NapoleonLicenseType value, enabled when the state's
                // selectedLicenses holds the matching UI type; a type other than the three mapped
                // ones throws IllegalBranchException.
                val mutations = NapoleonLicenseType.values()
                val outputBuffer = ArrayList<NapoleonLicenseItem>(mutations.size)
                val iterator = mutations.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val ordinal: NapoleonLicenseItemUiType = when (item) {
                        NapoleonLicenseType.CASINO -> NapoleonLicenseItemUiType.CASINO

                        NapoleonLicenseType.DICE -> NapoleonLicenseItemUiType.DICE

                        NapoleonLicenseType.SPORTS -> NapoleonLicenseItemUiType.SPORTS

                        else -> throw IllegalBranchException(0)
                    }
                    val enabled = state.selectedLicenses.contains(ordinal)
                    outputBuffer.add(
                        NapoleonLicenseItem(item, enabled, true)
                    )
                }
                // These casts require the use case's repository and its data source to be these
                // concrete classes.
                val repository = updateNapoleonLicensesUseCase.repository as NapoleonLicenseRepository
                // A license type is sent as active only when its item is enabled
                val casinoEnabled = outputBuffer.any { it.type == NapoleonLicenseType.CASINO && it.enabled }
                val diceEnabled = outputBuffer.any { it.type == NapoleonLicenseType.DICE && it.enabled }
                val sportsEnabled = outputBuffer.any { it.type == NapoleonLicenseType.SPORTS && it.enabled }
                // For example, with CASINO and SPORTS selected the body carries true, false, true
                // in casino, dice, sports order.
                val request = ApiLicenseBodyRequest(
                    ApiLicenseBodyInnerData(casinoEnabled, diceEnabled, sportsEnabled)
                )
                val dataSource = repository.dataSource as NapoleonLicenseRestSource
                val apiProvider = dataSource.apiProvider
                val updateCompletable = apiProvider.getApi().flatMapCompletable(IndexedFunction(27, request))
                // andThen subscribes to getLicenses(true) only after the update completes, so a
                // failed update skips the refresh.
                val refreshed = updateCompletable.andThen(
                    repository.getLicenses(true).asObservable(EmptyCoroutineContext)
                )
                CollectionUtils.subscribeAndForget(
                    refreshed.ignoreElements()
                )
                // Navigation with ActionNone happens right after subscribing, without waiting for
                // the request or the refresh.
                navigate(ActionNone)
            }

            action is CasinoViewBase -> {
                // This is the same holder that start combines with the licences and that the
                // submit branch reads.
                stateHolder.update(ExpandCallback(14, action))
            }

            action is ChatMessageActions -> {
                navigate(
                    NavigateAction(
                        CoreUiScreenType.BROWSER,
                        action.browserArgs
                    )
                )
            }
        }
    }
}
