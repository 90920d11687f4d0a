/*
 * Converts a raw integer sub-type code into its LiveEventSubType constant through one static
 * switch, and the class keeps no state, so calls need no order and can run from any thread. The
 * codes fall in numeric bands with gaps between them, and any code outside the listed cases yields
 * null rather than a constant.
 */
package app.live.mapping;

import com.ixvavan.LiveEventSubType;

/**
 * Mapper for {@link LiveEventSubType} values.
 */
public final class LiveEventSubTypeMapper {

    /**
     * @param value int value representing the sub-type type.
     * @return The corresponding {@link LiveEventSubType}
     */
    public static LiveEventSubType toSubType(int value) {
        // Value 0 gives the NONE constant, while an unlisted code such as 1, 14 or 204 falls
        // through to default and returns null, so callers must tell the two outcomes apart.
        switch (value) {
            case 0: return LiveEventSubType.LIVEEVENTSUBTYPE_NONE;
            case 10: return LiveEventSubType.LIVEEVENTSUBTYPE_GOAL_REGULAR;
            case 11: return LiveEventSubType.LIVEEVENTSUBTYPE_GOAL_PENALTY;
            case 12: return LiveEventSubType.LIVEEVENTSUBTYPE_GOAL_OWN;
            case 13: return LiveEventSubType.LIVEEVENTSUBTYPE_GOAL_HEADING;
            case 20: return LiveEventSubType.LIVEEVENTSUBTYPE_CARD_YELLOW;
            case 21: return LiveEventSubType.LIVEEVENTSUBTYPE_CARD_RED;
            case 22: return LiveEventSubType.LIVEEVENTSUBTYPE_CARD_YELLOW_RED;
            case 23: return LiveEventSubType.LIVEEVENTSUBTYPE_SUSPENSION_2_MINUTES;
            case 24: return LiveEventSubType.LIVEEVENTSUBTYPE_SUSPENSION_4_MINUTES;
            case 41: return LiveEventSubType.LIVEEVENTSUBTYPE_PENTALTY_SHOOTUOT_MISSED;
            case 42: return LiveEventSubType.LIVEEVENTSUBTYPE_PENTALTY_SHOOTOUT_SCORED;
            case 50: return LiveEventSubType.LIVEEVENTSUBTYPE_PERIOD_STARTED;
            case 51: return LiveEventSubType.LIVEEVENTSUBTYPE_PERIOD_ENDED;
            case 200: return LiveEventSubType.LIVEEVENTSUBTYPE_BASKET_GENERIC;
            case 201: return LiveEventSubType.LIVEEVENTSUBTYPE_BASKET_ONE_POINT;
            case 202: return LiveEventSubType.LIVEEVENTSUBTYPE_BASKET_TWO_POINT;
            case 203: return LiveEventSubType.LIVEEVENTSUBTYPE_BASKET_THREE_POINT;
            default: return null;
        }
    }
}
