package utils

/**
 * This string read as a decimal Int, or null when it is not one (blank, letters, out of range):
 * shirt numbers and similar feed values that are sent as text.
 */
fun String.toIntSafe(): Int? = trim().toIntOrNull()
