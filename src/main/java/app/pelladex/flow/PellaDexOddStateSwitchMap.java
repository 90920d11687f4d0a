/*
 * Maps each PellaDexOddState ordinal to a switch case number: ACTIVE to 1, LOCKED to 2 and
 * UNAVAILABLE to 3.
 */
package app.pelladex.flow;

import com.norrivia.offer.domain.model.PellaDexOddState;

/**
 * Ordinal lookup table used when switching over {@link PellaDexOddState}.
 */
public abstract class PellaDexOddStateSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$offer$domain$model$PellaDexOddState;

    static {
        // Sized from values() so every ordinal is a valid index; any constant not listed keeps 0.
        int[] ordinals = new int[PellaDexOddState.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only that slot at 0 while the others are still filled.
        try {
            ordinals[PellaDexOddState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PellaDexOddState.LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PellaDexOddState.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$domain$model$PellaDexOddState = ordinals;
    }
}
