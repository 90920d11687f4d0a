package app.match.odds

import app.headerfilter.FilterOption

/** A market group chip of the odds page: the group's offer id ([marketGroupId]) and its name. */
data class MarketGroupFilter(
    val marketGroupId: Long,
    val name: String,
) : FilterOption {
    override fun getThemeResId(): Int = 0
    override fun getTitle(): CharSequence = name
    override fun getSubtitle(): String = ""
    override fun getDescription(): String = name
    override fun getIconRes(): Int? = null
}
