/*
 * Builds two int tables on first use, for social offer screens and stats offer screens. Each table
 * is indexed by enum ordinal and gives a listed constant its number, counting from 1. Each try
 * guards one entry, so a constant missing from the loaded enum leaves a 0 slot instead of stopping
 * initialization.
 */
package app.navigation;

import com.norrivia.social.feature.ui.navigation.SocialOfferScreenType;
import com.norrivia.stats.navigation.StatsOfferScreenType;

public abstract class SocialOfferStatsOfferSwitchMaps {

    // Ordinal-to-case lookup tables for switches over the offer screen types
    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialOfferScreenType;
    public static final int[] $SwitchMap$com$norrivia$stats$navigation$StatsOfferScreenType;

    static {
        int[] socialOfferScreenTypes = new int[SocialOfferScreenType.values().length];
        try {
            socialOfferScreenTypes[SocialOfferScreenType.ROOM_SPORT_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            socialOfferScreenTypes[SocialOfferScreenType.ROOM_COMPETITION_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialOfferScreenType = socialOfferScreenTypes;
        // The stats table is sized from its own enum, so the five numbered screens fit at whatever
        // ordinals that enum gives them.
        int[] statsOfferScreenTypes = new int[StatsOfferScreenType.values().length];
        try {
            statsOfferScreenTypes[StatsOfferScreenType.COMPETITION_DETAILS_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statsOfferScreenTypes[StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statsOfferScreenTypes[StatsOfferScreenType.COMPETITION_DETAILS_SPECIALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statsOfferScreenTypes[StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // MATCH_DETAILS_ODDS takes 5 after the four competition detail screens; numbering
            // follows the order of these statements, not the enum's declaration order.
            statsOfferScreenTypes[StatsOfferScreenType.MATCH_DETAILS_ODDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$navigation$StatsOfferScreenType = statsOfferScreenTypes;
    }
}
