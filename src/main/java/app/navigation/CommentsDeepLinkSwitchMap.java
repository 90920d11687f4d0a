/*
 * Builds, on first use of the class, one int table indexed by CommentsDeepLinkData.Path ordinals,
 * giving TICKET, EVENT and COMMUNITY the numbers 1, 2 and 3; any other ordinal reads 0.
 */
package app.navigation;

import com.norrivia.core.link.CommentsDeepLinkData;

public abstract class CommentsDeepLinkSwitchMap {

    // Ordinal-to-case lookup table for switches over CommentsDeepLinkData.Path
    public static final int[] $SwitchMap$com$norrivia$core$link$CommentsDeepLinkData$Path;

    static {
        int[] commentsPaths = new int[CommentsDeepLinkData.Path.values().length];
        try {
            // A constant missing from the loaded enum throws NoSuchFieldError; the empty catch
            // leaves its slot at 0 so initialization still completes.
            commentsPaths[CommentsDeepLinkData.Path.TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commentsPaths[CommentsDeepLinkData.Path.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commentsPaths[CommentsDeepLinkData.Path.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$core$link$CommentsDeepLinkData$Path = commentsPaths;
    }
}
