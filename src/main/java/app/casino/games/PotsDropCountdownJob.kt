/*
 * Coroutine body that writes one pot's remaining drop time into the view model's potsDropState
 * every second, under the pot's key. The time left is obtained through Conditions.runIf with
 * hasCountdown; when no value comes back, nothing is written and the loop only waits. Once any
 * field of the time left is negative, the coroutine's own scope is cancelled. That last value is
 * still written, and the following delay then throws and ends the loop.
 */
package app.casino.games

import countdown.DropTime
import countdown.TimeLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import potsdrop.PotsDropCountdownState
import util.Conditions
import kotlinx.coroutines.cancel

class PotsDropCountdownJob(
    private val owner: GamesListViewModel,
    private val countdown: DropTime?,
    private val potKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (true) {
            val hasCountdown = countdown != null
            val timeLeft = Conditions.runIf(
                androidx.compose.ui.text.b_2(21, countdown),
                hasCountdown
            ) as TimeLeft?

            if (timeLeft != null) {
                if (!(timeLeft.days() >= 0 && timeLeft.hours() >= 0 && timeLeft.minutes() >= 0 && timeLeft.seconds() >= 0)) {
                    coroutineScope.cancel(null)
                }
                // update copies the map and replaces only this pot's entry, so jobs for other pots
                // keep theirs. MutableStateFlow.update retries if another job wrote in between.
                owner.potsDropState.update { currentState ->
                    val countdownMap = currentState.potsDropCountdownMap.toMutableMap()
                    countdownMap[potKey] = timeLeft
                    PotsDropCountdownState(countdownMap)
                }
            }
            delay(1000L)
        }
    }

}
