package hubtabs

/** The hub's second tab. */
object SecondaryTab : HubTab
