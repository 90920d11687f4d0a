package appbar

/** An app bar with a search input, as a screen shows it: the input's [hint]. */
data class AppBarViewModel(
    val hint: CharSequence?,
)
