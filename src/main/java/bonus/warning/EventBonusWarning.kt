/*
 * A bonus warning tied to an event id. Two instances are equal only when both the warning type and
 * the event id match.
 */
package bonus.warning

import com.norrivia.multiplatform.feature.bonus.model.warning.WarningType

class EventBonusWarning(
    warningType: WarningType,
    val eventId: String,
) : BonusWarning(warningType) {

    override fun equals(other: Any?) = when (other) {
        is EventBonusWarning -> super.equals(other) && eventId == other.eventId
        else -> false
    }

    override fun hashCode() = warningType.hashCode() + eventId.hashCode()
}
