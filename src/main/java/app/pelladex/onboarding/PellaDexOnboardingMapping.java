/*
 * Builds, once at class initialization, a table from PellaDexOnboardingTriggerAction ordinals to
 * case numbers: INFO_BANNER_CLICK 1, CONTENT_AVAILABLE_TO_USER 2.
 */
package app.pelladex.onboarding;

import com.norrivia.offer.feature.pelladex.dialog.onboarding.model.PellaDexOnboardingTriggerAction;

public abstract class PellaDexOnboardingMapping {

    public static final int[] $SwitchMap$com$norrivia$offer$feature$pelladex$dialog$onboarding$model$PellaDexOnboardingTriggerAction;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // Any trigger action in the enum beyond these two stays at 0 in the table.
        int[] ordinals = new int[PellaDexOnboardingTriggerAction.values().length];
        try {
            ordinals[PellaDexOnboardingTriggerAction.INFO_BANNER_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PellaDexOnboardingTriggerAction.CONTENT_AVAILABLE_TO_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$feature$pelladex$dialog$onboarding$model$PellaDexOnboardingTriggerAction = ordinals;
    }

    public PellaDexOnboardingMapping() {
    }
}
