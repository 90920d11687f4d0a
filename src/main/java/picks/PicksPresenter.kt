package picks

import entries.EntryUiModel

/** The picks screen's presenter: a clicked entry goes to [openEntry]. */
class PicksPresenter(private val openEntry: (EntryUiModel) -> Unit) {

    fun onEntryClick(entry: EntryUiModel) {
        openEntry(entry)
    }
}
