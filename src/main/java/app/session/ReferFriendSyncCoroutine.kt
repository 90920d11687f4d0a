/*
 * Suspend helper that hands a user config to the refer-friend REST manager.
 */
package app.session

import config.UserConfig

suspend fun referFriendSyncCoroutine(owner: UserManagerViewModel, config: UserConfig) {
    owner.referFriendRestManager.updateConfig(config)
}
