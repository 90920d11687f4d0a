/*
 * Maps an integer score type code onto a ScoreType constant through a stateless switch. Codes 0 to
 * 20 are contiguous and 201 to 205 form a second band, so 21 through 200, anything above 205 and
 * negatives return null.
 */
package app.live.mapping;

import com.ixvavan.ScoreType;

/**
 * Score type mapper.
 */
public final class ScoreTypeMapper {

    /**
     * @param value int value representing the score type.
     * @return The corresponding {@link ScoreType}
     */
    public static ScoreType toScoreType(int value) {
        switch (value) {
            // Numeric order does not follow period order: codes 1 to 5 give periods one to five,
            // but periods six to thirteen sit at 13 to 20, after the normal-time, extra, overtime,
            // penalties, aggregated and tennis codes 6 to 12.
            case 0: return ScoreType.SCORETYPE_CURRENT;
            case 1: return ScoreType.SCORETYPE_PERIOD1;
            case 2: return ScoreType.SCORETYPE_PERIOD2;
            case 3: return ScoreType.SCORETYPE_PERIOD3;
            case 4: return ScoreType.SCORETYPE_PERIOD4;
            case 5: return ScoreType.SCORETYPE_PERIOD5;
            case 6: return ScoreType.SCORETYPE_NORMALTIME;
            case 7: return ScoreType.SCORETYPE_EXTRA1;
            case 8: return ScoreType.SCORETYPE_EXTRA2;
            case 9: return ScoreType.SCORETYPE_OVERTIME;
            case 10: return ScoreType.SCORETYPE_PENALTIES;
            case 11: return ScoreType.SCORETYPE_AGGREGATED;
            case 12: return ScoreType.SCORETYPE_TENNIS;
            case 13: return ScoreType.SCORETYPE_PERIOD6;
            case 14: return ScoreType.SCORETYPE_PERIOD7;
            case 15: return ScoreType.SCORETYPE_PERIOD8;
            case 16: return ScoreType.SCORETYPE_PERIOD9;
            case 17: return ScoreType.SCORETYPE_PERIOD10;
            case 18: return ScoreType.SCORETYPE_PERIOD11;
            case 19: return ScoreType.SCORETYPE_PERIOD12;
            case 20: return ScoreType.SCORETYPE_PERIOD13;
            // Code 201 and code 9 return different constants, OVERTIME1 and OVERTIME, so the two
            // are not interchangeable.
            case 201: return ScoreType.SCORETYPE_OVERTIME1;
            case 202: return ScoreType.SCORETYPE_OVERTIME2;
            case 203: return ScoreType.SCORETYPE_OVERTIME3;
            case 204: return ScoreType.SCORETYPE_OVERTIME4;
            case 205: return ScoreType.SCORETYPE_OVERTIME5;
            default: return null;
        }
    }
}
