package links

/** A link shown on a screen: its [title] and where it goes ([url]). */
data class LinkUiModel(
    val title: String,
    val url: String? = null,
)
