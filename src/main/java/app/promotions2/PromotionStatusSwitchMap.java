/*
 * Builds a table once at class initialization. It maps each Promotion.Status ordinal to a case
 * number from 1 to 5, so switches can branch on AVAILABLE, IN_PROGRESS, COMPLETED, HISTORY and
 * EXPIRED as ints.
 */
package app.promotions2;

import com.norrivia.user.data.promotions.domain.model.Promotion;

/**
 * Ordinal lookup table for switches over promotion statuses.
 */
public abstract class PromotionStatusSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$user$data$promotions$domain$model$Promotion$Status;

    static {
        // Unlisted statuses keep 0. A missing constant's NoSuchFieldError is caught per entry, so
        // the other slots are still filled.
        int[] statuses = new int[Promotion.Status.values().length];
        try {
            statuses[Promotion.Status.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Promotion.Status.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Promotion.Status.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Promotion.Status.HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Promotion.Status.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$user$data$promotions$domain$model$Promotion$Status = statuses;
    }
}
