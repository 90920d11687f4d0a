/*
 * A single function object that stands for one of several mapToViewModel calls, chosen by index.
 * The companion picks the reported owner class and JVM signature from the same index, and invoke
 * casts the receiver and argument to match. Index 0 maps status and indices 1 and 2 map
 * competitors. Index 3 builds score cells by status ordinal and score type. Every other index
 * builds indicator icons, but only for events that have not started.
 */
package event.mapper

import android.text.SpannableStringBuilder
import com.norrivia.event.mapper.common.EventStatus
import competitor.CompetitorMapper
import competitor.EventCompetitorMapperInputModel
import indicators.EventIndicatorsMapperInputModel
import indicators.IndicatorsMapper
import indicators.firstIndicatorIcons
import indicators.secondIndicatorIcons
import indicators.thirdIndicatorIcons
import indicatorsui.EventIndicatorsUiModel
import kotlin.jvm.internal.FunctionReferenceImpl
import mappers.BaseMapper
import scoreui.EventScoreUiModel
import scoreui.ScoreCell
import app.eventscore.EventScoreMapper
import scoring.EventScoreMapperInputModel
import spans.appendSpans
import score.BasketballScore
import score.CounterStrikeScore
import score.DartsScore
import score.EBasketballScore
import score.GeneralSetsScore
import score.HandballScore
import score.SoccerScore
import score.TennisScore
import status.EventStatusMapper
import status.EventStatusMapperInputModel

/**
 * Arity 1: invoke takes exactly one input model and returns that mapper's UI model, or null.
 */
class EventMapperFunction(@JvmField val index: Int, receiver: BaseMapper) :
	FunctionReferenceImpl(1, receiver, ownerClass(index), "mapToViewModel", signature(index), 0),
	(Any?) -> Any?
{
	override fun invoke(p1: Any?): Any?
	{
		// The receiver must be the mapper type that the index implies, or the cast throws
		// ClassCastException.
		return when (index)
		{
			0 -> (receiver as EventStatusMapper).mapToViewModel(p1 as EventStatusMapperInputModel)
			1 -> (receiver as CompetitorMapper).mapToViewModel(p1 as EventCompetitorMapperInputModel)
			2 -> (receiver as CompetitorMapper).mapToViewModel(p1 as EventCompetitorMapperInputModel)
			3 -> {
				val input = p1 as EventScoreMapperInputModel
				val scoreMapper = receiver as EventScoreMapper
				val score = input.score
				// Branches follow the declaration order of EventStatus
				when (input.status.ordinal)
				{
					// Ordinal 0 produces no score model at all, not an empty one.
					0 -> null
					1 -> {
						val cells = if (score is SoccerScore) {
							// For example, a first half of 1-0 with no second half, a status other
							// than FINISHED and no extra time gives one cell labelled h1, with the
							// last argument true because the next period is absent.
							val regularTimeOver = input.status == EventStatus.FINISHED || score.extraTime != null || score.penalties != null
							val firstHalf = score.firstHalf
							val secondHalf = score.secondHalf
							val extraTime = score.extraTime
							val penalties = score.penalties
							// The cells follow period order and absent periods are dropped. The
							// fourth argument is true only when the following period is missing.
							listOfNotNull(
								firstHalf?.let { half ->
									val label = if (regularTimeOver) {
										scoreMapper.localize("stats.scoreboard.period.ht")
									} else {
										scoreMapper.localize("stats.scoreboard.period.h1")
									}
									scoreMapper.createScoreCell(label, half.home, half.away, secondHalf == null)
								},
								secondHalf?.let { half ->
									val label: CharSequence = if (regularTimeOver) scoreMapper.localize("stats.scoreboard.period.ft") else ""
									scoreMapper.createScoreCell(label, half.home, half.away, extraTime == null)
								},
								extraTime?.let { period ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.et"), period.home, period.away, penalties == null)
								},
								penalties?.let { period ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.pen"), "(${period.home})", "(${period.away})")
								}
							).ifEmpty {
								// When no period is present, the fallback is one unlabelled
								// full-time cell, or nothing if the full time is also null.
								listOfNotNull(score.fullTime?.let { fullTime -> scoreMapper.createScoreCell("", fullTime.home, fullTime.away) })
							}
						} else if (score is TennisScore) {
							listOfNotNull(
								score.game?.let { game ->
									val home = SpannableStringBuilder()
									// Game points are built as spanned text directly instead of
									// going through createScoreCell.
									home.appendSpans(game.home, *scoreMapper.scoreSpans)
									val away = SpannableStringBuilder()
									away.appendSpans(game.away, *scoreMapper.scoreSpans)
									ScoreCell(scoreMapper.localize("stats.scoreboard.period.ga"), home, away)
								},
								score.sets?.lastOrNull()?.let { set ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.s"), set.home, set.away)
								},
								score.match?.let { match ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.m"), match.home, match.away)
								}
							)
						} else if (score is GeneralSetsScore) {
							listOfNotNull(
								score.sets.lastOrNull()?.let { set ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.s"), set.home, set.away, false)
								},
								score.match?.let { match ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.m"), match.home, match.away)
								}
							)
						} else if (score is HandballScore || score is EBasketballScore) {
							// These sports show just an unlabelled total.
							listOfNotNull(score.totalScore?.let { total -> scoreMapper.createScoreCell(home = total.home, away = total.away) })
						} else if (score is DartsScore) {
							listOfNotNull(
								score.periodScore?.let { period ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.l"), period.home, period.away)
								},
								score.totalScore?.let { total ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.m"), total.home, total.away)
								}
							)
						} else if (score is CounterStrikeScore) {
							listOfNotNull(
								score.periodScore?.let { period ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.r"), period.home, period.away)
								},
								score.totalScore?.let { total ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.m"), total.home, total.away)
								}
							)
						} else if (score is BasketballScore) {
							listOfNotNull(
								score.periodScore?.let { period ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.q"), period.home, period.away)
								},
								score.totalScore?.let { total ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.m"), total.home, total.away)
								}
							)
						} else {
							// Any other type gets an unlabelled period and total, and a null score
							// yields an empty list.
							listOfNotNull(
								score?.periodScore?.let { period -> scoreMapper.createScoreCell(home = period.home, away = period.away) },
								score?.totalScore?.let { total -> scoreMapper.createScoreCell(home = total.home, away = total.away) }
							)
						}
						EventScoreUiModel(cells)
					}
					2 -> {
						// Finished soccer shows the full time plus any penalties. For example,
						// home "2" and away "" keeps the scores but drops the ft label.
						val cells = if (score is SoccerScore) {
							listOfNotNull(
								score.fullTime?.let { fullTime ->
									// No label while either side of the full-time score is blank
									val label = scoreMapper.localize("stats.scoreboard.period.ft")
										.takeUnless { fullTime.home.isBlank() || fullTime.away.isBlank() }
									scoreMapper.createScoreCell(label ?: "", fullTime.home, fullTime.away)
								},
								score.penalties?.let { penalties ->
									scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.pen"), penalties.home, penalties.away, inBrackets = true)
								}
							)
						} else if (score != null) {
							// Any other non-null score shows only its total, labelled ft.
							listOfNotNull(score.totalScore?.let { total ->
								scoreMapper.createScoreCell(scoreMapper.localize("stats.scoreboard.period.ft"), total.home, total.away)
							})
						} else {
							null
						}
						// A null score still yields a model, with an empty cell list.
						EventScoreUiModel(cells ?: emptyList())
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			else -> {
				// Any status other than NOT_STARTED returns null, so no indicators are shown.
				val input = (p1 as EventIndicatorsMapperInputModel).takeIf { it.status == EventStatus.NOT_STARTED }
				if (input != null) {
					// getValue throws if an indicator key is missing from its map. Icons that map
					// to null are dropped.
					EventIndicatorsUiModel(
						listOfNotNull(
							firstIndicatorIcons.getValue(input.firstIndicator),
							secondIndicatorIcons.getValue(input.secondIndicator),
							thirdIndicatorIcons.getValue(input.thirdIndicator)
						)
					)
				} else {
					null
				}
			}
		}
	}

	private companion object
	{
		// Index 0 and every unlisted index report EventStatusMapper.
		fun ownerClass(index: Int): Class<*> = when (index)
		{
			1, 2 -> CompetitorMapper::class.java
			3 -> EventScoreMapper::class.java
			4 -> IndicatorsMapper::class.java
			else -> EventStatusMapper::class.java
		}

		// JVM method descriptors that are reported for reflection, using the same index fallback
		// as ownerClass.
		fun signature(index: Int): String = when (index)
		{
			1, 2 -> "mapToViewModel(Lcom/norrivia/event/mapper/competitor/EventCompetitorMapperInputModel;)Lcom/norrivia/event/ui/competitor/EventCompetitorUiModel;"
			3 -> "mapToViewModel(Lcom/norrivia/event/mapper/score/EventScoreMapperInputModel;)Lcom/norrivia/event/ui/score/EventScoreUiModel;"
			4 -> "mapToViewModel(Lcom/norrivia/event/mapper/indicators/EventIndicatorsMapperInputModel;)Lcom/norrivia/event/ui/indicators/EventIndicatorsUiModel;"
			else -> "mapToViewModel(Lcom/norrivia/event/mapper/status/EventStatusMapperInputModel;)Lcom/norrivia/event/ui/status/EventStatusUiModel;"
		}
	}
}
