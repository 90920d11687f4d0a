/*
 * A bonus warning that also carries a numeric value. Two instances are equal only when both the
 * warning type and the value match.
 */
package bonus.warning

import com.norrivia.multiplatform.feature.bonus.model.warning.WarningType

class AmountBonusWarning(
    warningType: WarningType,
    val value: Double,
) : BonusWarning(warningType) {

    override fun equals(other: Any?) = when (other) {
        is AmountBonusWarning -> super.equals(other) && value == other.value
        else -> false
    }

    override fun hashCode() = warningType.hashCode() + value.hashCode()
}
