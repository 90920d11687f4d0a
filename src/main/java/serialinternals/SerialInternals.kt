/*
 * Describes an enum for serialization: addElement fills two parallel lists of names and optional
 * flags up to a fixed capacity, and the descriptor queries index into them; two small holders wrap
 * a serializer factory and a cached serializer.
 */
package serialinternals

import reflection.TypeReference
import typedescriptors.EnumTypeKind
import typedescriptors.PrimitiveTypeDescriptor
import typedescriptors.PrimitiveTypeKind
import typedescriptors.TypeDescriptor
import typedescriptors.TypeKind
import typeserializers.TypeSerializer

/** The descriptor of an enum: [capacity] constants, added in order with [addElement]. */
class EnumTypeDescriptor(override val serialName: String, private val capacity: Int) : TypeDescriptor {
    /**
     * Parallel to optionals: index i of each list describes the same constant, which addElement
     * keeps by adding to both.
     */
    private val names = ArrayList<String>(capacity)
    private val optionals = ArrayList<Boolean>(capacity)

    fun addElement(name: String, isOptional: Boolean) {
        // A capacity of 2 allows two calls; the third fails with IllegalStateException.
        check(names.size < capacity) { "$serialName has $capacity elements" }
        names += name
        optionals += isOptional
    }

    override fun getKind(): TypeKind = EnumTypeKind.INSTANCE
    override fun getElementsCount(): Int = names.size
    override fun getElementName(index: Int): String = names[index]
    /**
     * An unknown name gives -1.
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Any> = emptyList()
    override fun getElementDescriptor(index: Int): TypeDescriptor =
        PrimitiveTypeDescriptor("$serialName.${names[index]}", PrimitiveTypeKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optionals[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

/** Makes the serializer of a type. */
class SerializerFactoryHolder(val factory: (TypeReference) -> Any?)

/** A serializer as a cache keeps it. */
class SerializerWrapper(val serializer: TypeSerializer)
