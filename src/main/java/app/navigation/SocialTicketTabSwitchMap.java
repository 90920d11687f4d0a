/*
 * Builds one int table at class load, indexed by SocialTicketDetailsPagerTabType ordinal: BETS
 * reads 1, COMMENTS reads 2 and any other tab reads 0.
 */
package app.navigation;

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType;

/**
 * Ordinal lookup table for switches over {@link SocialTicketDetailsPagerTabType}.
 */
public abstract class SocialTicketTabSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$navigation$model$SocialTicketDetailsPagerTabType;

    static {
        // If either constant is missing at runtime, its store is skipped and that slot stays 0.
        int[] tabTypes = new int[SocialTicketDetailsPagerTabType.values().length];
        try {
            tabTypes[SocialTicketDetailsPagerTabType.BETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[SocialTicketDetailsPagerTabType.COMMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$navigation$model$SocialTicketDetailsPagerTabType = tabTypes;
    }
}
