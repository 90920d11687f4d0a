package combine

/** The transform of combine: the latest value of every flow, in the flows' order, gives the value to emit. */
fun interface CombineTransform {
    suspend fun invoke(values: Array<Any?>): Any?
}
