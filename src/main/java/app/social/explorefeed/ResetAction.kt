package app.social.explorefeed

/** A one-off event of the explore feed screen for its fragment. */
sealed interface ResetAction

/** Tickets were copied to the betslip: open it. */
data object GetEventStartTimeUseCase : ResetAction

/** The video recorder needs the camera and microphone: ask for them. */
data object CameraPermissionsEvent : ResetAction

/** Show [message] in a dialog. */
data class SetLoadingAction(val message: String) : ResetAction

/** A use case that the view model ran is done: the screen renders its current state again. */
data object ActionFinished
