/*
 * Builds a lookup once, at class load, from each MatchListAdapter.ViewType ordinal to a fixed case
 * number from 1 to 14. A switch over view types can then branch on these numbers, which stay the
 * same even if the enum's constants are reordered.
 */
package match.adapter;

import adapter.MatchListAdapter;

public abstract class ViewTypeSwitchMap {

    /**
     * The table is indexed by ordinal, not by case number; for example the entry at
     * SECTION_DIVIDER.ordinal() holds 3.
     */
    public static final int[] $SwitchMap$com$norrivia$offer$feature$match$adapter$MatchListAdapter$ViewType;

    static {
        // The array is sized by the enum's constant count; any slot not set below stays 0, which
        // matches none of the numbered cases.
        final int[] iArr = new int[MatchListAdapter.ViewType.values().length];
        // Each entry has its own try, so a constant absent from the enum at runtime throws
        // NoSuchFieldError for that entry only, and the rest of the table still fills in.
        try {
            iArr[MatchListAdapter.ViewType.SECTION_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SECTION_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SECTION_DIVIDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.EVENTS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SUPER_LIVE_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.PULL_FILTER.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.FEATURED_EVENTS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.FEATURED_COMPETITIONS.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SUPER_COMBO.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SOCIAL_ROOMS.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.SOCIAL_ROOM_BANNER.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.BET_SWIPE_BANNER.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.POPULAR_SUPER_BETS_LIST.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchListAdapter.ViewType.TOP_PLAYER_ODDS.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        // The table is stored in the static field only after every entry has been attempted.
        $SwitchMap$com$norrivia$offer$feature$match$adapter$MatchListAdapter$ViewType = iArr;
    }
}
