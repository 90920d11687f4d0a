/*
 * Builds two int tables, for the social menu and the user menu screen types, each indexed by enum
 * ordinal and holding numbers from 1. Both are filled once when the class is first initialized.
 */
package app.navigation;

import com.norrivia.social.feature.ui.navigation.SocialMenuScreenType;
import com.norrivia.user.navigation.UserMenuScreenType;

public abstract class SocialMenuUserMenuSwitchMaps {

    // Ordinal-to-case lookup tables for switches over the menu screen types
    public static final int[] $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialMenuScreenType;
    public static final int[] $SwitchMap$com$norrivia$user$navigation$UserMenuScreenType;

    static {
        int[] socialMenuScreenTypes = new int[SocialMenuScreenType.values().length];
        try {
            // Only SETTINGS_NOTIFICATIONS_FRIENDS is numbered, so every other social menu screen
            // type reads 0 from this table.
            socialMenuScreenTypes[SocialMenuScreenType.SETTINGS_NOTIFICATIONS_FRIENDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$social$feature$ui$navigation$SocialMenuScreenType = socialMenuScreenTypes;
        int[] userMenuScreenTypes = new int[UserMenuScreenType.values().length];
        try {
            // SETTINGS, HELP and LANGUAGE_CHOOSER take 1 to 3; these numbers are independent of
            // the social menu table.
            userMenuScreenTypes[UserMenuScreenType.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userMenuScreenTypes[UserMenuScreenType.HELP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userMenuScreenTypes[UserMenuScreenType.LANGUAGE_CHOOSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$user$navigation$UserMenuScreenType = userMenuScreenTypes;
    }
}
