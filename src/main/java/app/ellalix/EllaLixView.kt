package app.ellalix

import app.ellalix.model.EllaLixViewModel

/** The "ella lix" sheet as its presenter ([EllaLixPresenter]) drives it: it shows the sheet's title ([bind]). */
interface EllaLixView {
    fun bind(viewModel: EllaLixViewModel)
}
