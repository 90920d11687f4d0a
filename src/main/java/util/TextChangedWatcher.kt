package util

import android.text.Editable
import android.text.TextWatcher
import app.search.SearchFragment
import app.search.SearchListInputChange
import survey.input.FreeTextInput
import survey.render.SurveyQuestionRenderer

/**
 * Hands a text input's changes to the screen that [kind] names: 4, the game search, dispatches
 * each new text to the search presenter (SearchListInputChange); 8, a survey question's free-text box, gives
 * it to the page's presenter (FreeTextInput).
 */
class TextChangedWatcher(
    private val kind: Int,
    private val owner: Any,
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        when (kind) {
            GAME_SEARCH -> (owner as SearchFragment).createPresenter().dispatch(SearchListInputChange(text?.toString().orEmpty()))
            SURVEY_FREE_TEXT -> (owner as SurveyQuestionRenderer).providePresenter().onAction(FreeTextInput(text?.toString().orEmpty()))
            else -> Unit
        }
    }

    companion object {
        const val GAME_SEARCH = 4
        const val SURVEY_FREE_TEXT = 8
    }
}
