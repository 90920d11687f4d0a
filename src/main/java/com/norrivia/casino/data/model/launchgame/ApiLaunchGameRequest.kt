package com.norrivia.casino.data.model.launchgame

/**
 * The game-launch call's body: the game (its external id and the provider's game code), whether
 * it opens in demo (fun) mode, and whether the back end's v2 launch is asked for.
 */
data class ApiLaunchGameRequest(
    val externalGameId: String?,
    val gameCode: String?,
    val isDemo: Boolean,
    val useV2Api: Boolean = false,
) {
    companion object {
        /** [request] with its v2 flag set to [useV2Api]. */
        @JvmStatic
        fun copyWithFlag(request: ApiLaunchGameRequest, useV2Api: Boolean): ApiLaunchGameRequest =
            request.copy(useV2Api = useV2Api)
    }
}
