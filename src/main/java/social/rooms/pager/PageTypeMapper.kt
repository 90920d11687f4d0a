/*
 * Extracts the room pager config from the social feature flags. The presenter maps its config
 * stream through the shared instance.
 */
package social.rooms.pager

import io.reactivex.rxjava3.functions.Function
import social.SocialFeatureConfig

public class PageTypeMapper : Function<SocialFeatureConfig, Any> {

    public override fun apply(config: SocialFeatureConfig): Any {
        return config.featureFlags.roomPagerConfig
    }

    public companion object {
        public val instance: PageTypeMapper = PageTypeMapper()
    }

}
