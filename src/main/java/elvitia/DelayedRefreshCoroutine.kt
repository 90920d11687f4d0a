/*
 * After a 300 ms pause, reports a screen open built only from the presenter's args.
 */
package elvitia

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun delayedRefresh(presenter: ElviTiaPresenter) {
    delay(300.milliseconds)
    presenter.trackScreenOpen(presenter.screenOpenMapper.toMatchArgs(presenter.argsData))
}
