package extensions

import app.config.BonusConfig
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.LimitType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType
import localization.LocalizationManager

/**
 * The limit's amount as the limit list shows it: a session limit is a time in minutes
 * ("60 min"), every other limit an amount of money in the account config's format and currency
 * ("500.00 RON").
 */
fun PlayerLimit.formatLimitValue(localizationManager: LocalizationManager, config: BonusConfig): CharSequence =
    when (type) {
        LimitType.SESSION -> localizationManager.getString("label_responsible_game_session_limit_value", amount.toLong())
        else -> localizationManager.getString(
            "label_responsible_game_money_limit_value",
            config.formatter.format(amount),
            config.currency,
        )
    }

/** The label key of the limit status: active or pending. */
fun LimitStatusType.toLabelKey(): String = when (this) {
    LimitStatusType.ACTIVE -> "label_responsible_game_limit_status_active"
    LimitStatusType.PENDING -> "label_responsible_game_limit_status_pending"
}

/** The user API's limit type of the limit list's kind (the two enums name the same four kinds). */
fun LimitViewModelType.toLimitType(): LimitType = when (this) {
    LimitViewModelType.DEPOSIT -> LimitType.DEPOSIT
    LimitViewModelType.WAGERING -> LimitType.WAGERING
    LimitViewModelType.LOSS -> LimitType.LOSS
    LimitViewModelType.SESSION -> LimitType.SESSION
}
