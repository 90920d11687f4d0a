/*
 * Converts an integer error code into its ErrorType constant using one stateless static switch.
 * The accepted codes form four groups: 0 on its own, the unbroken run 301 to 332, 401 on its own,
 * and the run 502 to 506. Every other integer has no matching constant.
 */
package app.social.mapping;

import com.norrivia.social.data.ErrorType;

public final class ErrorTypeMapper {
  /**
   * Matching is by exact value only, with no ranges or arithmetic. For example, 310 yields
   * ERRORTYPE_PHOTO_TOO_LARGE, 401 yields ERRORTYPE_UNAUTHENTICATED and 506 yields
   * ERRORTYPE_TRANSLATE_ERROR. Each case returns directly, so the order of the cases does not
   * change any result.
   */
  public static ErrorType toErrorType(final int value) {
    switch (value) {
      case 0:
        return ErrorType.ERRORTYPE_UNKNOWN;
      case 301:
        return ErrorType.ERRORTYPE_USER_ALREADY_EXISTS;
      case 302:
        return ErrorType.ERRORTYPE_USERNAME_ALREADY_EXISTS;
      case 303:
        return ErrorType.ERRORTYPE_USER_NOT_FOUND;
      case 304:
        return ErrorType.ERRORTYPE_INAPPROPRIATE_PHOTO;
      case 305:
        return ErrorType.ERRORTYPE_INCONSISTENT_DATA;
      case 306:
        return ErrorType.ERRORTYPE_NOT_ALLOWED;
      case 307:
        return ErrorType.ERRORTYPE_TICKET_NOT_FOUND;
      case 308:
        return ErrorType.ERRORTYPE_COMMENT_NOT_FOUND;
      case 309:
        return ErrorType.ERRORTYPE_FACEBOOK_TOKEN_EXPIRED;
      case 310:
        return ErrorType.ERRORTYPE_PHOTO_TOO_LARGE;
      case 311:
        return ErrorType.ERRORTYPE_PROFILE_RESTRICTION;
      case 312:
        return ErrorType.ERRORTYPE_COMMENT_RESTRICTION;
      case 313:
        return ErrorType.ERRORTYPE_INVALID_USER_ID_PARAMETERS;
      case 314:
        return ErrorType.ERRORTYPE_FOLLOW_LIMIT_REACHED;
      case 315:
        return ErrorType.ERRORTYPE_INVALID_NEXT_PAGE;
      case 316:
        return ErrorType.ERRORTYPE_ROOM_NOT_FOUND;
      case 317:
        return ErrorType.ERRORTYPE_LEAGUE_USER_NOT_FOUND;
      case 318:
        return ErrorType.ERRORTYPE_LEAGUE_ROUND_NOT_FOUND;
      case 319:
        return ErrorType.ERRORTYPE_LEAGUE_NOT_FOUND;
      case 320:
        return ErrorType.ERRORTYPE_LEAGUE_ROUNDS_NOT_FOUND;
      case 321:
        return ErrorType.ERRORTYPE_DIVISION_NOT_FOUND;
      case 322:
        return ErrorType.ERRORTYPE_CHAT_NOT_FOUND;
      case 323:
        return ErrorType.ERRORTYPE_CHAT_USER_NOT_FOUND;
      case 324:
        return ErrorType.ERRORTYPE_GENERATE_IMAGE_FAILED;
      case 325:
        return ErrorType.ERRORTYPE_LEAGUE_VIEW_NOT_FOUND;
      case 326:
        return ErrorType.ERRORTYPE_VIDEO_STREAM_NOT_FOUND;
      case 327:
        return ErrorType.ERRORTYPE_VIDEO_STREAM_NOT_ACTIVE;
      case 328:
        return ErrorType.ERRORTYPE_VIDEO_STREAM_CHANNEL_NOT_FOUND;
      case 329:
        return ErrorType.ERRORTYPE_USER_TAG_ALREADY_EXISTS;
      case 330:
        return ErrorType.ERRORTYPE_COMMUNITY_NOT_FOUND;
      case 331:
        return ErrorType.ERRORTYPE_USER_ANALYSIS_NOT_FOUND;
      case 332:
        return ErrorType.ERRORTYPE_USER_ANALYSIS_RESTRICTION;
      case 401:
        return ErrorType.ERRORTYPE_UNAUTHENTICATED;
      case 502:
        return ErrorType.ERRORTYPE_DYNAMODB_ERROR;
      case 503:
        return ErrorType.ERRORTYPE_S3_ERROR;
      case 504:
        return ErrorType.ERRORTYPE_GOOGLE_VISION_ERROR;
      case 505:
        return ErrorType.ERRORTYPE_ELASTIC_ERROR;
      case 506:
        return ErrorType.ERRORTYPE_TRANSLATE_ERROR;
    }
    // Reached for codes in the gaps and for negatives. Examples are 1, 300, 333, 400, 402, 500,
    // 501 and 507. These callers get null, not ERRORTYPE_UNKNOWN, which only an input of exactly 0
    // produces. So a caller that needs a non-null value has to map null to a fallback itself.
    return null;
  }
}
