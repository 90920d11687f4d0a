/*
 * Builds an int table at class load, indexed by SwipeDirection ordinal: Left, Right, Top and
 * Bottom read 1 to 4, and any other direction reads 0.
 */
package swipe;

import com.norrivia.social.feature.app.melbetor.view.SwipeDirection;

/**
 * Ordinal lookup table for switches over {@link SwipeDirection}.
 */
public abstract class SwipeDirectionMap {
    public static final int[] $SwitchMap$com$norrivia$social$feature$app$melbetor$view$SwipeDirection;

    static {
        // Each store is guarded on its own, so a direction missing at runtime just leaves its slot
        // at 0 while the others are still set.
        int[] directions = new int[SwipeDirection.values().length];
        try {
            directions[SwipeDirection.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[SwipeDirection.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[SwipeDirection.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directions[SwipeDirection.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$app$melbetor$view$SwipeDirection = directions;
    }
}
