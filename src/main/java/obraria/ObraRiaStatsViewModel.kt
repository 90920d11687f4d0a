/*
 * Holds the stats screen state. On creation it maps the config flow into a URL flow and tags that
 * flow with a screen-open event built from the args. It then wraps the flow as UI state and stores
 * each emission as Content. A WebViewError action replaces the state with an error model, so the
 * fragment switches from the page to the empty screen.
 */
package obraria

import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import config.ConfigProvider
import emptystate.EmptyStateModel
import flowmapping.MappedFlow
import flowui.UiStateFlow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import language.LanguageManager
import sportradardomain.ObserveObraRiaUrlUseCase
import sportradarmapper.ObraRiaScreenOpenDataMapper
import sportradarmapper.ObraRiaStatsMapper
import sportradarmodel.ObraRiaContentUiState
import sportradarmodel.ObraRiaErrorUiState
import statsanalytics.toSeltaToData
import statsanalytics.toSeltaToMatchStatus
import theme.ThemeProvider
import baseviewmodel.BaseViewModel
import kotlin.coroutines.EmptyCoroutineContext

internal class ObraRiaStatsViewModel(
    val argsData: MatchStatsArgsData.ObraRia,
    val themeProvider: ThemeProvider,
    val languageManager: LanguageManager,
    val mapper: ObraRiaStatsMapper,
    val screenOpenDataMapper: ObraRiaScreenOpenDataMapper,
    observeObraRiaUrlUseCase: ObserveObraRiaUrlUseCase,
) : BaseViewModel<ObraRiaStatsState, MotionStateAction>(), ChatMessageActions {

    init {
        // The use case's configProvider is cast, so any other type throws here during
        // construction.
        val configProvider = observeObraRiaUrlUseCase.configProvider as ConfigProvider
        val configFlow = configProvider.configFlow
            .asObservable(EmptyCoroutineContext)
            .asFlow()
        val urlFlow = MappedFlow(configFlow, 19)
        val trackedFlow = urlFlow.withScreenOpenEvent(mappingFun = {
            toSeltaToData(argsData, toSeltaToMatchStatus(argsData.matchState))
        })
        val uiStateFlow = UiStateFlow(trackedFlow, this, 14)
        observe({ uiState: ObraRiaContentUiState ->
            setState(Content(uiState))
        }, uiStateFlow)
    }

    override fun handleAction(actionData: MotionStateAction) {
        super.handleAction(actionData)
        if (actionData is WebViewError) {
            // If the mapper gives no EmptyStateModel, a generic technical-issue message with a
            // fixed icon is used instead.
            val emptyStateModel = mapper.mapError(actionData.error) as? EmptyStateModel
                ?: EmptyStateModel(
                    iconAttr = 2130969861,
                    message = mapper.localize("empty_screen_tech_issue"),
                )
            setState(Content(ObraRiaErrorUiState(emptyStateModel)))
        }
    }
}
