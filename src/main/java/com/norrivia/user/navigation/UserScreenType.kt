package com.norrivia.user.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class UserScreenType : NavigationKey {
    ACCOUNT,
    ACCOUNT_LOCKED,
    ACCOUNT_REOPEN,
    BETSHOP_MAP,
    BONUS_PAGE,
    BONUS_PAGER,
    DEPOSIT,
    WITHDRAW,
    ID_VERIFICATION,
    INVITE_FRIENDS,
    LOGIN,
    PROFILE,
    PROMO_REWARDS,
    /** The paysafe payer form (brilevio.BrileVioFragment; args: a BrileVioArgsData). */
    PAYSAFE_PAYER_FORM,
    /** The registration (ui.registration.RegistrationFormFragment), from the splash onboarding's "Register". */
    REGISTRATION,
    /** The responsible-gambling menu (gambling.ResponsibleGamblingMenuFragment), the settings' RESPONSIBLE_GAMBLING. */
    RESPONSIBLE_GAMBLING,
    /** The limit list of one kind of limit (limitlist.LimitListFragment; args: a LimitViewModelType), from the responsible-gambling menu. */
    LIMIT_LIST,
    /** The details of one limit (limitdetails.LimitDetailsFragment; args: a LimitDetailsArgs), from the limit list. */
    LIMIT_DETAILS,
}
