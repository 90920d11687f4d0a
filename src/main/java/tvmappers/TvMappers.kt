package tvmappers

import com.norrivia.stats.data.model.streaming.StreamProviderType
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvStreamListState
import stream.StreamDataWrapper
import stream.UrlSource
import stream.errors.StreamGeolocationException
import stream.errors.StreamNotAllowedException
import stream.errors.StreamNotLoggedInException
import streamerrors.NoDepositException
import tverrors.PlaybackErrorInput

/** The match details scoreboard, under the name the match TV imports. */
typealias ScoreboardMapper = app.matchdetails.scoreboard.ScoreboardMapper

/** A stream ready to play: its address ([url]) and who serves it ([provider]). */
data class StreamPlaybackState(val url: String, val provider: StreamProviderType)

/** A match visualization ready to show: its page's address ([url]). */
data class VisualizationPlaybackState(val url: String)

/** The stream picker: whether its button is offered ([isButtonVisible]) and its list is open ([isListVisible]). */
data class StreamPickerState(val isButtonVisible: Boolean, val isListVisible: Boolean)

/** The message of a failed playback. */
data class PlaybackErrorUiModel(val title: String, val message: String)

/** The stream of a loaded stream wrapper (its source must be a [UrlSource]; else the stream has no address). */
class StreamPlaybackMapper {
    fun map(wrapper: StreamDataWrapper): StreamPlaybackState {
        val source = wrapper.source as? UrlSource ?: throw IllegalStateException("The stream has no address.")
        return StreamPlaybackState(source.url, wrapper.streamProvider)
    }
}

/** The visualization of a loaded wrapper (its source must be a [UrlSource]). */
class VisualizationPlaybackMapper {
    fun map(wrapper: StreamDataWrapper): VisualizationPlaybackState {
        val source = wrapper.source as? UrlSource ?: throw IllegalStateException("The visualization has no address.")
        return VisualizationPlaybackState(source.url)
    }
}

/** The stream picker of the TV config's [isEnabled] and the list's [listState]: offered only for streams. */
class StreamPickerMapper {
    fun map(isEnabled: Boolean, listState: MatchDetailsTvStreamListState): StreamPickerState =
        StreamPickerState(
            isButtonVisible = isEnabled && listState.isStreamType,
            isListVisible = isEnabled && listState.isStreamType && listState.isVisible,
        )
}

/** The message shown for a playback's error. */
class StreamErrorMapper {
    fun map(input: PlaybackErrorInput): PlaybackErrorUiModel =
        when (val error = input.error) {
            is StreamGeolocationException -> PlaybackErrorUiModel("Not available", "The stream is not available in your country.")
            is StreamNotLoggedInException -> PlaybackErrorUiModel("Log in", "Log in to watch the stream.")
            is NoDepositException -> PlaybackErrorUiModel("Deposit", "Make a deposit to watch the stream.")
            is StreamNotAllowedException -> PlaybackErrorUiModel("Not allowed", error.message)
            else -> PlaybackErrorUiModel("Error", "The stream can't be played right now.")
        }
}
