/*
 * Declares a final BonusDetailRequest whose only code passes the LocalizationManager to
 * BaseMapper3.
 */
package app.bonus.requests;

import localization.LocalizationManager;

import mapper.BaseMapper3;

public final class BonusDetailRequest extends BaseMapper3 {
    public BonusDetailRequest(LocalizationManager localizationManager) {
        super(localizationManager);
    }
}
