package util

/** Small conditional helpers. */
object Conditions {

    /** What [block] gives when [condition] holds, else null (block is not run). */
    @JvmStatic
    fun runIf(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null
}
