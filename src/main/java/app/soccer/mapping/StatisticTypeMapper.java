/*
 * Converts integer statistic codes into StatisticType enum constants with a single static switch
 * that holds no state; a null result is the only sign of an unmapped code, so callers must check
 * for it.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.StatisticType;

/**
 * Преобразует числовой код в StatisticType; для неизвестного кода возвращает null.
 */
public final class StatisticTypeMapper {

    /**
     * Codes 0 through 28 are mapped with no gaps, 0 to UNKNOWN; 29 or any negative value reaches
     * the final return and gives null.
     */
    public static StatisticType toStatisticType(int value) {
        switch (value) {
            case 0:
                return StatisticType.STATISTICTYPE_UNKNOWN;
            case 1:
                return StatisticType.STATISTICTYPE_BALL_POSSESSION;
            // Per-game averages of these shot counts are codes 23 and 24, named ON_TARGET and
            // OFF_TARGET rather than ON_GOAL and OFF_GOAL.
            case 2:
                return StatisticType.STATISTICTYPE_SHOTS_ON_GOAL;
            case 3:
                return StatisticType.STATISTICTYPE_SHOTS_OFF_GOAL;
            case 4:
                return StatisticType.STATISTICTYPE_FREE_KICKS;
            case 5:
                return StatisticType.STATISTICTYPE_CORNER_KICKS;
            case 6:
                return StatisticType.STATISTICTYPE_OFFSIDES;
            case 7:
                return StatisticType.STATISTICTYPE_THROW_INS;
            case 8:
                return StatisticType.STATISTICTYPE_GOALKEEPER_SAVES;
            case 9:
                return StatisticType.STATISTICTYPE_GOAL_KICKS;
            case 10:
                return StatisticType.STATISTICTYPE_FOULS;
            // The red and yellow card counts at 11 and 12 have per-game averages at 28 and 27, and
            // 26 is CARDS_AVG_PER_GAME.
            case 11:
                return StatisticType.STATISTICTYPE_RED_CARDS;
            case 12:
                return StatisticType.STATISTICTYPE_YELLOW_CARDS;
            case 13:
                return StatisticType.STATISTICTYPE_DANGEROUS_ATTACKS;
            case 14:
                return StatisticType.STATISTICTYPE_ATTACKS;
            case 15:
                return StatisticType.STATISTICTYPE_PENALTIES;
            case 16:
                return StatisticType.STATISTICTYPE_SHOTS_BLOCKED;
            case 17:
                return StatisticType.STATISTICTYPE_INJURIES;
            // The SHOTS constant is separate from the on-goal, off-goal and blocked constants at
            // 2, 3 and 16.
            case 18:
                return StatisticType.STATISTICTYPE_SHOTS;
            // From 20 upward every constant is an AVG_PER_GAME variant; 19 itself is not.
            case 19:
                return StatisticType.STATISTICTYPE_EXPECTED_GOALS;
            case 20:
                return StatisticType.STATISTICTYPE_EXPECTED_GOALS_AVG_PER_GAME;
            case 21:
                return StatisticType.STATISTICTYPE_GOALS_SCORED_AVG_PER_GAME;
            case 22:
                return StatisticType.STATISTICTYPE_GOALS_CONCEDED_AVG_PER_GAME;
            case 23:
                return StatisticType.STATISTICTYPE_SHOTS_ON_TARGET_AVG_PER_GAME;
            case 24:
                return StatisticType.STATISTICTYPE_SHOTS_OFF_TARGET_AVG_PER_GAME;
            case 25:
                return StatisticType.STATISTICTYPE_CORNERS_AVG_PER_GAME;
            case 26:
                return StatisticType.STATISTICTYPE_CARDS_AVG_PER_GAME;
            case 27:
                return StatisticType.STATISTICTYPE_YELLOW_CARDS_AVG_PER_GAME;
            case 28:
                return StatisticType.STATISTICTYPE_RED_CARDS_AVG_PER_GAME;
        }
        return null;
    }
}
