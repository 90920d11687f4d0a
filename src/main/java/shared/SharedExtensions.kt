package shared

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType
import social.SocialFeatureConfig

/** List rows and image addresses, as the social mappers build them. */
object SharedExtensions {

    /** A row of [type] that binds [data] under [id] (see adapter.AdapterItemFactory). */
    @JvmStatic
    fun toAdapterItem(type: AdapterItemType, data: Any?, id: String): CommonAdapterItem =
        adapter.AdapterItemFactory.toAdapterItem(type, data, id)

    /** The address of the social image [path] on the image host of [config] (see app.images.AdapterItemFactory). */
    @JvmStatic
    fun buildImageUrl(config: SocialFeatureConfig?, path: String): String =
        app.images.AdapterItemFactory.buildImageUrl(config, path)
}
