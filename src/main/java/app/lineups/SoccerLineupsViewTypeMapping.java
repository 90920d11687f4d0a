/*
 * Builds, once when the class initializes, a public static table that turns a
 * SoccerLineupsAdapter.ViewType ordinal into a case number from 1 to 7, so code switching on a
 * view type can branch on a plain int.
 */
package app.lineups;

import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter;

public abstract class SoccerLineupsViewTypeMapping {
    public static final int[] $SwitchMap$com$norrivia$stats$feature$matchdetails$soccer$lineups$adapter$SoccerLineupsAdapter$ViewType;

    // Maps each view type ordinal to its switch case index.
    static {
        // Sized to the enum's current constant count; any slot not assigned below keeps the
        // default 0, which matches none of the case numbers 1 to 7.
        int[] map = new int[SoccerLineupsAdapter.ViewType.values().length];
        // Each assignment has its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only its slot at 0 instead of stopping class initialization;
        // TABLE_HEADER's slot, for example, gets 3 whatever its ordinal.
        try {
            map[SoccerLineupsAdapter.ViewType.SECTION_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.SECTION_SHOW_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.TABLE_HEADER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.TABLE_PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.FORMATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.NO_LINEUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoccerLineupsAdapter.ViewType.REPORT_PROBLEM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$feature$matchdetails$soccer$lineups$adapter$SoccerLineupsAdapter$ViewType = map;
    }
}
