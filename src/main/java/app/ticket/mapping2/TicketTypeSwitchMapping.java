/*
 * Maps each TicketType ordinal to a stable case number (SPORT→1, LOTTO→2) for switch statements.
 * Other constants map to 0.
 */
package app.ticket.mapping2;

import com.norrivia.ticket.data.model.TicketType;

public abstract class TicketTypeSwitchMapping {
    public static final int[] $SwitchMap$com$norrivia$ticket$data$model$TicketType;

    static {
        int[] is = new int[TicketType.values().length];
        try {
            // NoSuchFieldError is ignored, so a TicketType missing SPORT or LOTTO at runtime
            // leaves that slot 0 instead of failing class loading.
            is[TicketType.SPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketType.LOTTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$data$model$TicketType = is;
    }
}
