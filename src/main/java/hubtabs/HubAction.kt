package hubtabs

/** What the user did on the hub screen; the hub's view model reduces it into its state. */
sealed interface HubAction
