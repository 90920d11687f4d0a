package app.jalvedor

/** The ticket deletion that tells the social lists which of the player's tickets are gone. */
typealias TicketDeleteProvider = jalvedor.JalvedorTicketDeleteProvider
