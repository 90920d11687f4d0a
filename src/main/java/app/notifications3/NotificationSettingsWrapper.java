/*
 * Holds two immutable notification flags and gives value semantics over both of them. Two wrappers
 * are equal only when both flags match, and the hash mixes both flags.
 */
package app.notifications3;

public final class NotificationSettingsWrapper {
    public final boolean favouriteTeamsNotificationsEnabled;
    public final boolean appNotificationsEnabled;

    public NotificationSettingsWrapper(boolean favouriteTeamsNotificationsEnabled, boolean appNotificationsEnabled) {
        this.favouriteTeamsNotificationsEnabled = favouriteTeamsNotificationsEnabled;
        this.appNotificationsEnabled = appNotificationsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettingsWrapper)) {
            return false;
        }
        NotificationSettingsWrapper notificationSettingsWrapper = (NotificationSettingsWrapper) other;
        return this.favouriteTeamsNotificationsEnabled == notificationSettingsWrapper.favouriteTeamsNotificationsEnabled && this.appNotificationsEnabled == notificationSettingsWrapper.appNotificationsEnabled;
    }

    @Override
    public final int hashCode() {
        // The favourite-teams hash is multiplied by 31 and the app hash is added. For example,
        // with favourite true and app false this gives 1231 × 31 + 1237 = 39398. Swapping the two
        // flags gives a different hash.
        return Boolean.hashCode(this.appNotificationsEnabled) + (Boolean.hashCode(this.favouriteTeamsNotificationsEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationSettingsWrapper(isFavouriteTeamsNotificationsEnabled=" + this.favouriteTeamsNotificationsEnabled + ", isAppNotificationsEnabled=" + this.appNotificationsEnabled + ")";
    }
}
