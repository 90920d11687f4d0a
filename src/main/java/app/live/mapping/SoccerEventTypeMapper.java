/*
 * Maps an integer soccer event code to its SoccerEventType constant using one switch with no
 * shared data, so it can be called at any time from any thread. Codes 0 to 84 are listed with some
 * gaps, and a separate band starts at 1001. Any code not listed as a case, whether a gap, a
 * negative number or a large value, returns null, which is distinct from the UNKNOWN constant
 * returned for 0. Callers therefore need a null check before using the result.
 */
package app.live.mapping;

import com.ixvavan.SoccerEventType;

/**
 * Soccer event type mapper.
 */
public final class SoccerEventTypeMapper {

    /**
     * @param value int value representing the soccer event type.
     * @return The corresponding {@link SoccerEventType}
     */
    public static SoccerEventType toSoccerEventType(int value) {
        // The switch matches exact values only, so a new code needs its own case line, and
        // neighbouring values are never inferred: 9, for example, does not fall back to 8 or 10
        // but returns null.
        switch (value) {
            // Code 0 is a listed case and yields UNKNOWN, not null.
            case 0: return SoccerEventType.SOCCEREVENTTYPE_UNKNOWN;
            case 1: return SoccerEventType.SOCCEREVENTTYPE_PASS;
            case 2: return SoccerEventType.SOCCEREVENTTYPE_OFFSIDE_PASS;
            case 3: return SoccerEventType.SOCCEREVENTTYPE_TAKE_ON;
            case 4: return SoccerEventType.SOCCEREVENTTYPE_FOUL;
            case 5: return SoccerEventType.SOCCEREVENTTYPE_OUT;
            case 6: return SoccerEventType.SOCCEREVENTTYPE_CORNER_AWARDED;
            case 7: return SoccerEventType.SOCCEREVENTTYPE_TACKLE;
            // No case exists for 9, so toSoccerEventType(9) reaches default and returns null.
            case 8: return SoccerEventType.SOCCEREVENTTYPE_INTERCEPTION;
            case 10: return SoccerEventType.SOCCEREVENTTYPE_SAVE;
            case 11: return SoccerEventType.SOCCEREVENTTYPE_CLAIM;
            case 12: return SoccerEventType.SOCCEREVENTTYPE_CLEARANCE;
            case 13: return SoccerEventType.SOCCEREVENTTYPE_MISS;
            case 14: return SoccerEventType.SOCCEREVENTTYPE_POST;
            case 15: return SoccerEventType.SOCCEREVENTTYPE_ATTEMPT_SAVED;
            case 16: return SoccerEventType.SOCCEREVENTTYPE_GOAL;
            case 17: return SoccerEventType.SOCCEREVENTTYPE_CARD;
            case 18: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_OFF;
            case 19: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_ON;
            case 20: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_RETIRED;
            case 21: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_RETURNS;
            case 22: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_BECOMES_GOALKEEPER;
            case 23: return SoccerEventType.SOCCEREVENTTYPE_GOALKEEPER_BECOMES_PLAYER;
            case 24: return SoccerEventType.SOCCEREVENTTYPE_CONDITION_CHANGE;
            // Code 26 is skipped here: 25 maps to OFFICIAL_CHANGE, 27 to START_DELAY, and 26
            // returns null.
            case 25: return SoccerEventType.SOCCEREVENTTYPE_OFFICIAL_CHANGE;
            case 27: return SoccerEventType.SOCCEREVENTTYPE_START_DELAY;
            case 28: return SoccerEventType.SOCCEREVENTTYPE_END_DELAY;
            case 29: return SoccerEventType.SOCCEREVENTTYPE_TEMPORARY_STOP;
            case 30: return SoccerEventType.SOCCEREVENTTYPE_MATCH_PERIOD_END;
            case 31: return SoccerEventType.SOCCEREVENTTYPE_PICKED_AN_ORANGE;
            // Code 33 has no case, so the switch goes from START at 32 to TEAM_SET_UP at 34 and 33
            // returns null.
            case 32: return SoccerEventType.SOCCEREVENTTYPE_START;
            case 34: return SoccerEventType.SOCCEREVENTTYPE_TEAM_SET_UP;
            case 35: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_CHANGED_POSITION;
            case 36: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_CHANGED_JERSEY_NUMBER;
            case 37: return SoccerEventType.SOCCEREVENTTYPE_COLLECTION_END;
            case 38: return SoccerEventType.SOCCEREVENTTYPE_TEMP_GOAL;
            case 39: return SoccerEventType.SOCCEREVENTTYPE_TEMP_ATTEMPT;
            case 40: return SoccerEventType.SOCCEREVENTTYPE_FORMATION_CHANGE;
            case 41: return SoccerEventType.SOCCEREVENTTYPE_PUNCH;
            case 42: return SoccerEventType.SOCCEREVENTTYPE_GOOD_SKILL;
            // DELETED_EVENT at 43 and DELETED_AFTER_REVIEW at 84 are separate constants returned
            // for separate codes.
            case 43: return SoccerEventType.SOCCEREVENTTYPE_DELETED_EVENT;
            case 44: return SoccerEventType.SOCCEREVENTTYPE_AERIAL;
            case 45: return SoccerEventType.SOCCEREVENTTYPE_CHALLENGE;
            case 46: return SoccerEventType.SOCCEREVENTTYPE_POSTPONED;
            // Code 48 is not listed between RESCINDED_CARD at 47 and BALL_RECOVERY at 49, so it
            // returns null.
            case 47: return SoccerEventType.SOCCEREVENTTYPE_RESCINDED_CARD;
            case 49: return SoccerEventType.SOCCEREVENTTYPE_BALL_RECOVERY;
            case 50: return SoccerEventType.SOCCEREVENTTYPE_DISPOSSESSED;
            case 51: return SoccerEventType.SOCCEREVENTTYPE_ERROR;
            case 52: return SoccerEventType.SOCCEREVENTTYPE_KEEPER_PICK_UP;
            case 53: return SoccerEventType.SOCCEREVENTTYPE_CROSS_NOT_CLAIMED;
            case 54: return SoccerEventType.SOCCEREVENTTYPE_SMOTHER;
            case 55: return SoccerEventType.SOCCEREVENTTYPE_OFFSIDE_PROVOKED;
            case 56: return SoccerEventType.SOCCEREVENTTYPE_SHIELD_BALL_OPP;
            case 57: return SoccerEventType.SOCCEREVENTTYPE_FOUL_THROW_IN;
            case 58: return SoccerEventType.SOCCEREVENTTYPE_PENALTY_FACED;
            case 59: return SoccerEventType.SOCCEREVENTTYPE_KEEPER_SWEEPER;
            case 60: return SoccerEventType.SOCCEREVENTTYPE_CHANCE_MISSED;
            case 61: return SoccerEventType.SOCCEREVENTTYPE_BALL_TOUCH;
            case 62: return SoccerEventType.SOCCEREVENTTYPE_EVENT_PLACEHOLDER;
            case 63: return SoccerEventType.SOCCEREVENTTYPE_TEMP_SAVE;
            case 64: return SoccerEventType.SOCCEREVENTTYPE_RESUME;
            case 65: return SoccerEventType.SOCCEREVENTTYPE_CONTENTIOUS_REFEREE_DECISION;
            case 66: return SoccerEventType.SOCCEREVENTTYPE_POSSESSION_DATA;
            case 67: return SoccerEventType.SOCCEREVENTTYPE_FIFTY_FIFTY;
            case 68: return SoccerEventType.SOCCEREVENTTYPE_REFEREE_DROP_BALL;
            case 69: return SoccerEventType.SOCCEREVENTTYPE_FAILED_TO_BLOCK;
            case 70: return SoccerEventType.SOCCEREVENTTYPE_INJURY_TIME_ANNOUNCEMENT;
            case 71: return SoccerEventType.SOCCEREVENTTYPE_COACH_SETUP;
            case 72: return SoccerEventType.SOCCEREVENTTYPE_CAUGHT_OFFSIDE;
            case 73: return SoccerEventType.SOCCEREVENTTYPE_OTHER_BALL_CONTACT;
            case 74: return SoccerEventType.SOCCEREVENTTYPE_BLOCKED_PASS;
            case 75: return SoccerEventType.SOCCEREVENTTYPE_DELAYED_START;
            case 76: return SoccerEventType.SOCCEREVENTTYPE_EARLY_END;
            case 77: return SoccerEventType.SOCCEREVENTTYPE_PLAYER_OFF_PITCH;
            case 78: return SoccerEventType.SOCCEREVENTTYPE_TEMP_CARD;
            case 79: return SoccerEventType.SOCCEREVENTTYPE_COVERAGE_INTERRUPTION;
            case 80: return SoccerEventType.SOCCEREVENTTYPE_DROP_OF_BALL;
            // Code 82 has no case, and after OBSTACLE at 81 the next match is ATTEMPTED_TACKLE at
            // 83.
            case 81: return SoccerEventType.SOCCEREVENTTYPE_OBSTACLE;
            case 83: return SoccerEventType.SOCCEREVENTTYPE_ATTEMPTED_TACKLE;
            // Code 84 is the highest in the first band, and every value from 85 to 1000 returns
            // null.
            case 84: return SoccerEventType.SOCCEREVENTTYPE_DELETED_AFTER_REVIEW;
            // Codes 1001 to 1004 form a second band of corner and kick-off constants, distinct
            // from PASS at 1 and MISS at 13, and 1005 and above return null.
            case 1001: return SoccerEventType.SOCCEREVENTTYPE_CORNER_PASS;
            case 1002: return SoccerEventType.SOCCEREVENTTYPE_CORNER_MISS;
            case 1003: return SoccerEventType.SOCCEREVENTTYPE_KICK_OFF_PASS;
            case 1004: return SoccerEventType.SOCCEREVENTTYPE_KICK_OFF_MISS;
            // The default branch is the only path that returns null, and it also catches negatives
            // such as -1.
            default: return null;
        }
    }
}
