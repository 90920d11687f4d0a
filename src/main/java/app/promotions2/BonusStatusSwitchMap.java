/*
 * Fills a table once at class initialization. The table is indexed by the
 * ICoreAggregatedBonusStatus ordinal and gives case numbers 1 to 5 for ACTIVE, SUCCESS, FAILED,
 * AVAILABLE and OTHER, so a switch can branch on a fixed int.
 */
package app.promotions2;

import com.norrivia.user.data.promotions.data.model.ApiICorePromotion;

/**
 * Ordinal lookup table for switches over aggregated bonus statuses.
 */
public abstract class BonusStatusSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$user$data$promotions$data$model$ApiICorePromotion$ICoreAggregatedBonusStatus;

    static {
        // The table has one slot per status. Any status beyond the five below stays 0 and matches
        // no numbered case.
        int[] statuses = new int[ApiICorePromotion.ICoreAggregatedBonusStatus.values().length];
        // Each entry is guarded on its own. A constant that is absent at runtime throws
        // NoSuchFieldError, which is caught and leaves only that slot at 0.
        try {
            statuses[ApiICorePromotion.ICoreAggregatedBonusStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ApiICorePromotion.ICoreAggregatedBonusStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ApiICorePromotion.ICoreAggregatedBonusStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ApiICorePromotion.ICoreAggregatedBonusStatus.AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ApiICorePromotion.ICoreAggregatedBonusStatus.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$user$data$promotions$data$model$ApiICorePromotion$ICoreAggregatedBonusStatus = statuses;
    }
}
