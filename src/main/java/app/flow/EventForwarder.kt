/*
 * Forwards one untyped payload to a HostPresenter, and caseIndex, fixed at construction, decides
 * how the payload is cast and which presenter call it becomes. Cases 0, 2 and the default build
 * OpenScreen or ShowMessage events for sendEvent, and case 1 calls navigate instead.
 */
package app.flow

import com.norrivia.core.navigation.ScreenData
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import kotlin.Pair
import messages.MessageData
import navigation.NavigationTarget
import navigation.OpenScreen
import navigation.ShowMessage

class EventForwarder(val presenter: HostPresenter, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (caseIndex) {
            0 -> {
                val s = payload as String
                presenter.sendEvent(OpenScreen(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(s)))
            }
            1 -> {
                val it = payload as NavigationTarget
                presenter.navigate(it)
            }
            2 -> {
                val t = payload as Throwable
                presenter.sendEvent(ShowMessage(MessageData(message = t.message)))
            }
            3 -> {
                // Case 3 expects a Pair of a Boolean and a nullable MessageData. With true and a
                // message, FallbackEvent is sent before ShowMessage, and with false and null
                // nothing is sent.
                val (first, second) = payload as Pair<*, *>
                val isFallback = first as Boolean
                val nav = second as MessageData?
                if (isFallback) presenter.sendEvent(FallbackEvent)
                if (nav != null) presenter.sendEvent(ShowMessage(nav))
            }
            else -> {
                val screen = payload as ScreenData
                presenter.sendEvent(OpenScreen(screen.screenType, screen.argsData))
            }
        }
    }
}
