/*
 * Builds four ordinal-indexed int tables when the class loads: one for the ticket visualisation
 * type, one for the team details source, and one each for the OfferDravaNiaArgsData target tab and
 * source enums. Each listed constant gets a case number counted from 1 within its own table, and
 * every other slot keeps 0. A constant missing at runtime raises NoSuchFieldError. Its own try
 * block swallows that error, so the remaining stores still happen.
 */
package app.navigation;

import com.norrivia.menu.navigation.model.MenuTeamDetailsArgsData;
import com.norrivia.offer.navigation.model.OfferDravaNiaArgsData;
import com.norrivia.ticket.navigation.model.TicketMatchBigVisualisationType;

/**
 * Ordinal lookup tables for switches over navigation argument enums.
 */
public abstract class NavigationArgsSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$ticket$navigation$model$TicketMatchBigVisualisationType;
    public static final int[] $SwitchMap$com$norrivia$menu$navigation$model$MenuTeamDetailsArgsData$Source;
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferDravaNiaArgsData$TargetTab;
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferDravaNiaArgsData$Source;

    static {
        // STREAM reads 1 and BIG_VISUALISATION reads 2; any further visualisation type reads 0.
        int[] visualisationTypes = new int[TicketMatchBigVisualisationType.values().length];
        try {
            visualisationTypes[TicketMatchBigVisualisationType.STREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visualisationTypes[TicketMatchBigVisualisationType.BIG_VISUALISATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$navigation$model$TicketMatchBigVisualisationType = visualisationTypes;
        // This Source is the nested enum of MenuTeamDetailsArgsData. It is a different type from
        // OfferDravaNiaArgsData.Source below, even though both share the simple name.
        int[] teamSources = new int[MenuTeamDetailsArgsData.Source.values().length];
        try {
            teamSources[MenuTeamDetailsArgsData.Source.NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            teamSources[MenuTeamDetailsArgsData.Source.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$menu$navigation$model$MenuTeamDetailsArgsData$Source = teamSources;
        // OFFER maps to 1 and OUTRIGHTS maps to 2, indexed by TargetTab ordinal.
        int[] targetTabs = new int[OfferDravaNiaArgsData.TargetTab.values().length];
        try {
            targetTabs[OfferDravaNiaArgsData.TargetTab.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetTabs[OfferDravaNiaArgsData.TargetTab.OUTRIGHTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$navigation$model$OfferDravaNiaArgsData$TargetTab = targetTabs;
        // The five sources get 1 to 5 in the order they are stored here, not in their declared
        // order. For example, LIVE_MATCH_TITLE_HEADER reads 5 whatever its ordinal is.
        int[] competitionSources = new int[OfferDravaNiaArgsData.Source.values().length];
        try {
            competitionSources[OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            competitionSources[OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_SPORT_CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            competitionSources[OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_SPORT_COMPETITIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            competitionSources[OfferDravaNiaArgsData.Source.PREMATCH_TITLE_HEADER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            competitionSources[OfferDravaNiaArgsData.Source.LIVE_MATCH_TITLE_HEADER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$navigation$model$OfferDravaNiaArgsData$Source = competitionSources;
    }
}
