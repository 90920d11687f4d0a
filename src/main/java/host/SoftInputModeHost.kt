package host

/**
 * An activity whose window's soft input mode a screen changes while it is shown (the chat keeps its
 * input above the keyboard): [setDefaultSoftInputMode] with true gives the activity's own mode back,
 * with false sets the mode that the screen needs.
 */
interface SoftInputModeHost {
    fun setDefaultSoftInputMode(isDefault: Boolean)
}
