package flowui

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import language.LanguageManager
import obraria.ObraRiaStatsViewModel
import sportradarmodel.ObraRiaContentUiState
import theme.ThemeProvider

/**
 * The screen states made from each value of [source], by the step [kind] for the screen [owner]:
 * - 14: the address of the ObraRia stats page (a String; a blank one is skipped) becomes the page
 *   to load ([ObraRiaContentUiState]) for [owner], an ObraRiaStatsViewModel: the address with the
 *   match of its args ("matchId": the BetRadar id, as app.obronia.ObraRiaStatsInput names it), the
 *   screen's theme ("theme": dark or light, from its ThemeProvider) and language ("lang", from its
 *   LanguageManager) as query parameters.
 */
class UiStateFlow(
    private val source: Flow<*>,
    private val owner: Any,
    private val kind: Int,
) : Flow<ObraRiaContentUiState> {

    override suspend fun collect(collector: FlowCollector<ObraRiaContentUiState>) {
        when (kind) {
            14 -> source.collect { value ->
                val url = value as? String
                if (!url.isNullOrBlank()) {
                    val viewModel = owner as ObraRiaStatsViewModel
                    collector.emit(ObraRiaContentUiState(pageUrl(url, viewModel.argsData.platformId, viewModel.themeProvider, viewModel.languageManager)))
                }
            }
            else -> throw IllegalArgumentException("No ui state step $kind")
        }
    }

    private fun pageUrl(url: String, platformId: String, themeProvider: ThemeProvider, languageManager: LanguageManager): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("matchId", platformId.substringAfterLast(':'))
            .appendQueryParameter("theme", if (themeProvider.isDarkTheme()) "dark" else "light")
            .appendQueryParameter("lang", languageManager.getLanguage().code)
            .build()
            .toString()
}
