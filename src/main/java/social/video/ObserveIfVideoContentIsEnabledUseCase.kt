package social.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/**
 * Whether social video content (the profile's videos page) is on. The social config has no video
 * flag of its own; it names the image of shared videos only where videos are served, so a blank
 * one means off. Emits the current value, then each change.
 */
class ObserveIfVideoContentIsEnabledUseCase(private val configProvider: ConfigProvider) {

    operator fun invoke(): Flow<Boolean> =
        configProvider.observeConfig().asFlow()
            .map { config -> config.videoShareMetaDataImageUrl.isNotBlank() }
            .distinctUntilChanged()
}
