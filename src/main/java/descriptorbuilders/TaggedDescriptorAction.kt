package descriptorbuilders

import enumserialization.EnumTypeSerializer
import typedescriptors.DescriptorBuilder
import typedescriptors.PrimitiveTypeDescriptor
import typedescriptors.PrimitiveTypeKind

/**
 * Adds elements to a descriptor being built, picked by [kind]. Kind 22: one element per constant of
 * the enum serializer [payload], each an object named "serialName.CONSTANT".
 */
class TaggedDescriptorAction(val kind: Int, val payload: Any?) : (DescriptorBuilder) -> Unit {

    override fun invoke(builder: DescriptorBuilder) {
        when (kind) {
            22 -> {
                val serializer = payload as EnumTypeSerializer
                serializer.values.forEach { constant ->
                    builder.element(
                        constant.name,
                        PrimitiveTypeDescriptor("${serializer.serialName}.${constant.name}", PrimitiveTypeKind.OBJECT),
                    )
                }
            }
            else -> throw IllegalArgumentException("No descriptor action of kind $kind")
        }
    }
}
