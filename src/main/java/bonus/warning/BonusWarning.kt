/*
 * A bonus warning identified only by its warning type. Equality and the hash code both use that
 * type alone.
 */
package bonus.warning

import com.norrivia.multiplatform.feature.bonus.model.warning.WarningType

open class BonusWarning(
    val warningType: WarningType,
) {

    override fun equals(other: Any?) = when (other) {
        is BonusWarning -> warningType == other.warningType
        else -> false
    }

    override fun hashCode() = warningType.hashCode()
}
