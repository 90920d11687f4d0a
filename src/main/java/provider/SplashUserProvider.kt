package provider

import kotlinx.coroutines.flow.Flow

/** The user state that the splash screen waits for. */
interface SplashUserProvider {
    /** Emits whether a user is logged in, and again on each change. */
    fun observeUserState(): Flow<Boolean>
}
