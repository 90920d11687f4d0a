package header

/**
 * The texts of a list's section header: its title, an optional description under it, an optional
 * button title (e.g. "SEE ALL") and the text that analytics reports for it. Callers name the title
 * [text] or [headerText] and the description [subText] as well; each pair is one text.
 */
class HeaderTextModel(
    title: CharSequence? = null,
    description: CharSequence? = null,
    val buttonTitle: CharSequence? = null,
    text: CharSequence? = null,
    subText: CharSequence? = null,
    headerText: CharSequence? = null,
    val analyticsText: String? = null,
) {
    /** The header's title. */
    val title: CharSequence? = title ?: text ?: headerText

    /** The line under the title, or null when there is none. */
    val description: CharSequence? = description ?: subText

    /** The title (another name of it). */
    val text: CharSequence? get() = title

    /** The title (another name of it). */
    val headerText: CharSequence? get() = title

    /** The description (another name of it). */
    val subText: CharSequence? get() = description

    override fun equals(other: Any?): Boolean =
        other is HeaderTextModel &&
            title?.toString() == other.title?.toString() &&
            description?.toString() == other.description?.toString() &&
            buttonTitle?.toString() == other.buttonTitle?.toString() &&
            analyticsText == other.analyticsText

    override fun hashCode(): Int {
        var result = title?.toString().hashCode()
        result = 31 * result + description?.toString().hashCode()
        result = 31 * result + buttonTitle?.toString().hashCode()
        result = 31 * result + analyticsText.hashCode()
        return result
    }

    override fun toString(): String =
        "HeaderTextModel(title=$title, description=$description, buttonTitle=$buttonTitle, analyticsText=$analyticsText)"
}
