package hubtabs

/** A tab of the hub screen's two-level tab row. */
sealed interface HubTab
