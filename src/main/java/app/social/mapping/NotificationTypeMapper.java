/*
 * Converts an integer code into its NotificationType constant using one stateless static switch.
 * The accepted range is the contiguous block 0 to 12, where 0 maps to the UNKNOWN constant.
 */
package app.social.mapping;

import com.norrivia.social.data.NotificationType;

public final class NotificationTypeMapper {
  /**
   * Each value from 0 through 12 selects exactly one constant by exact match. For example, 2 gives
   * NOTIFICATIONTYPE_FOLLOW_REQUEST and 12 gives NOTIFICATIONTYPE_COMMENT_MY_VIDEO_STREAM. Each
   * case returns immediately, so none falls through.
   */
  public static NotificationType toNotificationType(final int value) {
    switch (value) {
      case 0:
        return NotificationType.NOTIFICATIONTYPE_UNKNOWN;
      case 1:
        return NotificationType.NOTIFICATIONTYPE_FOLLOW;
      case 2:
        return NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST;
      case 3:
        return NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST_APPROVED;
      case 4:
        return NotificationType.NOTIFICATIONTYPE_COMMENT_MY_TICKET;
      case 5:
        return NotificationType.NOTIFICATIONTYPE_COMMENT_REPLY;
      case 6:
        return NotificationType.NOTIFICATIONTYPE_REACTION_MY_TICKET;
      case 7:
        return NotificationType.NOTIFICATIONTYPE_COMMENT_MENTION;
      case 8:
        return NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET;
      case 9:
        return NotificationType.NOTIFICATIONTYPE_LEADERBOARDS;
      case 10:
        return NotificationType.NOTIFICATIONTYPE_MESSAGE_REQUEST;
      case 11:
        return NotificationType.NOTIFICATIONTYPE_COMMENT_MY_USER_ANALYSIS;
      case 12:
        return NotificationType.NOTIFICATIONTYPE_COMMENT_MY_VIDEO_STREAM;
    }
    // Reached for 13 and above and for any negative value. Such inputs yield null rather than
    // NOTIFICATIONTYPE_UNKNOWN, so callers have to check for null separately from the 0 case.
    return null;
  }
}
