package core.text

/** The hint text of an input (e.g. the search bar's placeholder). */
data class HintText(
    val text: CharSequence,
) {
    override fun toString(): String = text.toString()
}
