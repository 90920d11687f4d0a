/*
 * Holds one dropdown filter option, with equality, hashing and text built from id, name and
 * argsData.
 */
package filters.dropdown

import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData

class DropdownFilterItem(id: String, name: String, argsData: FiltersPickerArgsData?) {
    @JvmField val id: String = id
    @JvmField val name: String = name
    /**
     * Stored as Any?, so equals and hashCode use the runtime argsData object's own
     * implementations.
     */
    @JvmField val argsData: Any? = argsData

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownFilterItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return argsData == other.argsData
    }

    override fun hashCode(): Int {
        // The result is (id·31 + name)·31 + argsData, and a null argsData counts as 0.
        val result = (id.hashCode() * 31 + name.hashCode()) * 31
        return result + (argsData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "NorriviaDropdownFilterViewModel(id=$id, name=$name, argsData=$argsData)"
}
