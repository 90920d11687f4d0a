/*
 * Each invoke reads the module's values again and builds by index: 0 gives a
 * GamingRepositoryHolder over gamingRepository, and any other index gives a SetPlaybackAction over
 * ixvaZoApi and ixvaZoMapper.
 */
package di3

import action.SetPlaybackAction
import app.gaming.content.GamingRepositoryHolder
import kotlin.jvm.internal.Lambda

class CompetitionsServiceFactory(
    val module: CompetitionsServiceModule,
    val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> GamingRepositoryHolder(module.gamingRepository.value)
        else -> SetPlaybackAction(module.ixvaZoApi.value, module.ixvaZoMapper.value)
    }
}
