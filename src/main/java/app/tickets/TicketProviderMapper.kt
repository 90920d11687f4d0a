package app.tickets

import localization.LocalizationManager

/** Maps the user's sport tickets to the tickets that the social screens show and share. */
class TicketProviderMapper(val localizationManager: LocalizationManager)
