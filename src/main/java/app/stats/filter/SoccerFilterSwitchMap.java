/*
 * Builds a table once at class initialization. It maps SoccerDetailsAllHomeAwayFilter ordinals to
 * the case numbers 1, 2 and 3 for ALL, HOME and AWAY.
 */
package app.stats.filter;

import com.norrivia.stats.feature.common.soccer.model.SoccerDetailsAllHomeAwayFilter;

/**
 * Ordinal lookup table for switches over the all/home/away filter.
 */
public abstract class SoccerFilterSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$stats$feature$common$soccer$model$SoccerDetailsAllHomeAwayFilter;

    static {
        // Each slot keeps 0 unless its assignment below succeeds. Each assignment swallows its own
        // NoSuchFieldError.
        int[] filters = new int[SoccerDetailsAllHomeAwayFilter.values().length];
        try {
            filters[SoccerDetailsAllHomeAwayFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[SoccerDetailsAllHomeAwayFilter.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filters[SoccerDetailsAllHomeAwayFilter.AWAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$feature$common$soccer$model$SoccerDetailsAllHomeAwayFilter = filters;
    }
}
