/*
 * Holds a lookup table from ApiBingoType ordinals to small case numbers, filled once when the
 * class initializes: NINETY_BALL 1, EIGHTY_BALL 2, SEVENTY_FIVE_BALL 3, THIRTY_BALL 4.
 */
package app.bingo.mapping;

import com.norrivia.casino.data.model.bingo.ApiBingoType;

public abstract class BingoTypeMapping {

    public static final int[] $SwitchMap$com$norrivia$casino$data$model$bingo$ApiBingoType;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // The array is sized to the enum's constant count at run time, so any constant not
        // assigned below keeps 0, a value none of the listed constants uses.
        int[] ordinals = new int[ApiBingoType.values().length];
        try {
            ordinals[ApiBingoType.NINETY_BALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiBingoType.EIGHTY_BALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiBingoType.SEVENTY_FIVE_BALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiBingoType.THIRTY_BALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$casino$data$model$bingo$ApiBingoType = ordinals;
    }

    public BingoTypeMapping() {
    }
}
