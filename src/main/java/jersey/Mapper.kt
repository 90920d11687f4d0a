package jersey

/**
 * Maps an untyped value to another (a field of it, a wrapped form...), for mappers that a stream
 * step applies to values it does not type.
 */
fun interface Mapper {
    fun apply(value: Any?): Any?
}
