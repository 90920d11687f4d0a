package Da

/** An analytics event that reports [throwable], an error that a screen showed to the user. */
data class ErrorEvent(val throwable: Throwable) {
    /** The event's name in analytics. */
    val name: String get() = "error"

    /** The error's class and message, as the event's parameters carry them. */
    val params: Map<String, String>
        get() = mapOf(
            "error_type" to throwable.javaClass.simpleName,
            "error_message" to throwable.message.orEmpty(),
        )
}
