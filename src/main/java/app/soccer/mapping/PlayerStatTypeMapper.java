/*
 * Translates integer player statistic codes into PlayerStatType enum constants through one large
 * static switch. The lookup keeps no state, so each call depends only on its argument, and a null
 * result is the only sign that a code was not recognised, which the caller has to check before
 * using the value.
 */
package app.soccer.mapping;

import com.peldeto.proto.soccer.PlayerStatType;

/**
 * Преобразует числовой код в PlayerStatType; для неизвестного кода возвращает null.
 */
public final class PlayerStatTypeMapper {

    /**
     * Codes 0 through 58 are mapped with no gaps, 59 values in all; 0 gives the UNKNOWN constant,
     * while 59 or any negative code falls through to null. A repeated case label does not compile,
     * so each code can name one constant only, and related statistics are spread across the range
     * rather than numbered together.
     */
    public static PlayerStatType toPlayerStatType(int value) {
        switch (value) {
            case 0:
                return PlayerStatType.PLAYERSTATTYPE_UNKNOWN;
            // Narrower goal constants use other codes: 21 and 22 split by the box, 23 to 25 by
            // foot or header, 19 covers free kicks and 44 own goals.
            case 1:
                return PlayerStatType.PLAYERSTATTYPE_GOALS;
            case 2:
                return PlayerStatType.PLAYERSTATTYPE_ASSISTS;
            case 3:
                return PlayerStatType.PLAYERSTATTYPE_YELLOW_CARDS;
            // The combined yellow-red card constant does not follow the card codes 3 and 4 but
            // sits at 45.
            case 4:
                return PlayerStatType.PLAYERSTATTYPE_RED_CARDS;
            case 5:
                return PlayerStatType.PLAYERSTATTYPE_MINUTES_PLAYED;
            case 6:
                return PlayerStatType.PLAYERSTATTYPE_SHOTS_ON_TARGET;
            case 7:
                return PlayerStatType.PLAYERSTATTYPE_PASSES;
            case 8:
                return PlayerStatType.PLAYERSTATTYPE_STARTING_ELEVEN;
            case 9:
                return PlayerStatType.PLAYERSTATTYPE_TACKLES;
            case 10:
                return PlayerStatType.PLAYERSTATTYPE_CLEAN_SHEETS;
            // Box-based save constants sit at 53 and 54, and penalties saved at 13.
            case 11:
                return PlayerStatType.PLAYERSTATTYPE_SAVES;
            // Its inside-box and outside-box variants are codes 51 and 52.
            case 12:
                return PlayerStatType.PLAYERSTATTYPE_GOALS_CONCEDED;
            case 13:
                return PlayerStatType.PLAYERSTATTYPE_PENALTIES_SAVED;
            case 14:
                return PlayerStatType.PLAYERSTATTYPE_MATCHES_PLAYED;
            case 15:
                return PlayerStatType.PLAYERSTATTYPE_SCORING_FREQUENCY;
            case 16:
                return PlayerStatType.PLAYERSTATTYPE_SHOTS;
            case 17:
                return PlayerStatType.PLAYERSTATTYPE_BIG_CHANCES_MISSED;
            // PENALTIES here, PENALTY_SHOTS at 57, PENALTY_WON at 48 and PENALTY_COMMITTED at 49
            // are four distinct constants, so none of these codes yields another's value.
            case 18:
                return PlayerStatType.PLAYERSTATTYPE_PENALTIES;
            case 19:
                return PlayerStatType.PLAYERSTATTYPE_FREE_KICKS_GOALS;
            case 20:
                return PlayerStatType.PLAYERSTATTYPE_CORNERS;
            case 21:
                return PlayerStatType.PLAYERSTATTYPE_GOALS_INSIDE_BOX;
            case 22:
                return PlayerStatType.PLAYERSTATTYPE_GOALS_OUTSIDE_BOX;
            case 23:
                return PlayerStatType.PLAYERSTATTYPE_HEADED_GOALS;
            case 24:
                return PlayerStatType.PLAYERSTATTYPE_LEFT_FOOT_GOALS;
            case 25:
                return PlayerStatType.PLAYERSTATTYPE_RIGHT_FOOT_GOALS;
            case 26:
                return PlayerStatType.PLAYERSTATTYPE_BIG_CHANCES_CREATED;
            // Codes 27 to 29 form the accurate-pass group, with 28 and 29 split into own and
            // opposition half; plain PASSES is code 7 and KEY_PASSES code 32.
            case 27:
                return PlayerStatType.PLAYERSTATTYPE_ACCURATE_PASSES;
            case 28:
                return PlayerStatType.PLAYERSTATTYPE_ACCURATE_PASSES_OWN_HALF;
            case 29:
                return PlayerStatType.PLAYERSTATTYPE_ACCURATE_PASSES_OPPOSITION_HALF;
            case 30:
                return PlayerStatType.PLAYERSTATTYPE_ACCURATE_LONG_BALLS;
            case 31:
                return PlayerStatType.PLAYERSTATTYPE_ACCURATE_CROSSES;
            case 32:
                return PlayerStatType.PLAYERSTATTYPE_KEY_PASSES;
            case 33:
                return PlayerStatType.PLAYERSTATTYPE_TOUCHES;
            // Ground and aerial duel constants follow directly at 35 and 36.
            case 34:
                return PlayerStatType.PLAYERSTATTYPE_DUELS_WON;
            case 35:
                return PlayerStatType.PLAYERSTATTYPE_GROUND_DUELS_WON;
            case 36:
                return PlayerStatType.PLAYERSTATTYPE_AERIAL_DUELS_WON;
            case 37:
                return PlayerStatType.PLAYERSTATTYPE_SUCCESSFUL_DRIBBLES;
            case 38:
                return PlayerStatType.PLAYERSTATTYPE_POSSESSION_LOST;
            case 39:
                return PlayerStatType.PLAYERSTATTYPE_INTERCEPTIONS;
            case 40:
                return PlayerStatType.PLAYERSTATTYPE_CLEARANCES;
            case 41:
                return PlayerStatType.PLAYERSTATTYPE_BLOCKED_SHOTS;
            case 42:
                return PlayerStatType.PLAYERSTATTYPE_ERRORS_LEADING_TO_GOAL;
            case 43:
                return PlayerStatType.PLAYERSTATTYPE_ERRORS_LEADING_TO_SHOT;
            case 44:
                return PlayerStatType.PLAYERSTATTYPE_OWN_GOALS;
            case 45:
                return PlayerStatType.PLAYERSTATTYPE_YELLOW_RED_CARDS;
            case 46:
                return PlayerStatType.PLAYERSTATTYPE_FOULS;
            case 47:
                return PlayerStatType.PLAYERSTATTYPE_WAS_FOULED;
            case 48:
                return PlayerStatType.PLAYERSTATTYPE_PENALTY_WON;
            case 49:
                return PlayerStatType.PLAYERSTATTYPE_PENALTY_COMMITTED;
            case 50:
                return PlayerStatType.PLAYERSTATTYPE_OFFSIDES;
            case 51:
                return PlayerStatType.PLAYERSTATTYPE_GOALS_CONCEDED_INSIDE_BOX;
            case 52:
                return PlayerStatType.PLAYERSTATTYPE_GOALS_CONCEDED_OUTSIDE_BOX;
            case 53:
                return PlayerStatType.PLAYERSTATTYPE_SAVES_INSIDE_BOX;
            case 54:
                return PlayerStatType.PLAYERSTATTYPE_SAVES_OUTSIDE_BOX;
            case 55:
                return PlayerStatType.PLAYERSTATTYPE_SUCCESSFUL_RUN_OUTS;
            case 56:
                return PlayerStatType.PLAYERSTATTYPE_SEASONAL_PLAYER_RATING;
            case 57:
                return PlayerStatType.PLAYERSTATTYPE_PENALTY_SHOTS;
            // Highest mapped code; 59 and above reach the final return.
            case 58:
                return PlayerStatType.PLAYERSTATTYPE_PENALTIES_FACED;
        }
        return null;
    }
}
