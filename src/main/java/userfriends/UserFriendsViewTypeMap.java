/*
 * Builds an int table at class load, indexed by UserFriendsAdapter.ViewType ordinal, and maps only
 * one constant.
 */
package userfriends;

import com.norrivia.social.feature.app.userfriends.list.adapter.UserFriendsAdapter;

/**
 * Ordinal lookup table for switches over the user friends adapter view type.
 */
public abstract class UserFriendsViewTypeMap {
    public static final int[] $SwitchMap$com$norrivia$social$feature$app$userfriends$list$adapter$UserFriendsAdapter$ViewType;

    static {
        // FRIEND reads 1 and every other view type reads 0, so the table only tells FRIEND apart
        // from all the rest.
        int[] viewTypes = new int[UserFriendsAdapter.ViewType.values().length];
        try {
            viewTypes[UserFriendsAdapter.ViewType.FRIEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$app$userfriends$list$adapter$UserFriendsAdapter$ViewType = viewTypes;
    }
}
