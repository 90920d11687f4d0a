/*
 * Builds a lookup array indexed by Promotion.BonusType ordinal. It maps FREE_BET, SPORT_WAGERING,
 * CASINO and FREE_SPINS to case numbers 1 to 4 for a switch, and any other constant keeps 0. Each
 * assignment has its own try, so a constant missing from the enum at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package app.promotions.bonus;

import com.norrivia.user.data.promotions.domain.model.Promotion;

/**
 * Switch case indexes for {@link Promotion.BonusType} constants.
 */
public abstract class BonusTypeOrdinalMap {
    public static final int[] $SwitchMap$com$norrivia$user$data$promotions$domain$model$Promotion$BonusType;

    static {
        // Sized to the number of constants, so every ordinal is a valid index.
        int[] switchMap = new int[Promotion.BonusType.values().length];
        try {
            switchMap[Promotion.BonusType.FREE_BET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Promotion.BonusType.SPORT_WAGERING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Promotion.BonusType.CASINO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Promotion.BonusType.FREE_SPINS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$user$data$promotions$domain$model$Promotion$BonusType = switchMap;
    }
}
