/*
 * Builds twelve int tables, one for each deep link enum, when the class is first initialized. Each
 * table is indexed by a constant's ordinal and holds the case number, counting from 1, that a
 * switch over that enum uses. The static block fills each array in turn and then assigns it to its
 * final field. No method here reads the tables, and any ordinal that is not listed keeps Java's
 * default value of 0.
 */
package app.navigation;

import com.norrivia.core.link.AppTabDeepLinkData;
import com.norrivia.core.link.ArticleDeepLinkData;
import com.norrivia.core.link.CompetitionDeepLinkData;
import com.norrivia.core.link.EventDeepLinkData;
import com.norrivia.core.link.EventHighlightDeepLinkData;
import com.norrivia.core.link.GameDeepLinkData;
import com.norrivia.core.link.PromoHubDeepLinkData;
import com.norrivia.core.link.TicketDeepLinkData;
import com.norrivia.core.link.TournamentDeepLinkData;
import com.norrivia.core.link.UserProfileDeepLinkData;

/**
 * Holds only static tables; being abstract, it is not instantiated directly.
 */
public abstract class DeepLinkSwitchMaps {

    // Ordinal-to-case lookup tables for switches over the deep link enums
    public static final int[] $SwitchMap$com$norrivia$core$link$CompetitionDeepLinkData$TargetTab;
    public static final int[] $SwitchMap$com$norrivia$core$link$TournamentDeepLinkData$TargetTab;
    /**
     * EventDeepLinkData gets two tables, one for Action and one for Path, because numbers are
     * counted per enum: PLAY_STREAM and ODDS can both be 1 without clashing.
     */
    public static final int[] $SwitchMap$com$norrivia$core$link$EventDeepLinkData$Action;
    public static final int[] $SwitchMap$com$norrivia$core$link$UserProfileDeepLinkData$Path;
    public static final int[] $SwitchMap$com$norrivia$core$link$GameDeepLinkData$Path;
    public static final int[] $SwitchMap$com$norrivia$core$link$ArticleDeepLinkData$Path;
    /**
     * TicketDeepLinkData likewise has separate Path and SourceType tables; LIST and FIREBASE_PUSH
     * can both map to 1 because each is looked up only in its own array.
     */
    public static final int[] $SwitchMap$com$norrivia$core$link$TicketDeepLinkData$Path;
    public static final int[] $SwitchMap$com$norrivia$core$link$AppTabDeepLinkData$Path;
    public static final int[] $SwitchMap$com$norrivia$core$link$PromoHubDeepLinkData$PromotionsAndBonusesPageType;
    public static final int[] $SwitchMap$com$norrivia$core$link$TicketDeepLinkData$SourceType;
    public static final int[] $SwitchMap$com$norrivia$core$link$EventHighlightDeepLinkData$TargetTab;
    public static final int[] $SwitchMap$com$norrivia$core$link$EventDeepLinkData$Path;

    static {
        // Sizing by values().length gives one slot for each constant of the enum as loaded at run
        // time, so any ordinal that enum returns is a valid index, including constants not listed
        // below, which read 0.
        int[] competitionTargetTabs = new int[CompetitionDeepLinkData.TargetTab.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0 and the following entries are still written.
        try {
            competitionTargetTabs[CompetitionDeepLinkData.TargetTab.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            competitionTargetTabs[CompetitionDeepLinkData.TargetTab.OUTRIGHTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, after every slot for this enum has been written.
        $SwitchMap$com$norrivia$core$link$CompetitionDeepLinkData$TargetTab = competitionTargetTabs;
        // Tournament tabs reuse the names OFFER and OUTRIGHTS and the numbers 1 and 2 from
        // competition tabs, but they index by their own enum's ordinals and so need their own
        // array.
        int[] tournamentTargetTabs = new int[TournamentDeepLinkData.TargetTab.values().length];
        try {
            tournamentTargetTabs[TournamentDeepLinkData.TargetTab.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tournamentTargetTabs[TournamentDeepLinkData.TargetTab.OUTRIGHTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$TournamentDeepLinkData$TargetTab = tournamentTargetTabs;
        int[] eventActions = new int[EventDeepLinkData.Action.values().length];
        try {
            eventActions[EventDeepLinkData.Action.PLAY_STREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventActions[EventDeepLinkData.Action.PLAY_BIG_VISUALIZATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$EventDeepLinkData$Action = eventActions;
        // Example: if the enum declared BONUSES, DEPOSIT, KYC, PRIVACY in that order, the filled
        // table would read {4, 1, 2, 3}, since each number follows the constant and not its
        // position.
        int[] userProfilePaths = new int[UserProfileDeepLinkData.Path.values().length];
        try {
            userProfilePaths[UserProfileDeepLinkData.Path.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userProfilePaths[UserProfileDeepLinkData.Path.KYC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userProfilePaths[UserProfileDeepLinkData.Path.PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userProfilePaths[UserProfileDeepLinkData.Path.BONUSES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$UserProfileDeepLinkData$Path = userProfilePaths;
        int[] gamePaths = new int[GameDeepLinkData.Path.values().length];
        try {
            gamePaths[GameDeepLinkData.Path.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gamePaths[GameDeepLinkData.Path.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$GameDeepLinkData$Path = gamePaths;
        // Only LIST gets a number for ArticleDeepLinkData.Path, so every other constant of that
        // enum reads 0 from this table.
        int[] articlePaths = new int[ArticleDeepLinkData.Path.values().length];
        try {
            articlePaths[ArticleDeepLinkData.Path.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$ArticleDeepLinkData$Path = articlePaths;
        int[] ticketPaths = new int[TicketDeepLinkData.Path.values().length];
        try {
            ticketPaths[TicketDeepLinkData.Path.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ticketPaths[TicketDeepLinkData.Path.SCAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$TicketDeepLinkData$Path = ticketPaths;
        // The six tab paths take 1 to 6 in the order they are listed here. Reordering the enum
        // moves the slots, but each constant keeps the same number.
        int[] appTabPaths = new int[AppTabDeepLinkData.Path.values().length];
        try {
            appTabPaths[AppTabDeepLinkData.Path.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appTabPaths[AppTabDeepLinkData.Path.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            appTabPaths[AppTabDeepLinkData.Path.SPORTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            appTabPaths[AppTabDeepLinkData.Path.TICKETS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            appTabPaths[AppTabDeepLinkData.Path.GAMES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            appTabPaths[AppTabDeepLinkData.Path.FRIENDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$AppTabDeepLinkData$Path = appTabPaths;
        // The four page types take 1 to 4. Because the array length equals the enum's constant
        // count, the slots are all nonzero only if the enum has exactly these four constants.
        int[] promoHubPageTypes = new int[PromoHubDeepLinkData.PromotionsAndBonusesPageType.values().length];
        try {
            promoHubPageTypes[PromoHubDeepLinkData.PromotionsAndBonusesPageType.AVAILABLE_PROMOTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            promoHubPageTypes[PromoHubDeepLinkData.PromotionsAndBonusesPageType.ACTIVE_PROMOTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            promoHubPageTypes[PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            promoHubPageTypes[PromoHubDeepLinkData.PromotionsAndBonusesPageType.HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$PromoHubDeepLinkData$PromotionsAndBonusesPageType = promoHubPageTypes;
        // Source types FIREBASE_PUSH, TEASER, XP_PUSH and SHARED map to 1 to 4; any source type
        // not listed here reads 0.
        int[] ticketSourceTypes = new int[TicketDeepLinkData.SourceType.values().length];
        try {
            ticketSourceTypes[TicketDeepLinkData.SourceType.FIREBASE_PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSourceTypes[TicketDeepLinkData.SourceType.TEASER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSourceTypes[TicketDeepLinkData.SourceType.XP_PUSH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ticketSourceTypes[TicketDeepLinkData.SourceType.SHARED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$TicketDeepLinkData$SourceType = ticketSourceTypes;
        // The highlight tabs use the same four names and numbers as the event paths below, yet
        // each array is indexed by its own enum's ordinals, so the two tables cannot be swapped if
        // the enums order their constants differently.
        int[] eventHighlightTargetTabs = new int[EventHighlightDeepLinkData.TargetTab.values().length];
        try {
            eventHighlightTargetTabs[EventHighlightDeepLinkData.TargetTab.ODDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventHighlightTargetTabs[EventHighlightDeepLinkData.TargetTab.STATS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventHighlightTargetTabs[EventHighlightDeepLinkData.TargetTab.H2H.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventHighlightTargetTabs[EventHighlightDeepLinkData.TargetTab.LINEUPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$EventHighlightDeepLinkData$TargetTab = eventHighlightTargetTabs;
        int[] eventPaths = new int[EventDeepLinkData.Path.values().length];
        try {
            eventPaths[EventDeepLinkData.Path.ODDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventPaths[EventDeepLinkData.Path.STATS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventPaths[EventDeepLinkData.Path.H2H.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventPaths[EventDeepLinkData.Path.LINEUPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // With this last assignment all twelve fields are set before initialization ends; a failed
        // lookup above produces a zero slot, not an unset field.
        $SwitchMap$com$norrivia$core$link$EventDeepLinkData$Path = eventPaths;
    }
}
