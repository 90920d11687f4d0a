package messages

import localization.LocalizationManager

/** A user-facing error text. */
object ErrorMessages {
    /**
     * The text of an error: the service's [message] where it gave one, else the throwable's, else
     * the generic error text. [flags] is kept for the callers' form (2: the message first).
     */
    @JvmStatic
    fun resolve(localizer: LocalizationManager, throwable: Throwable, message: String?, flags: Int): String =
        message?.takeIf { it.isNotBlank() }
            ?: throwable.message?.takeIf { it.isNotBlank() }
            ?: localizer.getString("error_general")
}
