package app.explore.deepdive

/** A view action: tickets were copied to the betslip, open it. */
internal data object OpenNewKuponAction
