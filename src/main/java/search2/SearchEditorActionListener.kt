package search2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import Mt.SearchPagerBinding

/**
 * The keyboard's search action: the query is already applied as typed, so it only closes the
 * keyboard.
 */
internal class SearchEditorActionListener(
    private val fragment: SearchPagerFragment,
    private val binding: SearchPagerBinding,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        binding.searchInput.clearFocus()
        return true
    }
}
