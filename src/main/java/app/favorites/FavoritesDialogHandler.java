/*
 * Specialization of BaseMapper3 for favorites dialogs; its constructor only passes the
 * LocalizationManager to the superclass.
 */
package app.favorites;

import localization.LocalizationManager;

import mapper.BaseMapper3;

public final class FavoritesDialogHandler extends BaseMapper3 {
    public FavoritesDialogHandler(LocalizationManager localizationManager) {
        super(localizationManager);
    }
}
