package showmore.model

/**
 * A see-more button (showmore.ShowMoreMapper): its row [id], the key of its label and what it opens
 * ([targetInputData]; null: nothing).
 */
data class ShowMoreInput(
    val id: String,
    val labelKey: String,
    val targetInputData: Any?,
)
