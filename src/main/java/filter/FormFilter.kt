package filter

/**
 * A row of filter options ([items]) with the option selected now ([selected], null: none).
 */
data class FormFilter(
    val items: List<Any>,
    val selected: Any?,
)
