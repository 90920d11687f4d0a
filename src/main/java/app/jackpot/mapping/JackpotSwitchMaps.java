/*
 * Builds two int tables when the class initializes. Each table takes an enum constant's ordinal
 * and gives a small case number, so a switch can branch on an int. One table covers jackpot pot
 * states and the other covers pot types. A caller indexes a table with ordinal() and switches on
 * the number it gets back.
 */
package app.jackpot.mapping;

import com.norrivia.casino.data.model.jackpot.ApiJackpotPotState;
import com.norrivia.casino.data.model.jackpot.ApiPotType;

/**
 * Ordinal lookup tables for switches over jackpot pot states and pot types.
 */
public abstract class JackpotSwitchMaps {
    public static final int[] $SwitchMap$com$norrivia$casino$data$model$jackpot$ApiJackpotPotState;
    public static final int[] $SwitchMap$com$norrivia$casino$data$model$jackpot$ApiPotType;

    static {
        // The table is sized to the enum's constant count at runtime, so every ordinal is a valid
        // index. Any constant not set below stays 0, and 0 matches none of the numbered cases.
        int[] states = new int[ApiJackpotPotState.values().length];
        // Each entry has its own try block. If a constant is missing from the enum at runtime, the
        // NoSuchFieldError is caught and only that slot is skipped.
        try {
            states[ApiJackpotPotState.SCHEDULED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[ApiJackpotPotState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[ApiJackpotPotState.HEATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[ApiJackpotPotState.WON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$casino$data$model$jackpot$ApiJackpotPotState = states;
        // Pot types use the same scheme, with numbers 1 to 3.
        int[] types = new int[ApiPotType.values().length];
        try {
            types[ApiPotType.NORMAL_PROGRESSIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[ApiPotType.TIMED_PROGRESSIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[ApiPotType.NORMAL_FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$casino$data$model$jackpot$ApiPotType = types;
    }
}
