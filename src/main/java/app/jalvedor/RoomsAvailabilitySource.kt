package app.jalvedor

import kotlinx.coroutines.flow.Flow

/**
 * Whether the social betting rooms are there to show (the competition details screen shows its
 * betting room chip by it): [flow] gives the current answer first, then each change.
 */
fun interface RoomsAvailabilitySource {
    fun flow(): Flow<Boolean>
}
