package util

/** What [supplier] gives when [condition] holds, else null (the supplier is not run). */
inline fun <T> valueIf(supplier: () -> T, condition: Boolean): T? = if (condition) supplier() else null
