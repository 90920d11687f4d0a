package common

/** The value of [block] when [condition] holds, else null (the block is then not run). */
inline fun <T> buildListIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null
