package app.bonus.requests;

import app.localization.LocalizationManager;

import app.mapper.BaseMapper3;

/**
 * All behaviour comes from BaseMapper3; only the localization manager is passed on.
 */
public final class BonusClaimRequest extends BaseMapper3 {
    public BonusClaimRequest(LocalizationManager localizationManager) {
        super(localizationManager);
    }
}
