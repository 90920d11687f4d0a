/*
 * Translates the view model's translation input into the given language and shows a snackbar on
 * failure.
 */
package app.analysis.details

import com.norrivia.core.language.LanguageType
import logging.Logger
import state.ShowSnackbarAction

internal class TranslateContinuation(
    private val viewModel: AnalysisDetailsViewModel,
    private val language: LanguageType,
) {
    suspend operator fun invoke() {
        try {
            // Set inside the try so the finally always clears it, even when reading the input or
            // translating throws.
            viewModel.isSending.value = true
            val text = viewModel.translationInput.value

            viewModel.analysisRepository.translateAnalysis(text, language)
            // Only reached when the translation succeeds.
            viewModel.languageTypeState.value = viewModel.localeProvider.getCurrentLanguage()
        } catch (e: Exception) {
            Logger.logger.error("Translation failed with: $e")
            viewModel.postAction(ShowSnackbarAction(viewModel.snackbarMessages.translateFailed.value))
        } finally {
            viewModel.isSending.value = false
        }
    }
}
