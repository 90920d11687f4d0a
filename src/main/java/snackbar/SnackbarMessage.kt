package snackbar

import android.view.View

/**
 * A message for the snackbar of the current screen: its text, an optional action (label and what it
 * runs: a View.OnClickListener, a Runnable or a () -> Unit) and how long it shows (ms; the
 * snackbar's long duration by default).
 */
data class SnackbarMessage(
    val message: CharSequence? = null,
    val actionText: CharSequence? = null,
    val action: Any? = null,
    val duration: Int = DEFAULT_DURATION,
    val iconRes: Int? = null,
) {

    /** A message with only its text, named [body] by some callers. */
    constructor(body: CharSequence?) : this(message = body)

    /**
     * The positional form: [type] (0, the plain snackbar), text, action label, action, icon and
     * the mask of the arguments left at their defaults (unused).
     */
    constructor(
        type: Int,
        message: CharSequence?,
        actionText: CharSequence?,
        action: Any?,
        iconRes: Int?,
        defaults: Int,
    ) : this(message, actionText, action, DEFAULT_DURATION, iconRes)

    val body: CharSequence?
        get() = message

    val hasAction: Boolean
        get() = actionText != null && action != null

    /** Runs the action for a tap on the snackbar's action button [view]. */
    fun performAction(view: View) {
        when (val a = action) {
            is View.OnClickListener -> a.onClick(view)
            is Runnable -> a.run()
            is Function0<*> -> a.invoke()
            is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (a as (View) -> Any?).invoke(view)
        }
    }

    override fun toString(): String = message?.toString().orEmpty()

    companion object {
        /** Snackbar.LENGTH_LONG as milliseconds. */
        const val DEFAULT_DURATION = 2750
    }
}
