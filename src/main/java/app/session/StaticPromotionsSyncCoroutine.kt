/*
 * Suspend helper that hands a user config to the static promotions REST manager.
 */
package app.session

import config.UserConfig

suspend fun staticPromotionsSyncCoroutine(owner: UserManagerViewModel, config: UserConfig) {
    owner.staticPromotionsRestManager.updateConfig(config)
}
