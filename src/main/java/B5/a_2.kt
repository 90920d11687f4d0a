@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package B5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/** Enum serializers built the way the serialization plugin builds them for marked enums. */
object a_2 {

    /**
     * The serializer of the enum [values] under [serialName], each entry written under its name in
     * [names] (null keeps the entry's own name) and carrying its [annotations].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Enum<T>> X(
        serialName: String,
        values: Array<T>,
        names: Array<out String?>,
        annotations: Array<out Array<Annotation>?>,
    ): KSerializer<T> = createMarkedEnumSerializer(
        serialName,
        values,
        names as Array<String?>,
        annotations as Array<Array<Annotation>?>,
    )
}
