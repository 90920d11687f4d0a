package app.flow

/** A selection went on the betslip; [payload] is the card's payload of the tapped odd. */
data class SelectionAddedAction(val payload: Any?)
