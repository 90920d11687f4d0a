package texts

import android.text.Spannable
import android.text.SpannableString
import cw.SearchResultMapper

/**
 * Builds a localized text of a screen when it is asked for ([invoke]); [kind] tells which: 19 the
 * header over the recent searches ("search_recent_searches") of the search screen's [owner]
 * ([SearchResultMapper]).
 */
class TextFactory(private val kind: Int, private val owner: Any) : () -> Spannable? {
    override fun invoke(): Spannable? = when (kind) {
        19 -> SpannableString((owner as SearchResultMapper).localize("search_recent_searches"))
        else -> throw IllegalArgumentException("TextFactory kind $kind has no text")
    }
}
