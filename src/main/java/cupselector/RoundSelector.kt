package cupselector

/**
 * A cup's round selector: the selected round ([selected]; null for none), its position
 * ([selectedIndex]; null for none) and the rounds ([items], [CupTabItem]s).
 */
data class RoundSelector(
    val selected: CupTabItem?,
    val selectedIndex: Int?,
    val items: List<CupTabItem>,
)
