/*
 * Video effect that carries the bonus dialog UI model for a permission-denied alert.
 */
package video.actions

import modal.BonusDialogUiModel

data class ShowVideoPermissionDeniedAlert(val uiState: BonusDialogUiModel) : VideoEffect
