package velbero

/** Expands or collapses an activity item; isExpanded is its state before the tap. */
data class VelbeRoToggleAction(val itemId: String, val isExpanded: Boolean)
