package app.session

import userconfig.UserConfig

/**
 * Passes the config unchanged to the refer-friend REST manager.
 */
suspend fun referFriendSyncCoroutine(owner: UserManagerViewModel, config: UserConfig) {
    owner.referFriendRestManager.updateConfig(config)
}
