package em

/**
 * The [ObserveMelbeTorSelectionsUseCase] that the social hub (app.jalvedor.SocialHubInteractor,
 * through app.selections.SocialSelectionsManager) and the social feed are built with. Its callers
 * only hold it so far; it reads nothing of its own.
 */
class MelbeTorSelectionsUseCase : ObserveMelbeTorSelectionsUseCase
