package typedescriptors

/** What kind of value a serial descriptor describes. */
abstract class TypeKind {
    override fun toString(): String = javaClass.simpleName
}

/** A value whose serializer is found at run time (contextual). */
sealed class BasicTypeKind : TypeKind() {
    object CONTEXTUAL : BasicTypeKind()
}

/** A value of a sealed or open class hierarchy. */
sealed class PolymorphicTypeKind : TypeKind() {
    object SEALED : PolymorphicTypeKind()
    object OPEN : PolymorphicTypeKind()
}

/** An enum. */
class EnumTypeKind private constructor() : TypeKind() {
    companion object {
        @JvmField
        val INSTANCE = EnumTypeKind()
    }
}

/** A single value: a string, or an object without fields (an enum constant). */
sealed class PrimitiveTypeKind : TypeKind() {
    object STRING : PrimitiveTypeKind()
    object OBJECT : PrimitiveTypeKind()
}

/** The shape of a serializable type: its name, kind and elements (fields, constants, cases). */
interface TypeDescriptor {
    val serialName: String
    fun getKind(): TypeKind
    fun getElementsCount(): Int
    fun getElementName(index: Int): String
    fun getElementIndex(name: String): Int
    fun getElementAnnotations(index: Int): List<Any>
    fun getElementDescriptor(index: Int): TypeDescriptor
    fun isElementOptional(index: Int): Boolean
}

/** Collects the elements of a descriptor being built (see [BuiltTypeDescriptor]). */
class DescriptorBuilder(val serialName: String) {
    internal val names = ArrayList<String>()
    internal val descriptors = ArrayList<TypeDescriptor>()
    internal val annotations = ArrayList<List<Any>>()
    internal val optionals = ArrayList<Boolean>()

    /** Adds the element [name]; a name may be added once only. */
    fun element(name: String, descriptor: TypeDescriptor, elementAnnotations: List<Any> = emptyList(), isOptional: Boolean = false) {
        require(name !in names) { "Element with name '$name' is already registered in $serialName" }
        names += name
        descriptors += descriptor
        annotations += elementAnnotations
        optionals += isOptional
    }
}

/** A descriptor with the elements that a [DescriptorBuilder] collected. */
class BuiltTypeDescriptor(
    override val serialName: String,
    private val kind: TypeKind,
    val typeParameters: List<TypeDescriptor>,
    builder: DescriptorBuilder,
) : TypeDescriptor {
    private val names = builder.names.toList()
    private val descriptors = builder.descriptors.toList()
    private val annotations = builder.annotations.toList()
    private val optionals = builder.optionals.toList()

    override fun getKind(): TypeKind = kind
    override fun getElementsCount(): Int = names.size
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Any> = annotations[index]
    override fun getElementDescriptor(index: Int): TypeDescriptor = descriptors[index]
    override fun isElementOptional(index: Int): Boolean = optionals[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

/** A descriptor without elements: a string or an object. */
class PrimitiveTypeDescriptor(override val serialName: String, private val kind: TypeKind) : TypeDescriptor {
    override fun getKind(): TypeKind = kind
    override fun getElementsCount(): Int = 0
    override fun getElementName(index: Int): String = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementIndex(name: String): Int = -1
    override fun getElementAnnotations(index: Int): List<Any> = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementDescriptor(index: Int): TypeDescriptor = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun isElementOptional(index: Int): Boolean = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun toString(): String = serialName
}
