package app.bonus.requests;

import app.localization.LocalizationManager;

import app.mapper.BaseMapper3;

/**
 * All behaviour comes from BaseMapper3; only the localization manager is passed on.
 */
public final class BonusSummaryRequest extends BaseMapper3 {
    public BonusSummaryRequest(LocalizationManager localizationManager) {
        super(localizationManager);
    }
}
