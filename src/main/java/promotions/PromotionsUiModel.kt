package promotions

/** The promotions row of an event list: its promotions ([items]); an empty row is not shown. */
data class PromotionsUiModel(
    val items: List<Any>,
)
