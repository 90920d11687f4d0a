package suggestions

/** One suggestion of a picker: the [value] that selecting it chooses and its shown [label]. */
data class SuggestionItem(
    val value: String,
    val label: String? = null,
)
