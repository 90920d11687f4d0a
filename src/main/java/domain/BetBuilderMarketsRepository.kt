package domain

/**
 * Source of the bet builder markets of an event.
 */
interface BetBuilderMarketsRepository
