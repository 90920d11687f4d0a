package reflection

import kotlin.reflect.KClass

/** A type that a serializer is looked up for. */
data class TypeReference(val type: KClass<*>)
