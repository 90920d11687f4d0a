package app.flow.contract

import ui.dialog.StateDialogFragment
import viewmodel.BaseViewModel

/** The view model that drives the ticket-state dialog: it hears the dialog's actions. */
internal fun StateDialogFragment.requirePresenter(): BaseViewModel = createViewModel()
