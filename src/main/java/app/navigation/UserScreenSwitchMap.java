/*
 * Builds seven int tables when the class loads, one per feature's user screen enum: splash,
 * social, offer, ticket, casino, menu and settings. Each table is indexed by a constant's ordinal.
 * A listed constant holds a case number counted from 1 inside its own table, and any constant not
 * listed keeps 0. Every store sits in its own try block, so a constant absent at runtime only
 * leaves its own slot at 0 while the other stores and tables are still filled. Each table is
 * assigned to its final field right after its stores.
 */
package app.navigation;

import com.norrivia.activity.navigation.SplashUserScreenType;
import com.norrivia.casino.navigation.model.CasinoUserScreenType;
import com.norrivia.menu.navigation.MenuUserScreenType;
import com.norrivia.menu.settings.navigation.SettingsUserScreenType;
import com.norrivia.offer.navigation.model.OfferUserScreenType;
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType;
import com.norrivia.ticket.navigation.TicketUserScreenType;

/**
 * Ordinal lookup tables for switches over the user screen types of each feature.
 */
public abstract class UserScreenSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$activity$navigation$SplashUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$ticket$navigation$TicketUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$casino$navigation$model$CasinoUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$menu$navigation$MenuUserScreenType;
    public static final int[] $SwitchMap$com$norrivia$menu$settings$navigation$SettingsUserScreenType;

    static {
        // The table is sized by values().length, so any SplashUserScreenType ordinal is in range.
        // With, say, three splash screens, only the LOGIN and REGISTRATION slots become nonzero.
        int[] splashTypes = new int[SplashUserScreenType.values().length];
        try {
            splashTypes[SplashUserScreenType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            splashTypes[SplashUserScreenType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$activity$navigation$SplashUserScreenType = splashTypes;
        // The social table maps five screens, LOGIN through PROFILE, to 1 to 5 in the order
        // stored, so ID_VERIFICATION reads 3 whatever its ordinal is.
        int[] socialTypes = new int[SocialUserScreenType.values().length];
        try {
            socialTypes[SocialUserScreenType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            socialTypes[SocialUserScreenType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            socialTypes[SocialUserScreenType.ID_VERIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            socialTypes[SocialUserScreenType.ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            socialTypes[SocialUserScreenType.PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialUserScreenType = socialTypes;
        // Numbers are local to a table: LOGIN is 1 here, as it is in the splash, social and casino
        // tables, but it is 2 in the ticket table and 6 in the menu table.
        int[] offerTypes = new int[OfferUserScreenType.values().length];
        try {
            offerTypes[OfferUserScreenType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypes[OfferUserScreenType.ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypes[OfferUserScreenType.DEPOSIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$navigation$model$OfferUserScreenType = offerTypes;
        // The ticket table stores ACCOUNT first, so ACCOUNT reads 1 and LOGIN reads 2. This is the
        // reverse of the offer table, where LOGIN is 1 and ACCOUNT is 2.
        int[] ticketTypes = new int[TicketUserScreenType.values().length];
        try {
            ticketTypes[TicketUserScreenType.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ticketTypes[TicketUserScreenType.LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ticketTypes[TicketUserScreenType.DEPOSIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ticketTypes[TicketUserScreenType.BETSHOP_MAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ticketTypes[TicketUserScreenType.INVITE_FRIENDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$navigation$TicketUserScreenType = ticketTypes;
        // DEPOSIT reads 2 here, but 3 in the offer and ticket tables and 5 in the menu table, so a
        // number only means something together with its own table.
        int[] casinoTypes = new int[CasinoUserScreenType.values().length];
        try {
            casinoTypes[CasinoUserScreenType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            casinoTypes[CasinoUserScreenType.DEPOSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            casinoTypes[CasinoUserScreenType.WITHDRAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            casinoTypes[CasinoUserScreenType.ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            casinoTypes[CasinoUserScreenType.NAPOLEON_LICENCE_DIALOG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$casino$navigation$model$CasinoUserScreenType = casinoTypes;
        // The menu table has the most entries, eight, running from ACCOUNT at 1 to BETSHOP_MAP at
        // 8. Its REGISTER is a different constant from the REGISTRATION used by the splash and
        // social tables.
        int[] menuTypes = new int[MenuUserScreenType.values().length];
        try {
            menuTypes[MenuUserScreenType.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.USER_INBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.BONUSES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.PROMO_REWARDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.DEPOSIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.LOGIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.REGISTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            menuTypes[MenuUserScreenType.BETSHOP_MAP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$menu$navigation$MenuUserScreenType = menuTypes;
        // The settings table maps four screens to 1 to 4. Its field is the last one assigned,
        // after every other table is filled.
        int[] settingsTypes = new int[SettingsUserScreenType.values().length];
        try {
            settingsTypes[SettingsUserScreenType.MARKETING_CONSENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTypes[SettingsUserScreenType.CHANGE_PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTypes[SettingsUserScreenType.CHANGE_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTypes[SettingsUserScreenType.RESPONSIBLE_GAMBLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$menu$settings$navigation$SettingsUserScreenType = settingsTypes;
    }
}
