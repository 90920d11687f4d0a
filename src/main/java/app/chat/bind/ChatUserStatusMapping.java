/*
 * Builds, once at class initialization, a table from ChatUserStatus ordinals to case numbers:
 * PENDING 1, ACTIVE 2, DECLINED 3.
 */
package app.chat.bind;

import com.norrivia.social.data.ChatUserStatus;

public abstract class ChatUserStatusMapping {

    public static final int[] $SwitchMap$com$norrivia$social$data$ChatUserStatus;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // Constants outside these three keep 0; the public static array is written only in this
        // block.
        int[] ordinals = new int[ChatUserStatus.values().length];
        try {
            ordinals[ChatUserStatus.CHATUSERSTATUS_PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatUserStatus.CHATUSERSTATUS_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatUserStatus.CHATUSERSTATUS_DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$data$ChatUserStatus = ordinals;
    }
}
