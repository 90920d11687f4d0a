package enumserialization

import serialinternals.EnumTypeDescriptor
import typedescriptors.TypeDescriptor
import typeserializers.TypeSerializer

/**
 * The serializer of the enum [serialName] with its constants [values]. Its descriptor is
 * [overriddenDescriptor] when one is given, else one element per constant.
 */
class EnumTypeSerializer(
    val serialName: String,
    val values: Array<out Enum<*>>,
    var overriddenDescriptor: TypeDescriptor? = null,
) : TypeSerializer {

    /** As app.ui.text.TaggedThunk tag 25 resolves it. */
    override val descriptor: TypeDescriptor by lazy {
        overriddenDescriptor ?: EnumTypeDescriptor(serialName, values.size).apply {
            values.forEach { addElement(it.name, false) }
        }
    }
}
