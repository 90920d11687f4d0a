/*
 * Builds the hub's list in one pass of map. Each row becomes a CommonAdapterItem with its view
 * type, a fixed id and its UI state, appended in display order, and every text comes from the
 * LocalizationManager through text. A guest returns early with a single empty-state row, so for a
 * guest none of the balance, config or bonus values are read.
 */
package accountmappers

import accountholders.AccountEmptyUiState
import accountholders.AccountFooterUiState
import accountholders.AccountHeaderRowUiState
import accountholders.AccountRowUiState
import accountholders.AccountSectionUiState
import accountstate.RafState
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.user.feature.account.adapter.AccountAdapter.ViewType
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.navigation.UserSocialScreenType
import listdata.BaseViewModel
import localization.LocalizationManager

/**
 * Maps the account hub's state ([RafState]: the player, the country config, the refer-a-friend
 * invitation, the totals of the active bonuses and whether refer-a-friend is on) to its rows: the
 * balances, the bonuses, the invitation, the account's screens and the footer; a guest gets the
 * login row only.
 */
class AccountLabelProvider(
    private val localizationManager: LocalizationManager,
) {

    fun map(state: RafState): BaseViewModel {
        val user = state.user
        if (user.isGuest) {
            return BaseViewModel(
                listOf(
                    CommonAdapterItem(
                        ViewType.ACCOUNT_EMPTY,
                        "empty",
                        AccountEmptyUiState(text("label_account_guest_message"), text("label_account_login"), UserScreenType.LOGIN),
                    ),
                ),
            )
        }
        val config = state.config
        val format = config.formatter
        // The currency of the balance comes first, then the player's own, then the country's.
        // money formats an absent amount as 0.0 and appends a space and that currency.
        val currency = user.balance?.currency ?: user.userData.currency ?: config.currency
        fun money(amount: Double?) = format.format(amount ?: 0.0) + " " + currency
        val totals = state.bonusAvailableAmountTotals
        // The seven bonus kinds are added into one figure, which the promotions row shows as its
        // value.
        val bonusTotal = totals.freeBetTotalAvailableAmount + totals.sportWageringTotalAvailableAmount +
            totals.casinoTotalAvailableAmount + totals.freeSpinsTotalAvailableAmount + totals.virtualTotalAvailableAmount +
            totals.liveDealerTotalAvailableAmount + totals.bingoTotalAvailableAmount
        val balance = user.balance
        val rows = mutableListOf<CommonAdapterItem>()
        rows += CommonAdapterItem(
            ViewType.ACCOUNT_HEADER,
            "header",
            AccountHeaderRowUiState(
                balanceLabel = text("label_account_balance"),
                balance = money(balance?.total ?: user.cashBalance),
                details = text("label_account_balance_details", money(user.cashBalance), money(balance?.bonus)),
                depositLabel = text("label_account_deposit"),
                withdrawLabel = text("label_account_withdraw"),
            ),
        )
        rows += section("bonuses", "label_account_section_bonuses")
        rows += row(UserScreenType.BONUS_PAGER, "label_account_promotions", money(bonusTotal))
        val raf = state.rafViewModel
        // The refer-a-friend row needs the feature on and both the row's item and its dialog args.
        // If any one is missing, the row is left out and the list goes straight on to the account
        // section.
        if (state.isReferFriendEnabled && raf.itemViewModel != null && raf.dialogArgsData != null) {
            rows += CommonAdapterItem(ViewType.REFER_A_FRIEND_ROW, "refer_a_friend", raf)
        }
        rows += section("account", "label_account_section_account")
        rows += row(UserScreenType.PROFILE, "label_account_profile")
        // The social profile and chat rows exist only where the country config turns social on.
        if (config.isSocialEnabled) {
            rows += row(UserSocialScreenType.MY_PROFILE, "label_account_social_profile")
            rows += row(UserSocialScreenType.CHAT, "label_account_chat")
        }
        rows += row(UserMenuScreenType.SETTINGS, "label_account_settings")
        rows += row(UserMenuScreenType.HELP, "label_account_help")
        // The footer's label gets the user id as its format argument.
        rows += CommonAdapterItem(ViewType.ACCOUNT_FOOTER, "footer", AccountFooterUiState(text("label_account_player_id", user.userId)))
        return BaseViewModel(rows)
    }

    private fun section(id: String, key: String) =
        CommonAdapterItem(ViewType.ACCOUNT_SECTION, "section_$id", AccountSectionUiState(text(key)))

    private fun row(screenType: com.norrivia.core.navigation.NavigationKey, key: String, value: CharSequence? = null) =
        CommonAdapterItem(ViewType.ACCOUNT_ROW, "row_" + (screenType as Enum<*>).name, AccountRowUiState(screenType, text(key), value))

    private fun text(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
