package hubtabs

/** The hub's first tab. */
object PrimaryTab : HubTab
