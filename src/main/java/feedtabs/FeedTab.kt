package feedtabs

/** A tab of the social feed's tab row. */
sealed interface FeedTab {
    val title: CharSequence
}

/** A tab that shows just its localized title. */
data class TitleTab(override val title: CharSequence) : FeedTab
