/*
 * Maps each TicketType ordinal to a switch case number (SPORT→1, LOTTO→2). Unlisted constants and
 * any constant missing at runtime stay 0.
 */
package app.ticket.mapping2;

import com.norrivia.ticket.data.model.TicketType;

public abstract class TicketTypeSwitchMappingCopy {
    public static final int[] $SwitchMap$com$norrivia$ticket$data$model$TicketType;

    static {
        // Sizing from values() means ordinals added to TicketType later still index safely.
        int[] is = new int[TicketType.values().length];
        try {
            is[TicketType.SPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketType.LOTTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$data$model$TicketType = is;
    }
}
