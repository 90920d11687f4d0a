/*
 * Maps SettingsLanguageSelectorAdapter.ViewType ordinals to switch case numbers, with ITEM as 1
 * and every other constant as 0.
 */
package languagesettings;

import com.norrivia.menu.settings.language.adapter.SettingsLanguageSelectorAdapter;

/**
 * Ordinal lookup table used when switching over {@link SettingsLanguageSelectorAdapter.ViewType}.
 */
public abstract class SettingsLanguageSelectorSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$menu$settings$language$adapter$SettingsLanguageSelectorAdapter$ViewType;

    static {
        // The array length comes from values(), so every ordinal of the enum is a valid index.
        int[] ordinals = new int[SettingsLanguageSelectorAdapter.ViewType.values().length];
        // The try lets a missing ITEM constant, which raises NoSuchFieldError, leave the table all
        // zeros instead of failing class setup.
        try {
            ordinals[SettingsLanguageSelectorAdapter.ViewType.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$menu$settings$language$adapter$SettingsLanguageSelectorAdapter$ViewType = ordinals;
    }
}
