package feedtabs

/**
 * What the feed tabs are built from: whether the second tab is switched on ([isEnabled]) and can
 * be shown to this user ([isAvailable]), and the index of the selected tab.
 */
data class FeedTabsInput(
    val isEnabled: Boolean,
    val isAvailable: Boolean,
    val selectedIndex: Int,
)
