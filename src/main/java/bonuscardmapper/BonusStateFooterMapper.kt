package bonuscardmapper

import android.text.SpannedString
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The footer of a bonus card in the bonus history: its state's icon colour and text, and the
 * details button's label ([translateString]).
 */
class BonusStateFooterMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun activeText(): SpannedString = SpannedString(localize("martech.history.status_bonus-active"))

    fun finishedText(): SpannedString = SpannedString(localize("martech.history.status_bonus-finished"))

    fun expiredText(): SpannedString = SpannedString(localize("martech.history.status_bonus-expired"))

    /** The label of [key] in the player's language. */
    fun translateString(key: String): String = getString(key)

    companion object {
        @JvmField val ACTIVE_ICON_ATTR: Int = BonusStateMapper.ACTIVE_ICON_ATTR
        @JvmField val FINISHED_ICON_ATTR: Int = BonusStateMapper.FINISHED_ICON_ATTR
        const val EXPIRED_ICON_ATTR: Int = BonusStateMapper.EXPIRED_ICON_ATTR
    }
}
