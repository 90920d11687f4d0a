/*
 * Command that carries a Netent game view model to load.
 */
package inappbrowser.launchgame

import netent.NetentGameViewModel

internal data class LoadNetentGame(
    val viewModel: NetentGameViewModel,
) : CommandBase()
