package uiutils

/** Conditional helpers of the UI mappers. */
object UiExtensions {

    /** The result of [block] when [condition] holds, otherwise null (the block does not run). */
    @JvmStatic
    fun takeIfTrue(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null

    /** The result of [block] when [condition] holds, otherwise null (the block does not run). */
    @JvmStatic
    fun runIf(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null
}
