/*
 * Builds six int tables for the social screen types of the user, offer, stats and ticket modules,
 * plus the stats chat argument type, when the class is first initialized. Each table is indexed by
 * a constant's ordinal and holds that constant's number, counting from 1. Each array is filled
 * before it is assigned to its final field. A constant that the loaded enum lacks raises
 * NoSuchFieldError, which is caught so that only its slot stays at 0.
 */
package app.navigation;

import com.norrivia.offer.navigation.model.OfferSocialDialogScreenType;
import com.norrivia.offer.navigation.model.OfferSocialScreenType;
import com.norrivia.stats.navigation.StatsSocialScreenType;
import com.norrivia.stats.navigation.model.StatsChatArgsData;
import com.norrivia.ticket.navigation.TicketSocialScreenType;
import com.norrivia.user.navigation.UserSocialScreenType;

public abstract class SocialScreenSwitchMaps {

    // Ordinal-to-case lookup tables for switches over the social screen types
    public static final int[] $SwitchMap$com$norrivia$user$navigation$UserSocialScreenType;
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferSocialScreenType;
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferSocialDialogScreenType;
    public static final int[] $SwitchMap$com$norrivia$stats$navigation$StatsSocialScreenType;
    public static final int[] $SwitchMap$com$norrivia$ticket$navigation$TicketSocialScreenType;
    public static final int[] $SwitchMap$com$norrivia$stats$navigation$model$StatsChatArgsData$Type;

    static {
        // The six user social screens take 1 to 6. For example, if CHAT had ordinal 0, slot 0
        // would hold 4.
        int[] userSocialScreenTypes = new int[UserSocialScreenType.values().length];
        try {
            userSocialScreenTypes[UserSocialScreenType.EDIT_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userSocialScreenTypes[UserSocialScreenType.REGISTRATION_ONBOARDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userSocialScreenTypes[UserSocialScreenType.MY_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userSocialScreenTypes[UserSocialScreenType.CHAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            userSocialScreenTypes[UserSocialScreenType.NOTIFICATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            userSocialScreenTypes[UserSocialScreenType.JOIN_SOCIAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$user$navigation$UserSocialScreenType = userSocialScreenTypes;
        // ROOM, ROOMS_LIST, USER_PROFILE, BET_SWIPE and ANALYSIS_DETAILS take 1 to 5; USER_PROFILE
        // here is a different constant from the ticket one below, so the two numbers are
        // unrelated.
        int[] offerSocialScreenTypes = new int[OfferSocialScreenType.values().length];
        try {
            offerSocialScreenTypes[OfferSocialScreenType.ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerSocialScreenTypes[OfferSocialScreenType.ROOMS_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            offerSocialScreenTypes[OfferSocialScreenType.USER_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            offerSocialScreenTypes[OfferSocialScreenType.BET_SWIPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            offerSocialScreenTypes[OfferSocialScreenType.ANALYSIS_DETAILS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$navigation$model$OfferSocialScreenType = offerSocialScreenTypes;
        // Only SELECTIONS_FRIENDS is numbered; any other dialog screen type reads 0.
        int[] offerSocialDialogScreenTypes = new int[OfferSocialDialogScreenType.values().length];
        try {
            offerSocialDialogScreenTypes[OfferSocialDialogScreenType.SELECTIONS_FRIENDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$navigation$model$OfferSocialDialogScreenType = offerSocialDialogScreenTypes;
        // Stats CHAT maps to 2 while user CHAT maps to 4, because each enum has its own numbering
        // and its own array.
        int[] statsSocialScreenTypes = new int[StatsSocialScreenType.values().length];
        try {
            statsSocialScreenTypes[StatsSocialScreenType.ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statsSocialScreenTypes[StatsSocialScreenType.CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statsSocialScreenTypes[StatsSocialScreenType.INSIGHTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$navigation$StatsSocialScreenType = statsSocialScreenTypes;
        // The five ticket social screens take 1 to 5; the array length comes from the enum, so
        // extra constants fit and read 0.
        int[] ticketSocialScreenTypes = new int[TicketSocialScreenType.values().length];
        try {
            ticketSocialScreenTypes[TicketSocialScreenType.CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSocialScreenTypes[TicketSocialScreenType.USER_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSocialScreenTypes[TicketSocialScreenType.USER_ANALYSES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSocialScreenTypes[TicketSocialScreenType.USER_ANALYSIS_PUBLICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSocialScreenTypes[TicketSocialScreenType.CHALLENGE_DETAILS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$navigation$TicketSocialScreenType = ticketSocialScreenTypes;
        // The nested StatsChatArgsData.Type gets its own table, with only EVENT numbered 1.
        int[] statsChatTypes = new int[StatsChatArgsData.Type.values().length];
        try {
            statsChatTypes[StatsChatArgsData.Type.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // This last assignment completes all six fields during class initialization.
        $SwitchMap$com$norrivia$stats$navigation$model$StatsChatArgsData$Type = statsChatTypes;
    }
}
