package account.locked

import core.modal.ModalUiState

/** The locked account screen's event: show the "unlock e-mail sent" [modal]. */
data class ShowUnlockAccountModal(
    val modal: ModalUiState,
)
