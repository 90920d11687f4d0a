package typereference

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the generic type T of a subclass (class X : TypeReference<Map<String, Any>>()), for
 * JSON decoding into that type.
 */
abstract class TypeReference<T> {
    val type: Type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
