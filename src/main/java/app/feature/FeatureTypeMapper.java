/*
 * Converts an int code into a FeatureType through one static method, and returns null for codes it
 * does not know.
 */
package app.feature;

import com.peldeto.proto.common.FeatureType;

public final class FeatureTypeMapper {
    /**
     * Codes fall into four groups: 0 to 3, 10 to 13, 20 to 24 and 30 to 32. Each nested switch
     * runs only after the one above it misses. For example, 12 misses the first switch and matches
     * 12 in the second, which gives FEATURETYPE_WTA_TABLE. Gaps such as 4, 14, 25 and 33, and any
     * negative code, pass through all four switches.
     */
    public static FeatureType featureTypeOf(int type) {
        FeatureType featureType;
        switch (type) {
            case 0:
                return FeatureType.FEATURETYPE_DETAIL;
            case 1:
                return FeatureType.FEATURETYPE_LINEUP;
            case 2:
                return FeatureType.FEATURETYPE_HEAD_TO_HEAD;
            case 3:
                return FeatureType.FEATURETYPE_CUP;
            default:
                switch (type) {
                    case 10:
                        return FeatureType.FEATURETYPE_TABLE;
                    case 11:
                        return FeatureType.FEATURETYPE_ATP_TABLE;
                    case 12:
                        return FeatureType.FEATURETYPE_WTA_TABLE;
                    case 13:
                        return FeatureType.FEATURETYPE_STATISTICS;
                    default:
                        switch (type) {
                            case 20:
                                return FeatureType.FEATURETYPE_SQUAD;
                            case 21:
                                return FeatureType.FEATURETYPE_KEY_PLAYERS;
                            case 22:
                                return FeatureType.FEATURETYPE_MISSING_PLAYERS;
                            case 23:
                                return FeatureType.FEATURETYPE_TOP_PLAYERS;
                            case 24:
                                return FeatureType.FEATURETYPE_PERIOD_SCORES;
                            default:
                                switch (type) {
                                    case 30:
                                        return FeatureType.FEATURETYPE_PLAY_BY_PLAY;
                                    case 31:
                                        return FeatureType.FEATURETYPE_PREMATCH_STATS;
                                    case 32:
                                        return FeatureType.FEATURETYPE_PLAYER_MATCH_STATS;
                                    default:
                                        // Only a code that misses every switch gets here. Callers
                                        // must handle the null result.
                                        featureType = null;
                                        break;
                                }
                        }
                }
        }
        // This is reached only from the null branch, because every matched case has already
        // returned.
        return featureType;
    }
}
