/*
 * Video action for a click, carrying the player pager argument data.
 */
package video.actions

import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData

data class VideoClick(val argsData: RennoRiaArgsData) : VideoAction
