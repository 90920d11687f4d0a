/*
 * Maps each FavoritesDialogType ordinal to a fixed case number (COMPETITION→1, TEAM→2) so switches
 * stay valid if the enum changes.
 */
package app.favorites;

import com.norrivia.stats.feature.favorites.models.FavoritesDialogType;

public abstract class FavoritesDialogTypeSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$stats$feature$favorites$models$FavoritesDialogType;

    static {
        // The array is sized from the enum at runtime. Constants without an entry stay 0, which
        // matches no case.
        int[] is = new int[FavoritesDialogType.values().length];
        try {
            is[FavoritesDialogType.COMPETITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FavoritesDialogType.TEAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$stats$feature$favorites$models$FavoritesDialogType = is;
    }
}
