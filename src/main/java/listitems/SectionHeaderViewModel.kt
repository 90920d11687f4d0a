package listitems

/** The title row over a section of a list, with its optional [subtitle]; [id] finds the row in its list. */
data class SectionHeaderViewModel(
    val title: String,
    val subtitle: String? = null,
    val id: String? = null,
)
