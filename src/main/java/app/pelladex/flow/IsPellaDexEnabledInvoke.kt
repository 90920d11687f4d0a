package app.pelladex.flow

import kotlinx.coroutines.flow.Flow

/**
 * Lets callers write isPellaDexEnabledUseCase() for isEnabled().
 */
operator fun IsPellaDexEnabledUseCase.invoke(): Flow<Boolean> = isEnabled()
