package filteritem

import app.headerfilter.FilterOption

/** One option of a header filter by its [title] and its [key] (the option's tag, which picks it as the selected one). */
data class FilterItem(
    val title: String,
    val key: String,
) : FilterOption {
    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = null

    override fun getTag(): String = key
}
