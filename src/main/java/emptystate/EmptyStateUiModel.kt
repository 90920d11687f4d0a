package emptystate

/**
 * What a screen shows in place of its content when it has none: an illustration (a theme
 * attribute or drawable id), a title, a description and the label of an action button, each
 * optional. Screens with an empty state of their own kind extend it.
 */
open class EmptyStateUiModel(
    val iconAttr: Int? = null,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val actionLabel: CharSequence? = null,
) {

    override fun equals(other: Any?): Boolean =
        other is EmptyStateUiModel &&
            other.javaClass == javaClass &&
            other.iconAttr == iconAttr &&
            other.title?.toString() == title?.toString() &&
            other.description?.toString() == description?.toString() &&
            other.actionLabel?.toString() == actionLabel?.toString()

    override fun hashCode(): Int =
        listOf(iconAttr, title?.toString(), description?.toString(), actionLabel?.toString()).hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(iconAttr=$iconAttr, title=$title, description=$description, actionLabel=$actionLabel)"
}
