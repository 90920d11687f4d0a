package bonuscardmapper

import com.launchdarkly.sdk.android.T_2
import historymodel.HistoryBonus
import localization.LocalizationManager
import mapper.BaseMapper3
import org.joda.time.DateTime

/**
 * The state header of a bonus card in the bonus history: the state's tag (active, finished,
 * expired), the theme colour attribute of its background and the date beside it.
 */
class BonusStateMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun activeTitle(): CharSequence = localize("martech.history.tag_bonus-active")

    fun finishedTitle(): CharSequence = localize("martech.history.tag_bonus-finished")

    fun expiredTitle(): CharSequence = localize("martech.history.tag_bonus-expired")

    companion object {
        /** The tag colours: the theme's accent for a running bonus, its primary colour for a finished one. */
        @JvmField val ACTIVE_ICON_ATTR: Int = android.R.attr.colorAccent
        @JvmField val FINISHED_ICON_ATTR: Int = android.R.attr.colorPrimary
        /** The greyed-out attribute that the history's expired promotions use too. */
        const val EXPIRED_ICON_ATTR: Int = 2130970852

        private const val DATE_PATTERN = "dd.MM.yyyy."

        /** A running bonus shows the day it ends (nothing when it does not end). */
        @JvmStatic
        fun activeDescription(bonus: HistoryBonus): CharSequence = date(bonus.expirationDate)

        /** A finished bonus shows the day it was last used, else the day it began. */
        @JvmStatic
        fun finishedDescription(bonus: HistoryBonus): CharSequence = date(bonus.finishedDate ?: bonus.startDate)

        /** An expired bonus shows the day it expired. */
        @JvmStatic
        fun expiredDescription(bonus: HistoryBonus): CharSequence = date(bonus.expirationDate)

        private fun date(date: DateTime?): CharSequence = T_2.O1(DATE_PATTERN, date)
    }
}
