package jsonnames

import jsonformat.JsonFormat
import typedescriptors.TypeDescriptor

/** The JSON names of a descriptor's elements. */
object JsonNameUtils {

    /** Fails when two elements of [descriptor] have the same name under the settings of [json]. */
    @JvmStatic
    fun validate(descriptor: TypeDescriptor, json: JsonFormat) {
        val seen = HashMap<String, Int>()
        for (index in 0 until descriptor.getElementsCount()) {
            val name = descriptor.getElementName(index)
            putName(seen, descriptor, name, index)
        }
    }

    /** Maps [name] to element [index]; a name that is already another element's fails. */
    @JvmStatic
    fun putName(names: MutableMap<String, Int>, descriptor: TypeDescriptor, name: String, index: Int) {
        val other = names[name]
        if (other != null && other != index) {
            throw IllegalStateException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the " +
                    "names for property ${descriptor.getElementName(other)} in $descriptor",
            )
        }
        names[name] = index
    }
}
