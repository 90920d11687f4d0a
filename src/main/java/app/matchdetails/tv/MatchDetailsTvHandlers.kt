package app.matchdetails.tv

import app.match.pages.MatchContext
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvStreamListState
import eventdetails.EventDetailsPageState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import stream.StreamDataWrapper
import timber.log.Timber

/**
 * The mappers of the match TV presenter's streams, picked by [kind]: 0 the stream picker (the TV
 * config's flag with the list state), 1 the pages under the player (soccer or a general sport), 2
 * the scoreboard, 3 the stream and 4 the visualization (a wrapper with an error becomes a
 * [PlaybackError]).
 */
class BonusSectionUiModel(
    private val presenter: MatchDetailsTvPresenter,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any =
        when (kind) {
            0 -> {
                val (isEnabled, listState) = value as Pair<*, *>
                presenter.streamPickerMapper.map(isEnabled as Boolean, listState as MatchDetailsTvStreamListState)
            }
            1 -> {
                val overlay = value as MatchDetailsTvOverlay
                if (presenter.argsData.matchArgsData.sportInfo.sportPlatformId == SOCCER) {
                    presenter.soccerMatchDetailsPagerMapper.map(overlay)
                } else {
                    presenter.generalMatchDetailsPagesMapper.map(overlay)
                }
            }
            2 -> presenter.scoreboardMapper.map(value as MatchContext, null)
            3 -> (value as StreamDataWrapper).e?.let(::PlaybackError) ?: presenter.streamPlaybackMapper.map(value)
            4 -> (value as StreamDataWrapper).e?.let(::PlaybackError) ?: presenter.visualizationPlaybackMapper.map(value)
            else -> throw IllegalArgumentException("No mapper of kind $kind")
        }

    private companion object {
        const val SOCCER = "1"
    }
}

/**
 * The handlers of the match TV presenter's streams, picked by [kind]: 0 the stream picker, 2 the
 * pages, 3 the overlay and 5 the scoreboard are shown; 4 a page asked for by a stats screen is sent
 * to the view; 7 the stream and 9 the visualization are shown (or their error), the first one also
 * logged; 1 and 6 log an error, 8 and 10 show the playback's error.
 */
class ResultHandler(
    private val presenter: MatchDetailsTvPresenter,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0, 3, 5 -> presenter.onStateChanged(value)
            1, 6 -> Timber.e(value as Throwable)
            2 -> {
                presenter.pagerState = value as EventDetailsPageState
                presenter.onStateChanged(value)
            }
            4 -> presenter.handleAction(OpenPageEvent(value as MatchDetailsPageType))
            7 -> playback(value, MatchDetailsTvType.STREAM)
            9 -> playback(value, MatchDetailsTvType.VISUALIZATION)
            8, 10 -> {
                val error = value as Throwable
                firstLoad(error, if (kind == 8) MatchDetailsTvType.STREAM else MatchDetailsTvType.VISUALIZATION)
                presenter.showError(error)
            }
            else -> throw IllegalArgumentException("No handler of kind $kind")
        }
    }

    private fun playback(value: Any, type: MatchDetailsTvType) {
        if (value is PlaybackError) {
            firstLoad(value.error, type)
            presenter.onAction(value)
            return
        }
        firstLoad(null, type)
        presenter.isPlaybackReady = true
        presenter.onStateChanged(PlaybackLoadingState(false))
        presenter.onStateChanged(value)
    }

    /** The first playback result after a (re)load is logged: opened, and its request's result. */
    private fun firstLoad(error: Throwable?, type: MatchDetailsTvType) {
        if (!presenter.isFirstLoad) return
        presenter.isFirstLoad = false
        presenter.logPlaybackOpened(error, type)
        presenter.trackPlaybackFailure(error)
    }
}
