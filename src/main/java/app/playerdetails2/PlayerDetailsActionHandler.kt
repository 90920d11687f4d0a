/*
 * Implements PlayerDetailsActionListener by forwarding lifecycle, dismiss and action calls to
 * PlayerDetailsViewModel and exposing its event and state flows. For two kinds of action it first
 * logs a player details analytics event. That event carries the player id and, when known, a sport
 * tag built from the team's sport id.
 */
package app.playerdetails2

import androidx.camera.core.impl.utils.executor.f_2
import app.base.ActionData
import app.base.DialogAction
import stats.analytics.StatsEventLogger
import app.playerdetails.PlayerDetailsAction
import app.playerdetails.PlayerDetailsActionListener
import app.playerdetails.PlayerDetailsFooterAction
import app.playerdetails.PlayerDetailsOpenAction
import app.playerdetails.PlayerDetailsViewModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

class PlayerDetailsActionHandler(analyticsLogger: StatsEventLogger, viewModel: PlayerDetailsViewModel, argsData: PlayerDetailsArgsData) : PlayerDetailsActionListener {
    @JvmField
    val analyticsLogger: StatsEventLogger
    @JvmField
    val argsData: PlayerDetailsArgsData
    @JvmField
    val viewModel: PlayerDetailsViewModel

    override val eventFlow
        get() = viewModel.eventFlow

    override val stateFlow
        get() = viewModel.stateFlow

    /**
     * The sport tag is null when the team info has no sport id; the logger receives the player id,
     * the tag and the given action id.
     */
    fun logPlayerEvent(actionId: String) {
        val playerId = this.argsData.playerInfo.playerId
        val sportId = this.argsData.teamInfo.sportId
        val sportTag = if (sportId != null) T_2.p3("br", "sport", sportId) else null
        this.analyticsLogger.logPlayerDetailsStats(playerId, sportTag, actionId)
    }

    /**
     * The cast throws ClassCastException for any ActionData that is not a PlayerDetailsAction.
     */
    override fun onAction(actionData: ActionData) {
        val action = actionData as PlayerDetailsAction
        // Open actions match by type and the footer action by equality. Logging happens before the
        // view model handles the action, and every action is forwarded whether or not it was
        // logged.
        if (action is PlayerDetailsOpenAction) {
            this.logPlayerEvent("PDOWSF");
        } else if (action == PlayerDetailsFooterAction) {
            this.logPlayerEvent("PDOWPFAS");
        }
        this.viewModel.onAction(action);
    }

    /**
     * The dismiss event itself is not read; every dismissal closes with DialogAction.DISMISS.
     */
    override fun onDismiss(event: f_2) {
        this.viewModel.close(DialogAction.DISMISS);
    }

    override fun onStart() {
        this.viewModel.onStart();
    }

    override fun onStop() {
        this.viewModel.onStop();
    }

    init {
        this.analyticsLogger = analyticsLogger;
        this.argsData = argsData;
        this.viewModel = viewModel;
    }
}
