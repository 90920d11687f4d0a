/*
 * Turns an integer lineup player event code into the matching enum constant through one static
 * switch that holds no state, so callers can use it without creating an instance.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.LineupPlayerEventType;

/**
 * Преобразует числовой код в LineupPlayerEventType; для неизвестного кода возвращает null.
 */
public final class LineupPlayerEventTypeMapper {

    /**
     * Valid codes run from 0 through 8 with no gaps; code 0 gives the UNKNOWN constant rather than
     * null, so null marks only codes outside that range.
     */
    public static LineupPlayerEventType toLineupPlayerEventType(int value) {
        switch (value) {
            case 0:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_UNKNOWN;
            case 1:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_RED;
            case 2:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW;
            case 3:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED;
            case 4:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL;
            case 5:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_OWN;
            case 6:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_PENALTY;
            case 7:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN;
            case 8:
                return LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT;
        }
        return null;
    }
}
