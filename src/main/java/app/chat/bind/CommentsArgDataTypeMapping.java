/*
 * Builds, once at class initialization, a table from CommentsArgData.Type ordinals to case
 * numbers: EVENT 1, TICKET 2, COMMUNITY 3, DIRECT 4.
 */
package app.chat.bind;

import com.norrivia.social.feature.ui.comments.model.CommentsArgData;

public abstract class CommentsArgDataTypeMapping {

    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$comments$model$CommentsArgData$Type;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // Sized by the enum's constant count at run time; any type not listed, or whose lookup
        // throws NoSuchFieldError, is left at 0.
        int[] ordinals = new int[CommentsArgData.Type.values().length];
        try {
            ordinals[CommentsArgData.Type.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommentsArgData.Type.TICKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommentsArgData.Type.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommentsArgData.Type.DIRECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$comments$model$CommentsArgData$Type = ordinals;
    }
}
