/*
 * Maps a room to its list item model. It resolves the icon URL, using a dark_ prefixed file name
 * in dark theme and building it against socialConfig. It also builds a flag model for competition
 * rooms and picks a localized HOT or NEW badge. A flag shows only when no icon is configured.
 */
package wellabex

import app.jalvedor.FlagMapperHolder
import app.jalvedor.FlagMapperHolder as FlagMapperHolderImpl
import app.images.AdapterItemFactory
import localization.LocalizationManager
import mapper.BaseMapper3
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.social.data.Room
import com.norrivia.social.data.RoomPromotionType
import roommodel.PromoBadge
import roommodel.RoomItemModel
import social.SocialFeatureConfig
import app.social.mapper.RoomMapperInputModel
import com.norrivia.sport.R

class RoomUiMapper(
    localizationManager: LocalizationManager,
    val flagProvider: FlagMapperHolder
) : BaseMapper3(localizationManager) {
    /**
     * Mutable and read on every call, so whoever assigns it last decides the image host for all
     * later mappings. While unassigned, null is passed to buildImageUrl.
     */
    var socialConfig: SocialFeatureConfig? = null

    fun resolveIconUrl(room: Room, darkTheme: Boolean): String {
        val config = socialConfig
        // A null iconUrl becomes empty. In dark theme its only split part is then empty, so the
        // check below fails and nothing is prefixed.
        var iconUrl = room.iconUrl ?: ""
        if (darkTheme) {
            // Dark theme icons use the same file name prefixed with "dark_".
            val parts = iconUrl.split("/")
            // For "img/rooms/a.png" the last part is "a.png", giving "img/rooms/dark_a.png". A URL
            // ending in "/" has an empty last part and is left unchanged.
            val fileName: String? = if (parts.isNotEmpty()) parts.last() else null
            val darkFileName: String? = fileName?.let { "dark_$it" }
            if (!fileName.isNullOrEmpty() && darkFileName != null) {
                // removeSuffix drops only the trailing file name, so the same name earlier in the
                // path stays.
                iconUrl = iconUrl.removeSuffix(fileName) + darkFileName
            }
        }
        return AdapterItemFactory.buildImageUrl(config, iconUrl)
    }

    fun mapRoom(input: RoomMapperInputModel): RoomItemModel {
        val darkTheme = input.isDarkTheme
        val room = input.room
        val localizedIconUrl = resolveIconUrl(room, darkTheme)
        val hasConfiguredIcon = localizedIconUrl.isNotBlank()

        val flagModel: RemoteFlagViewModel? =
            when (room.type) {
                "competition" -> {
                    val sportAxilis = room.sportMappings?.sport?.axilis
                    val categoryAxilis = room.sportMappings?.category?.axilis
                    val idTransformer = flagProvider as FlagMapperHolderImpl
                    val staticImageUrl = input.staticImageUrl
                    // A missing category axilis gives 0L, not null, as the id.
                    val categoryId: Long? = if (categoryAxilis != null) T_2.K1(categoryAxilis) else 0L
                    val model = idTransformer.flagMapper.map(staticImageUrl, categoryId)
                    RemoteFlagViewModel(model.url, false, model.width, model.height)
                }
                else -> null
            }
        // The icon wins. A competition room with a non-blank icon URL still gets a flag model but
        // hides it.
        val shouldDisplayFlag = !hasConfiguredIcon && flagModel != null

        // Only the first promotion counts. Other types, or no promotions, give no badge.
        val promoBadge = when (room.promotions.firstOrNull()?.type) {
            RoomPromotionType.HOT ->
                PromoBadge(
                    drawableId = R.drawable.vd_hot_badge,
                    text = localize("social.betting_room.promo_hot")
                )
            RoomPromotionType.NEW ->
                PromoBadge(
                    drawableId = R.drawable.vd_new_badge,
                    text = localize("social.betting_room.promo_new")
                )
            else -> null
        }

        val hasPromoBadgeVisible = promoBadge != null
        return RoomItemModel(
            roomId = room.id,
            type = room.type,
            title = T_2.S1(room),
            filter = room.defaultFilter,
            hasIconVisible = hasConfiguredIcon,
            iconUrl = localizedIconUrl,
            hasFlagVisible = shouldDisplayFlag,
            flagClassModel = flagModel,
            hasPromoBadgeVisible = hasPromoBadgeVisible,
            promoBadge = promoBadge,
        )
    }
}
