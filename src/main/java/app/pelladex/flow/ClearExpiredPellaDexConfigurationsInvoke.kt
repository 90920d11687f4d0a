package app.pelladex.flow

/**
 * Lets callers write clearExpiredPellaDexConfigurationsUseCase() for clearExpiredConfigurations().
 */
suspend operator fun ClearExpiredPellaDexConfigurationsUseCase.invoke() = clearExpiredConfigurations()
