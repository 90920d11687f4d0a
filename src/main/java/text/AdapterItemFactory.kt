package text

/** Text forms of the labels that screens show as titles. */
object AdapterItemFactory {

    /** [title] as a title: trimmed, with its first letter upper-cased ("terms and conditions" gives "Terms and conditions"). */
    @JvmStatic
    fun formatTitle(title: String): String =
        title.trim().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
