package util

/** Whether this value is one of [values] ("3.isIn(1, 3)" is true). */
fun <T> T.isIn(vararg values: T): Boolean = this in values
