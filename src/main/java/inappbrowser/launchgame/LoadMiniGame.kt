/*
 * Command that carries a mini game view model to load.
 */
package inappbrowser.launchgame

import minigame.MiniGameViewModel

internal data class LoadMiniGame(
    val viewModel: MiniGameViewModel,
) : CommandBase()
