/*
 * Holds the limit list header texts, including a spannable bottom text, plus browser arguments and
 * a clickable id.
 */
package limitlist.viewmodel

import android.text.SpannableStringBuilder
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

data class LimitListHeaderViewModel(
    val topText: CharSequence,
    val middleText: CharSequence,
    val bottomText: SpannableStringBuilder,
    val browserArgsData: BrowserFragmentArgsData,
    val clickableId: String,
)
