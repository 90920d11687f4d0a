package sportitems

/** The payload of the explore feed flow (DispatchingFlow kind 14); the explore ticket mapping does not read it. */
class SportItemMapper
