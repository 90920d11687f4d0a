package app.state

/**
 * One value as a stream carries it: [value] gives it back, null while there is none (a list not
 * loaded yet). Two holders are equal when their values are.
 */
data class ValueHolder(private val held: Any?) {

    fun value(): Any? = held
}
