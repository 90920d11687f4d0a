/*
 * Wraps another LaunchGameContract, delegating every member except onAction to it, and logs
 * analytics events for some actions before passing each action on unchanged. onAction logs the
 * DEPOSIT and CLOSE app bar taps and posted page messages. A posted message logs only when it
 * deserializes to type BINGO_MINI_GAME_LAUNCH, and then it also reports a game launch. Every
 * action, matched or not, ends in the wrapped view model's onAction.
 */
package inappbrowser.launchgame

import com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model.BrowserPostMessageType

import casino.screenopen.CasinoAnalytics
import deserializer.MessageDeserializer

internal class AnalyticsLaunchGameViewModel(
    private val analyticsLogger: CasinoAnalytics,
    private val viewModel: LaunchGameContract,
    private val deserializer: MessageDeserializer,
) : LaunchGameContract by viewModel {

    override fun onAction(actionData: LaunchGameActionData) {
        when (actionData) {
            AppBarAction.DEPOSIT -> analyticsLogger.logEvent(
                params = analyticsLogger.createBundle("DepositType" to "Game"),
                event = "Deposit_Quick",
            )

            AppBarAction.CLOSE -> analyticsLogger.logEvent(
                params = null,
                event = "X_Button",
            )

            is PostMessageAction -> {
                val message = actionData.message
                if (message != null) {
                    // A message that fails to deserialize becomes null through getOrNull and logs
                    // nothing, but the action is still forwarded below.
                    val deserializedMessage = deserializer.deserialize(message).getOrNull()

                    if (deserializedMessage != null) {
                        when (deserializedMessage.type) {
                            BrowserPostMessageType.BINGO_MINI_GAME_LAUNCH -> {
                                val gameName = deserializedMessage.name
                                val gameId = deserializedMessage.id
                                analyticsLogger.logEvent(
                                    params = analyticsLogger.createBundle(
                                        "GameCategory" to "Mini Game",
                                        "GameName" to gameName,
                                        "GameId" to gameId,
                                    ),
                                    event = "Bingo_Game_Play",
                                )
                                // The name goes over as text through toString, or as null when the
                                // message carries no name.
                                analyticsLogger.onGameLaunched(
                                    "Mini Game",
                                    gameName?.toString(),
                                    false,
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }

            else -> Unit
        }

        // Runs for every action after any logging, so the wrapped view model sees each action
        // exactly once.
        viewModel.onAction(actionData)
    }
}
