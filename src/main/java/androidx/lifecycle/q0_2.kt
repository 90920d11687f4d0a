package androidx.lifecycle

/**
 * Small helpers that the compiled code calls for string building and for coroutine results.
 */
object q0_2 {

    /**
     * Rethrows the failure that a coroutine step was resumed with; any other value (a result or
     * null) passes.
     */
    @JvmStatic
    fun B(value: Any?) {
        if (value != null && value.javaClass.name == "kotlin.Result\$Failure") {
            val field = value.javaClass.getDeclaredField("exception")
            field.isAccessible = true
            throw field.get(value) as Throwable
        }
    }

    /** first followed by second; a missing part adds nothing. */
    @JvmStatic
    fun l(first: Any?, second: Any?): String = (first?.toString() ?: "") + (second?.toString() ?: "")

    /** prefix followed by value ("save_state_" + 3 = "save_state_3"). */
    @JvmStatic
    fun j(prefix: String, value: Any?): String = prefix + value

    /** value followed by suffix (12 + "min" = "12min"). */
    @JvmStatic
    fun g(value: Any?, suffix: String): String = value.toString() + suffix

    /** Ends a toString: appends the last value and the closing text, and returns the whole. */
    @JvmStatic
    fun o(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** A builder that starts with text. */
    @JvmStatic
    fun r(text: String): StringBuilder = StringBuilder(text)
}
