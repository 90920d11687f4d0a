package typeserializers

import androidx.camera.core.impl.utils.executor.f_2
import typedescriptors.BasicTypeKind
import typedescriptors.PolymorphicTypeKind
import typedescriptors.DescriptorBuilder
import typedescriptors.PrimitiveTypeDescriptor
import typedescriptors.PrimitiveTypeKind
import typedescriptors.TypeDescriptor

/** A serializer: what it reads and writes is described by [descriptor]. */
interface TypeSerializer {
    val descriptor: TypeDescriptor
}

/**
 * The serializer of a sealed hierarchy [serialName]: a value is written as its case's name
 * ("type") and the case's content ("value"), by the serializers of [subclassSerializers].
 */
class SealedTypeSerializer(
    val serialName: String,
    val subclassSerializers: Map<String, TypeSerializer>,
) : TypeSerializer {

    /** The same descriptor as app.ui.text.TaggedThunk tag 23 builds. */
    override val descriptor: TypeDescriptor by lazy {
        f_2.X(serialName, PolymorphicTypeKind.SEALED, arrayOf<TypeDescriptor>(), SealedDescriptorBuilder(this, 1))
    }
}

/** Adds the elements of a sealed descriptor ([kind] 1): "type" and the contextual "value". */
class SealedDescriptorBuilder(val serializer: SealedTypeSerializer, val kind: Int) : (DescriptorBuilder) -> Unit {

    override fun invoke(builder: DescriptorBuilder) {
        builder.element("type", PrimitiveTypeDescriptor("kotlin.String", PrimitiveTypeKind.STRING))
        val value = f_2.X(
            "kotlinx.serialization.Sealed<${serializer.serialName}>",
            BasicTypeKind.CONTEXTUAL,
            arrayOf<TypeDescriptor>(),
        ) { cases ->
            serializer.subclassSerializers.forEach { (name, caseSerializer) -> cases.element(name, caseSerializer.descriptor) }
        }
        builder.element("value", value)
    }
}
