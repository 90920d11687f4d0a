package common

/** The value of [supplier] when [condition] holds, else null (the supplier is then not called). */
inline fun <T> valueIf(supplier: () -> T, condition: Boolean): T? = if (condition) supplier() else null
