/*
 * Exposes a title as a filter option, with an empty subtitle and description and no icon.
 */
package app.tennis.pointsui

import androidx.annotation.StyleRes
import app.headerfilter.FilterOption

class PointsTitleUiState(
    private val title: String,
    @StyleRes
    val themeRes: Int
) : FilterOption {

    override fun getThemeResId(): Int {
        return 2132018429
    }

    /**
     * Returns the private title given at construction, typed as a CharSequence to fit the filter
     * interface.
     */
    override fun getTitle(): CharSequence {
        return title
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getDescription(): String {
        return ""
    }

    override fun getIconRes(): Int? {
        return null
    }
}
