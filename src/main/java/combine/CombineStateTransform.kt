package combine

/** The transform of a combined state: the latest value of every flow gives the new state, null for none. */
fun interface CombineStateTransform {
    suspend fun invoke(values: Array<Any?>): Any?
}
