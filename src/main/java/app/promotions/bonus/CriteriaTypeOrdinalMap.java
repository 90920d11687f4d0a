/*
 * Maps QualificationCriteria.CriteriaType ordinals to switch case numbers: SPORTS_BOOK to 1,
 * GAMING to 2 and DEPOSIT to 3, with every other slot left at 0. Array length equals the constant
 * count, and each store sits in its own try so that a missing constant leaves 0 instead of
 * breaking class initialization.
 */
package app.promotions.bonus;

import com.norrivia.user.data.promotions.domain.model.QualificationCriteria;

/**
 * Switch case indexes for {@link QualificationCriteria.CriteriaType} constants.
 */
public abstract class CriteriaTypeOrdinalMap {
    public static final int[] $SwitchMap$com$norrivia$user$data$promotions$domain$model$QualificationCriteria$CriteriaType;

    static {
        int[] switchMap = new int[QualificationCriteria.CriteriaType.values().length];
        try {
            switchMap[QualificationCriteria.CriteriaType.SPORTS_BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QualificationCriteria.CriteriaType.GAMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QualificationCriteria.CriteriaType.DEPOSIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$user$data$promotions$domain$model$QualificationCriteria$CriteriaType = switchMap;
    }
}
