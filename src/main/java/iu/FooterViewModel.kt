package iu

/** The "Show more" / "Show less" footer of a list: [expanded] shows "Show less"; no footer row when not [visible]. */
data class FooterViewModel(
    val expanded: Boolean,
    val visible: Boolean,
    val text: String,
)
