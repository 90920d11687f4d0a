package home

import app.flow.HomeActionData

/** A row of the home list was tapped; [item] is the content it shows (null for a row without content). */
data class ItemInteraction(val item: Any?) : HomeActionData
