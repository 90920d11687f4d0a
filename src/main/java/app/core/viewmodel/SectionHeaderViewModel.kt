package app.core.viewmodel

/** The title row over a section of a list. */
data class SectionHeaderViewModel(val title: String)
