/*
 * Lookup table mapping each SocialSelection.Status ordinal to a fixed case number from 1 to 7, for
 * switch statements over that enum.
 */
package app.social.ticket;

import com.norrivia.social.data.data.ticket.domain.model.SocialSelection;

public abstract class SocialSelectionStatusSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$social$data$data$ticket$domain$model$SocialSelection$Status;

    static {
        // Sized from the enum's constant count at runtime; any ordinal not listed below stays 0.
        int[] statuses = new int[SocialSelection.Status.values().length];
        // Each slot is guarded so that a constant missing at runtime throws NoSuchFieldError,
        // which is swallowed, leaving that slot 0 instead of failing class loading.
        try {
            statuses[SocialSelection.Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.WON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.LOST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[SocialSelection.Status.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all slots are filled.
        $SwitchMap$com$norrivia$social$data$data$ticket$domain$model$SocialSelection$Status = statuses;
    }
}
