/*
 * Builds an int table at class load, indexed by UserFriendsTabType ordinal: FOLLOWING reads 1,
 * FOLLOWERS reads 2 and any other tab reads 0.
 */
package userfriends;

import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType;

/**
 * Ordinal lookup table for switches over {@link UserFriendsTabType}.
 */
public abstract class UserFriendsTabTypeMap {
    public static final int[] $SwitchMap$com$norrivia$social$feature$app$userfriends$pager$model$UserFriendsTabType;

    static {
        // The table is sized by values().length, so every tab ordinal is a valid index; a tab
        // missing at runtime leaves its slot at 0.
        int[] tabTypes = new int[UserFriendsTabType.values().length];
        try {
            tabTypes[UserFriendsTabType.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[UserFriendsTabType.FOLLOWERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$app$userfriends$pager$model$UserFriendsTabType = tabTypes;
    }
}
