package entries

/** An entry of a picks list: its id and the label its row shows. */
data class EntryUiModel(val id: String, val label: String)
