package ixvivel

/** A state of the jackpot details screen: loading ([IxviVelDetailsLoadingUiState]) or loaded ([IxviVelDetailsScreenUiState]). */
interface IxviVelDetailsUiState

/** The jackpot's details are being read. */
object IxviVelDetailsLoadingUiState : IxviVelDetailsUiState

/** What the jackpot details screen's view model does with the screen's actions. */
interface IxviVelDetailsActions {
    fun onAction(action: IxviVelAction)
}
