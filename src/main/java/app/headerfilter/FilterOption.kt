package app.headerfilter

/**
 * One option of a header filter (a tab, chip or season): its texts, its icon and the style that
 * draws it.
 */
interface FilterOption {
    fun getThemeResId(): Int

    fun getTitle(): CharSequence

    fun getSubtitle(): String

    fun getDescription(): String

    fun getIconRes(): Int?

    /** The key that picks this option as the selected one (see HeaderFilterViewModel); null: none. */
    fun getTag(): String? = null

    /** Whether a row of options given without its selection shows this one selected (see HeaderFilterContainerView.bind). */
    fun isSelectedOption(): Boolean = false
}
