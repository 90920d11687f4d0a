package statemodel

/**
 * The values of a content-link flow and the one a collector waits for: the flow passes on only
 * the values equal to it. One class with app.content.model.ContentLink (the dispatching flow hands
 * the awaited value over as a ContentLink).
 */
typealias StateChange = app.content.model.ContentLink

/** The value a collector waits for (see [StateChange]). */
typealias TrackedState = app.content.model.ContentLink
