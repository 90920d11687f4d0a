/*
 * Turns exclusion enums into localized texts by building each label key from the enum constant's
 * name in lower case.
 */
package exclusionui

import com.norrivia.user.feature.peltetro.exclusion.models.CancelReasonType
import com.norrivia.user.feature.peltetro.exclusion.models.ExclusionType
import com.norrivia.user.feature.peltetro.exclusion.models.TimeOutPeriodType
import localization.LocalizationManager

/** The texts of the exclusion screen. */
class ExclusionMapper(val localizationManager: LocalizationManager) {

    /**
     * A constant named SELF_EXCLUSION, for example, would look up
     * label_responsible_game_self_exclusion_title.
     */
    fun mapHeaderTitle(type: ExclusionType): CharSequence =
        localizationManager.getSpannable("label_responsible_game_${type.name.lowercase()}_title")

    /**
     * The same key scheme, with the reason's lowercased name as the key's last part.
     */
    fun mapCancelReason(type: CancelReasonType): CharSequence =
        localizationManager.getSpannable("label_responsible_game_account_closure_reason_${type.name.lowercase()}")

    /** "[value] [unit]" of the time-out, e.g. "3 days". */
    fun mapTimeOutDescription(periodType: TimeOutPeriodType, periodValue: Int): CharSequence =
        localizationManager.getSpannable("label_responsible_game_timeout_${periodType.name.lowercase()}", periodValue)
}
