package app.config

import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import com.norrivia.user.feature.peltetro.limitlist.models.PelteTroLimitTimeType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The account feature config of the country: how money is shown (currency and number format), which
 * deposit and withdraw methods are on with their default amounts, the responsible-gaming links and
 * limit periods, the refer-a-friend settings and the account switches (social, Napoleon licence,
 * account reopening, U5).
 *
 * [formatter] and [numberFormat] both format amounts; [formatter] always shows two decimals
 * ("12.50") and [numberFormat] drops trailing zeros ("12.5", "12").
 */
data class BonusConfig(
    val name: String = "",
    val enabled: Boolean = true,
    val currency: String,
    val locale: Locale = Locale.US,
    val isSocialEnabled: Boolean = false,
    val napoleonEnabled: Boolean = false,
    val accountReopenEnabled: Boolean = false,
    val u5Enabled: Boolean = false,
    // Deposit and withdraw methods with their default amounts
    val pixDepositEnabled: Boolean = false,
    val defaultDepositAmount: Double = 0.0,
    val instantWithdrawEnabled: Boolean = false,
    val betshopWithdrawEnabled: Boolean = false,
    val pixWithdrawEnabled: Boolean = false,
    val defaultInstantWithdrawAmount: Double = 0.0,
    val defaultBetshopWithdrawAmount: Double = 0.0,
    val defaultBankWithdrawAmount: Double = 0.0,
    val defaultOnlineWithdrawAmount: Double = 0.0,
    val defaultPaysafeWithdrawAmount: Double = 0.0,
    val defaultPixWithdrawAmount: Double = 0.0,
    // Responsible gaming
    val helpPhone: String? = null,
    val helpWebsite: String? = null,
    val licensePreferencesUrl: String = "",
    val depositLimitsUrl: String = "",
    val wageringLimitsUrl: String = "",
    val lossLimitsUrl: String = "",
    val sessionLimitsUrl: String = "",
    val limitActionsEnabled: Boolean = false,
    val limitTimeTypes: List<PelteTroLimitTimeType> = emptyList(),
    // Refer a friend
    val referAFriendType: ReferAFriendGlobalType? = null,
    val shareLink: String? = null,
    val paidTermsUrl: String = "",
    val freeTermsUrl: String = "",
) {

    /** Amounts with exactly two decimals, grouped by thousands, in the config's locale. */
    val formatter: NumberFormat
        get() = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(locale))

    /** Amounts with up to two decimals and no trailing zeros, in the config's locale. */
    val numberFormat: NumberFormat
        get() = DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(locale))

    /** The bonus texts' amount format: the same as [formatter] (two decimals). */
    val moneyFormat: NumberFormat
        get() = formatter

    /**
     * Whether the promo hub offers its FOR_YOU filter (the player's own promotions and the welcome
     * offer) to logged-in users: with the bonus feature on.
     */
    val isForYouPromotionsEnabled: Boolean
        get() = enabled

    /**
     * Whether the promo hub's welcome offer card shows each bonus with its usages (expanded) in
     * place of its one-line description; the country config sets no such flag, so it is off.
     */
    val bonusDetailsEnabled: Boolean
        get() = false

    /** [bonusDetailsEnabled], as the promo hub's reward card reads it. */
    val useBonusDetails: Boolean
        get() = bonusDetailsEnabled
}
