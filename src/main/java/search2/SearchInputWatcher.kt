package search2

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import Mt.SearchPagerBinding

/**
 * Follows the search input: the clear button shows while there is text, and each change goes to
 * the presenter as the new query.
 */
internal class SearchInputWatcher(
    private val fragment: SearchPagerFragment,
    private val binding: SearchPagerBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query: CharSequence = s?.toString().orEmpty()
        binding.clearButton.isVisible = query.isNotEmpty()
        SearchQueryAction(fragment.presenter as SearchPresenter).invoke(query)
    }
}
