package ui.presenter

/**
 * What a [BasePresenter] does with a failed subscription: [IGNORE] only logs it, [SHOW_ERROR] also
 * hands it to the screen, which shows its message.
 */
enum class DefaultHandlers {
    IGNORE,
    SHOW_ERROR,
}
