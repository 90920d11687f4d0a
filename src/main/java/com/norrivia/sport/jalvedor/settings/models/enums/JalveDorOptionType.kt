package com.norrivia.sport.jalvedor.settings.models.enums

/** The on/off options of the user's betslip settings (JalveDorSettings.getOptions). */
enum class JalveDorOptionType {
    /** Empty the betslip after a ticket is placed. */
    DELETE,

    /** Follow the events of a placed ticket. */
    SUBSCRIBE,
}
