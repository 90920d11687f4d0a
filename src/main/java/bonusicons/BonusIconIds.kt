package bonusicons

/** The payload of the HTTP client flow (DispatchingFlow kind 8); wrapping the client does not read it. */
class BonusIconIds
