/*
 * Maps integer live event type codes to enum constants through one static switch; the class keeps
 * no state and the method depends on nothing but its argument.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.LiveEventType;

/**
 * Преобразует числовой код в LiveEventType; для неизвестного кода возвращает null.
 */
public final class LiveEventTypeMapper {

    /**
     * Codes 0 through 13 each map to a distinct constant, 0 to UNKNOWN; the pairing comes only
     * from these case labels, so changing the declaration order of the enum does not alter it.
     */
    public static LiveEventType toLiveEventType(int value) {
        switch (value) {
            case 0:
                return LiveEventType.LIVEEVENTTYPE_UNKNOWN;
            case 1:
                return LiveEventType.LIVEEVENTTYPE_CARD;
            case 2:
                return LiveEventType.LIVEEVENTTYPE_END_MATCH;
            case 3:
                return LiveEventType.LIVEEVENTTYPE_EXTRA_MINUTE;
            case 4:
                return LiveEventType.LIVEEVENTTYPE_GOAL;
            case 5:
                return LiveEventType.LIVEEVENTTYPE_INJURY_TIMEOUT;
            case 6:
                return LiveEventType.LIVEEVENTTYPE_PENALTY_MISSED;
            case 7:
                return LiveEventType.LIVEEVENTTYPE_PERIOD_INFO;
            case 8:
                return LiveEventType.LIVEEVENTTYPE_SHOT_BLOCKED;
            case 9:
                return LiveEventType.LIVEEVENTTYPE_SHOT_OFF_TARGET;
            case 10:
                return LiveEventType.LIVEEVENTTYPE_SHOT_ON_TARGET;
            case 11:
                return LiveEventType.LIVEEVENTTYPE_START_MATCH;
            case 12:
                return LiveEventType.LIVEEVENTTYPE_SUBSTITUTION;
            case 13:
                return LiveEventType.LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE;
        }
        // Reached by any unmatched code, such as 14 or -1.
        return null;
    }
}
