/*
 * Declares a final BonusOfferRequest that only forwards its LocalizationManager to the BaseMapper3
 * constructor.
 */
package app.bonus.requests;

import localization.LocalizationManager;

import mapper.BaseMapper3;

public final class BonusOfferRequest extends BaseMapper3 {
    public BonusOfferRequest(LocalizationManager localizationManager) {
        super(localizationManager);
    }
}
