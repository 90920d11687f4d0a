package com.norrivia.user.navigation

import account.promotions.presenter.PromotionsFragment
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import promotions.available.AvailablePromotionsFragment
import android.app.Activity
import app.menu.help.HelpFragment
import app.menu2.MenuListFragment
import app.ui.click.AccountFragment
import androidx.fragment.app.Fragment
import app.navigation.BaseNavigator
import com.norrivia.activity.navigation.SplashUserScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.menu.settings.language.SettingsLanguageSelectorFragment
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.offer.navigation.model.OfferUserScreenType
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.ticket.navigation.TicketUserScreenType
import com.norrivia.user.feature.login.LoginFragment
import com.norrivia.user.feature.login.model.LoginArgsData
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import deposit.ui.MoneyTransferDepositFragment
import dialog.DialogFragmentBase
import withdraw.ui.WithdrawFragment
import referafriend.ReferFriendDialogFragment
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber
import user.profile.ui.UserSocialFragment

/**
 * The user feature's navigator: opens its own screens ([UserScreenType], and the menu screens of
 * [UserMenuScreenType]: the main menu, the language chooser and the help) and the user screens that
 * the other features ask for under their own keys (the login of the splash, the menu, the offer,
 * the tickets, the casino and the social side...), which it maps to its own key first. Of its
 * screens only those whose fragments compile are built here ([createFragment]); a key whose screen
 * isn't here opens nothing.
 */
class UserNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        // The main screen queues its account dialogs from a background stream: they are shown on the main thread.
        if ((screen is userhandler.AccountDialogScreenType || screen == UserScreenType.ID_VERIFICATION) &&
            android.os.Looper.myLooper() != android.os.Looper.getMainLooper()
        ) {
            activity?.runOnUiThread { navigate(activity, screen, args, isContainerActivity) }
            return
        }
        val ownScreen = toOwnScreen(screen)
        if (ownScreen == null || ownScreen !in FRAGMENT_SCREENS) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        showFragment(activity, ownScreen, createFragment(ownScreen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val ownScreen = toOwnScreen(screen)
        val fragment = when (ownScreen) {
            UserScreenType.LOGIN -> LoginFragment.newInstance(args as? LoginArgsData)
            // The account hub, which every feature opens under its own ACCOUNT key.
            UserScreenType.ACCOUNT -> AccountFragment()
            // The player's profile: account details and the social profile.
            UserScreenType.PROFILE -> UserSocialFragment()
            UserMenuScreenType.SETTINGS -> MenuListFragment()
            UserMenuScreenType.LANGUAGE_CHOOSER -> SettingsLanguageSelectorFragment()
            UserMenuScreenType.HELP -> HelpFragment()
            // The support contact options, from the help's "Contact us" row.
            UserMenuScreenType.CONTACT -> app.support.contact.ContactFragment()
            // The push notification settings, from the menu's notifications row: sports, favourites, friends.
            SettingsScreenType.NOTIFICATIONS -> notificationsettings.NotificationsSettingsFragment()
            // The social (friends) notification settings' channel groups, from their friends row.
            SettingsScreenType.NOTIFICATIONS_FRIENDS -> menu.notifications.MenuListFragment()
            // A sport's notification settings, from its row of the push notification settings.
            SettingsScreenType.NOTIFICATIONS_SPORT -> com.norrivia.menu.settings.sports.SettingsNotificationsSportFragment.newInstance(
                args as? com.norrivia.menu.settings.sports.models.SettingsNotificationsSportArgsData,
            )
            // The betslip settings, from the betslip's settings button.
            SettingsScreenType.JALVEDOR -> settings.betslip.SettingsJalvedorFragment()
            // The favourite competitions, from the menu's favourites row.
            SettingsScreenType.FAVORITES -> app.flow.contract.FavoritesFragment()
            UserDialogScreenType.NAPOLEON_LICENSE_DIALOG ->
                napoleon.NapoleonLicenseDialogFragment.newInstance(args as com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData)
            // The welcome bonus dialog, from the welcome offer's "choose bonus" on the available promotions.
            UserDialogScreenType.WELCOME_BONUS -> brinerex.BrineRex()
            // The welcome offer's bonus usage dialog, from a usage row of the welcome offer on the available promotions.
            UserDialogScreenType.WELCOME_OFFER_BONUS_USAGE -> app.bonususage.WelcomeOfferBonusUsageDialogFragment.newInstance(
                args as? com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogArgsData,
            )
            // The promo hub's pager (the first commit's PromotionsPagerPresenter's tabs), on the page of its args.
            UserScreenType.BONUS_PAGER -> promotions.PromotionsPagerFragment.newInstance(args as? PromotionsAndBonusesArgsData)
            // A page of the promo hub: the available promotions; the player's other promotions
            // (active, bonuses) on the promotions screen.
            UserScreenType.BONUS_PAGE -> when ((args as? PromotionsAndBonusesArgsData)?.pageType) {
                PromotionsAndBonusesPageType.AVAILABLE_PROMOTION, null -> AvailablePromotionsFragment()
                // The player's past bonuses and expired promotions.
                PromotionsAndBonusesPageType.HISTORY -> app.account.history.HistoryBonusesFragment()
                // The player's promotions in progress, with their details rows.
                PromotionsAndBonusesPageType.ACTIVE_PROMOTION -> activepromotions.ui.ActivePromotionsFragment()
                else -> PromotionsFragment()
            }
            // The deposit, from the account hub and the other features' deposit keys.
            UserScreenType.DEPOSIT -> MoneyTransferDepositFragment.newInstance(args as? DepositArgsData)
            // The withdrawal, from the account hub's Withdraw button.
            UserScreenType.WITHDRAW -> WithdrawFragment()
            // The two-step registration, from the splash onboarding's "Register".
            UserScreenType.REGISTRATION -> ui.registration.RegistrationFormFragment()
            // A popup message of the back end, queued over the main screen.
            userhandler.AccountDialogScreenType.POPUP_MESSAGE ->
                remotemessage.ui.PopupMessageDialogFragment.newInstance(args as userhandler.PopupMessage)
            // The update dialog of the main screen's version check.
            userhandler.AccountDialogScreenType.APP_UPDATE ->
                versioncheck.AppUpdateDialogFragment.newInstance(args as versioncheck.VersionUpdate)
            // The paysafe payer form of a withdrawal: the player's details for the payer.
            UserScreenType.PAYSAFE_PAYER_FORM -> brilevio.BrileVioFragment.newInstance(
                args as? com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData,
            )
            // The locked-account screen, from a login that the back end answers ACCOUNT_LOCKED.
            UserScreenType.ACCOUNT_LOCKED -> account.locked.AccountLockedFragment.newInstance(
                args as? com.norrivia.user.feature.accountlocked.model.AccountLockedArgsData,
            )
            // The responsible-gambling menu, from the settings' responsible-gambling row.
            UserScreenType.RESPONSIBLE_GAMBLING -> gambling.ResponsibleGamblingMenuFragment()
            // The limit list of a kind of limit, from the responsible-gambling menu.
            UserScreenType.LIMIT_LIST -> limitlist.LimitListFragment.newInstance(
                args as? com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType,
            )
            // The details of a limit, from the limit list's rows.
            UserScreenType.LIMIT_DETAILS -> limitdetails.LimitDetailsFragment.newInstance(args as limitdetails.LimitDetailsArgs)
            // The refer-a-friend dialog, for the inviter of its args.
            UserScreenType.INVITE_FRIENDS -> ReferFriendDialogFragment().apply {
                arguments = android.os.Bundle().apply {
                    putParcelable(DialogFragmentBase.ARGS_DATA, args as ReferAFriendDialogArgsData)
                }
            }
            // The betshops (the map's markers as rows), from the menu, the pay-in-shop ticket dialog and the withdrawal.
            UserScreenType.BETSHOP_MAP -> betshop.map.BetshopMapFragment.newInstance(
                args as? com.norrivia.user.feature.betshop.model.BetshopMapArgsData,
            )
            // The ID verification, which the main screen queues for a signed-in player who is not verified.
            UserScreenType.ID_VERIFICATION -> verification.IdentityVerificationFragment()
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, (ownScreen as Enum<*>).name.lowercase())
        return fragment
    }

    companion object {
        /** The keys whose fragments [createFragment] builds. */
        private val FRAGMENT_SCREENS: Set<NavigationKey> = setOf(
            UserScreenType.LOGIN,
            UserScreenType.ACCOUNT,
            UserScreenType.PROFILE,
            UserMenuScreenType.SETTINGS,
            UserMenuScreenType.LANGUAGE_CHOOSER,
            UserMenuScreenType.HELP,
            UserMenuScreenType.CONTACT,
            SettingsScreenType.NOTIFICATIONS,
            SettingsScreenType.NOTIFICATIONS_FRIENDS,
            SettingsScreenType.NOTIFICATIONS_SPORT,
            SettingsScreenType.JALVEDOR,
            SettingsScreenType.FAVORITES,
            UserScreenType.BONUS_PAGER,
            UserScreenType.BONUS_PAGE,
            UserScreenType.INVITE_FRIENDS,
            UserScreenType.DEPOSIT,
            UserScreenType.WITHDRAW,
            UserScreenType.REGISTRATION,
            userhandler.AccountDialogScreenType.POPUP_MESSAGE,
            userhandler.AccountDialogScreenType.APP_UPDATE,
            UserScreenType.PAYSAFE_PAYER_FORM,
            UserScreenType.ACCOUNT_LOCKED,
            UserDialogScreenType.NAPOLEON_LICENSE_DIALOG,
            UserScreenType.RESPONSIBLE_GAMBLING,
            UserScreenType.LIMIT_LIST,
            UserScreenType.LIMIT_DETAILS,
            UserDialogScreenType.WELCOME_BONUS,
            UserDialogScreenType.WELCOME_OFFER_BONUS_USAGE,
            UserScreenType.BETSHOP_MAP,
            UserScreenType.ID_VERIFICATION,
        )

        /** The user feature's own key for [screen] (its menu keys stay as they are); null: none. */
        @JvmStatic
        fun toOwnScreen(screen: NavigationKey): NavigationKey? =
            when {
                screen is UserMenuScreenType || screen is UserDialogScreenType -> screen
                screen == userhandler.AccountDialogScreenType.POPUP_MESSAGE -> screen
                screen == userhandler.AccountDialogScreenType.APP_UPDATE -> screen
                screen is SettingsScreenType -> screen
                screen == CasinoUserScreenType.NAPOLEON_LICENCE_DIALOG -> UserDialogScreenType.NAPOLEON_LICENSE_DIALOG
                else -> toUserScreen(screen)
            }

        /** The user feature's own key for [screen]; null for a user screen that it has no key for. */
        @JvmStatic
        fun toUserScreen(screen: NavigationKey): UserScreenType? = when (screen) {
            is UserScreenType -> screen
            is SplashUserScreenType -> when (screen) {
                SplashUserScreenType.LOGIN -> UserScreenType.LOGIN
                SplashUserScreenType.REGISTRATION -> UserScreenType.REGISTRATION
            }
            is SocialUserScreenType -> when (screen) {
                SocialUserScreenType.LOGIN -> UserScreenType.LOGIN
                SocialUserScreenType.ID_VERIFICATION -> UserScreenType.ID_VERIFICATION
                SocialUserScreenType.PROFILE -> UserScreenType.PROFILE
                SocialUserScreenType.ACCOUNT -> UserScreenType.ACCOUNT
                SocialUserScreenType.REGISTRATION -> UserScreenType.REGISTRATION
            }
            is OfferUserScreenType -> when (screen) {
                OfferUserScreenType.LOGIN -> UserScreenType.LOGIN
                OfferUserScreenType.DEPOSIT -> UserScreenType.DEPOSIT
                OfferUserScreenType.ACCOUNT -> UserScreenType.ACCOUNT
            }
            is TicketUserScreenType -> when (screen) {
                TicketUserScreenType.LOGIN -> UserScreenType.LOGIN
                TicketUserScreenType.DEPOSIT -> UserScreenType.DEPOSIT
                TicketUserScreenType.BETSHOP_MAP -> UserScreenType.BETSHOP_MAP
                TicketUserScreenType.INVITE_FRIENDS -> UserScreenType.INVITE_FRIENDS
                TicketUserScreenType.ACCOUNT -> UserScreenType.ACCOUNT
            }
            is CasinoUserScreenType -> when (screen) {
                CasinoUserScreenType.LOGIN -> UserScreenType.LOGIN
                CasinoUserScreenType.DEPOSIT -> UserScreenType.DEPOSIT
                CasinoUserScreenType.ACCOUNT -> UserScreenType.ACCOUNT
                CasinoUserScreenType.WITHDRAW -> UserScreenType.WITHDRAW
                CasinoUserScreenType.NAPOLEON_LICENCE_DIALOG -> null
            }
            is MenuUserScreenType -> when (screen) {
                MenuUserScreenType.LOGIN -> UserScreenType.LOGIN
                MenuUserScreenType.DEPOSIT -> UserScreenType.DEPOSIT
                MenuUserScreenType.BETSHOP_MAP -> UserScreenType.BETSHOP_MAP
                MenuUserScreenType.PROMO_REWARDS -> UserScreenType.PROMO_REWARDS
                MenuUserScreenType.BONUSES -> UserScreenType.BONUS_PAGER
                MenuUserScreenType.ACCOUNT -> UserScreenType.ACCOUNT
                MenuUserScreenType.REGISTER, MenuUserScreenType.USER_INBOX -> null
            }
            // The settings' user screens (app.navigation.UserScreenSwitchMap): the responsible-gambling menu.
            is com.norrivia.menu.settings.navigation.SettingsUserScreenType -> when (screen) {
                com.norrivia.menu.settings.navigation.SettingsUserScreenType.RESPONSIBLE_GAMBLING -> UserScreenType.RESPONSIBLE_GAMBLING
                else -> null
            }
            else -> null
        }
    }
}
