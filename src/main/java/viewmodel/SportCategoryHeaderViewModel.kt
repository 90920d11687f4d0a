package viewmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The header row of a category (a country) in a sport's category list: its flag ([flagUrl], none
 * hides it), its [name] (none hides it), and whether the category is open ([isSelected]), which
 * shows its tournaments below it.
 */
data class SportCategoryHeaderViewModel(
    val name: CharSequence?,
    val flagUrl: RemoteFlagViewModel?,
    val isSelected: Boolean,
)
