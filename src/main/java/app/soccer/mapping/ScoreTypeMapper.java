/*
 * Maps integer score type codes to ScoreType enum constants through one stateless static switch.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.ScoreType;

/**
 * Преобразует числовой код в ScoreType; для неизвестного кода возвращает null.
 */
public final class ScoreTypeMapper {

    /**
     * The codes are not contiguous: 3, 4 and 5 have no case, so toScoreType(5) returns null while
     * toScoreType(6) returns NORMAL_TIME; 0 maps to CURRENT, not to an unknown constant.
     */
    public static ScoreType toScoreType(int value) {
        switch (value) {
            case 0:
                return ScoreType.SCORETYPE_CURRENT;
            case 1:
                return ScoreType.SCORETYPE_PERIOD_1;
            case 2:
                return ScoreType.SCORETYPE_PERIOD_2;
            case 6:
                return ScoreType.SCORETYPE_NORMAL_TIME;
            case 7:
                return ScoreType.SCORETYPE_EXTRA_1;
            case 8:
                return ScoreType.SCORETYPE_EXTRA_2;
            case 9:
                return ScoreType.SCORETYPE_OVERTIME;
            case 10:
                return ScoreType.SCORETYPE_PENALTIES;
            case 11:
                return ScoreType.SCORETYPE_AGGREGATED;
        }
        return null;
    }
}
