package state

/** A one-off effect that a screen's view model sends its fragment to carry out (a dialog, a permission request). */
interface Effect
