package promocodes

/** The payload of the quick links flow (DispatchingFlow kind 12); the quick link mapping does not read it. */
class PromoCodeMapper
