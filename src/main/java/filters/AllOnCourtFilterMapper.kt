package filters

/** The payload of the banner flow (DispatchingFlow kind 0); the banner mapping does not read it. */
class AllOnCourtFilterMapper
