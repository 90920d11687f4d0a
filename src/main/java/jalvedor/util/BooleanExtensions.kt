package jalvedor.util

/** [block]'s result when this is true, null otherwise (the betslip builds some rows only for yes). */
inline fun <T> Boolean.ifYes(block: (Boolean) -> T): T? = if (this) block(this) else null
