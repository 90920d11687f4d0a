/*
 * Fills one int table per feature screen enum once, when the class loads. Each table is indexed by
 * a constant's ordinal and holds a case number that starts at 1 in every table. Constants that are
 * not listed keep the array default of 0, which no case number uses. Each store has its own try
 * block, so if a named constant is missing from its enum at runtime, only that store is skipped
 * and the rest still run.
 */
package app.navigation;

import com.norrivia.offer.navigation.model.OfferAppScreenType;
import com.norrivia.social.feature.ui.navigation.SocialAppScreenType;
import com.norrivia.stats.navigation.StatsAppScreenType;
import com.norrivia.ticket.navigation.TicketAppScreenType;
import com.norrivia.user.navigation.UserAppScreenType;

/**
 * Ordinal lookup tables for switches over the app screen types of each feature.
 */
public abstract class AppScreenSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$offer$navigation$model$OfferAppScreenType;
    public static final int[] $SwitchMap$com$norrivia$stats$navigation$StatsAppScreenType;
    public static final int[] $SwitchMap$com$norrivia$ticket$navigation$TicketAppScreenType;
    public static final int[] $SwitchMap$com$norrivia$user$navigation$UserAppScreenType;
    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialAppScreenType;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. With, say,
        // four offer screens, indexes 0 to 3 start at 0, and only NEWS_ARTICLE_DETAILS and SEARCH
        // get 1 and 2.
        int[] offerTypes = new int[OfferAppScreenType.values().length];
        try {
            offerTypes[OfferAppScreenType.NEWS_ARTICLE_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypes[OfferAppScreenType.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned only after both stores, so it always refers to the filled
        // table.
        $SwitchMap$com$norrivia$offer$navigation$model$OfferAppScreenType = offerTypes;
        int[] statsTypes = new int[StatsAppScreenType.values().length];
        try {
            statsTypes[StatsAppScreenType.NEWS_ARTICLE_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$navigation$StatsAppScreenType = statsTypes;
        int[] ticketTypes = new int[TicketAppScreenType.values().length];
        try {
            ticketTypes[TicketAppScreenType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$navigation$TicketAppScreenType = ticketTypes;
        int[] userTypes = new int[UserAppScreenType.values().length];
        try {
            // Numbers are per table: SPORTS_TAB is 1 here, and NEWS_ARTICLE_DETAILS is also 1 in
            // the stats and social tables.
            userTypes[UserAppScreenType.SPORTS_TAB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypes[UserAppScreenType.GAMES_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$user$navigation$UserAppScreenType = userTypes;
        int[] socialTypes = new int[SocialAppScreenType.values().length];
        try {
            socialTypes[SocialAppScreenType.NEWS_ARTICLE_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialAppScreenType = socialTypes;
    }
}
