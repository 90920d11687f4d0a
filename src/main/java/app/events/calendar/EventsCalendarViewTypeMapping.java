/*
 * Builds, once at class initialization, a table from EventsCalendarAdapter$ViewType ordinals in
 * which only CALENDAR_DATE gets case number 1.
 */
package app.events.calendar;

import com.norrivia.offer.feature.sport.events.adapter.EventsCalendarAdapter$ViewType;

public abstract class EventsCalendarViewTypeMapping {

    public static final int[] $SwitchMap$com$norrivia$offer$feature$sport$events$adapter$EventsCalendarAdapter$ViewType;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // Every other view type keeps 0, since the array covers the whole enum but only one slot
        // is written.
        int[] ordinals = new int[EventsCalendarAdapter$ViewType.values().length];
        try {
            ordinals[EventsCalendarAdapter$ViewType.CALENDAR_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$offer$feature$sport$events$adapter$EventsCalendarAdapter$ViewType = ordinals;
    }

    public EventsCalendarViewTypeMapping() {
    }
}
