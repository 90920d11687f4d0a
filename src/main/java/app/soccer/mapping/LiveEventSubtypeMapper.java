/*
 * Converts an integer live event subtype code into its enum constant through one stateless static
 * switch.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.LiveEventSubtype;

/**
 * Преобразует числовой код в LiveEventSubtype; для неизвестного кода возвращает null.
 */
public final class LiveEventSubtypeMapper {

    /**
     * Codes 0 to 8 each map to exactly one constant; 0 yields NONE, which callers must tell apart
     * from the null returned for any other code, such as -1 or 9.
     */
    public static LiveEventSubtype toLiveEventSubtype(int value) {
        switch (value) {
            case 0:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_NONE;
            case 1:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_CARD_RED;
            case 2:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_CARD_YELLOW;
            case 3:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_CARD_YELLOW_RED;
            case 4:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_GOAL_FREE_KICK;
            case 5:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_GOAL_HEADER;
            case 6:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_GOAL_OWN;
            case 7:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_GOAL_PENALTY;
            case 8:
                return LiveEventSubtype.LIVEEVENTSUBTYPE_GOAL_REGULAR;
        }
        return null;
    }
}
