package model

/** Title row of one market of a special. */
data class MarketHeaderUiModel(
    val title: String,
)
