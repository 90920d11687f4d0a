package bE

/**
 * One entry of a result: the value it carries.
 */
data class ResultEntry(val value: Any?)
