/*
 * Holds a VideoFeedMapper and hands the localization manager to BaseMapper3.
 */
package video.list

import localization.LocalizationManager
import mapper.BaseMapper3
import ps.VideoFeedMapper

public class VideoListPresenter(
    localizationManager: LocalizationManager,
    public val videoListMapper: VideoFeedMapper,
) : BaseMapper3(localizationManager)
