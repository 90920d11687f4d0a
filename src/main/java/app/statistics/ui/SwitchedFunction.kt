/*
 * Carries up to three captured values and picks its behaviour from switchId when invoked with one
 * argument. Ids 0 and 6 go through dispatchViewClick, 3 to 5 through dispatchLazyColumn, and 13
 * and any unlisted id through the Throwable overload of invoke. The remaining ids are handled
 * inline and return either a copied state or Unit. Every captured value is typed Any?, so each
 * case casts it to what it expects, and an id paired with the wrong payload fails with
 * ClassCastException.
 */
package app.statistics.ui

import actions.ScreenActions
import android.app.Activity
import android.view.View
import async.CompletionSignal
import async.ResultSender
import callbacks.IndexedCallback
import channels.ResultChannel
import click.ClickAction
import click.ClickDispatcher
import com.google.android.play.core.review.ReviewInfo
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener.HeaderSwitchDirection
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState
import com.norrivia.stats.feature.dravania.soccer.table.ui.viewholder.SoccerDravaNiaTableViewType
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType
import com.norrivia.stats.feature.teamdetails.soccer.overview.ui.viewholder.SoccerTeamDetailsOverviewViewType
import com.norrivia.user.data.rest.model.ErrorItem
import com.norrivia.user.feature.verification.newkyc.document.models.KycDocumentAdditionalType
import com.norrivia.user.feature.verification.newkyc.document.models.KycDocumentState
import com.norrivia.user.feature.verification.newkyc.document.models.KycDocumentStepType
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState
import common.DebouncedClickDispatcher
import competition.CompetitionTableActions
import completion.CompletionListener
import composables.ComposableBlock
import constraints.ConstraintBlock
import constraints.LayoutRef
import constraints.SizeMode
import constraints.SizeSpec
import content.ContentPresenter
import content.ContentView
import databinding.ItemStatsScoresBinding
import events.LinkClickEvent
import extensions.UiExtensions
import failures.ErrorHandling
import io.ByteReader
import java.io.File
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kyc.KycDocumentInteractor
import lazylist.ItemListScope
import links.LinkUiModel
import logging.Logs
import messages.ErrorMessages
import navigation.NavigatorView
import player.PlayerOverviewActions
import queue.ElementQueue
import queue.QueueMarkers
import requests.RequestInfo
import review.InAppReviewClient
import rows.ViewTypeRowContent
import select.SelectClause
import select.SelectInstance
import serbia.SerbiaKycFormViewModel
import table.HeadersMetadata
import tasks.TaskThreads
import team.TeamOverviewActions
import timeouts.TimeoutErrors
import ui.RowClickHandler
import updateresult.UpdateAvailable
import updateresult.UpdateEvent
import updateresult.UpdateUnavailable
import updates.UpdateInfo
import updates.UpdateOptions

/**
 * Function object shared by several call sites; [switchId] selects the behaviour
 * and the captured values are interpreted accordingly.
 */
class SwitchedFunction(
    val switchId: Int,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument order differs from the primary constructor: the list becomes capturedD and the
     * actions capturedC, the slots the lazy-column cases read them from.
     */
    constructor(
        list: List<*>,
        capturedB: Any?,
        actions: ScreenActions,
        switchId: Int,
    ) : this(switchId, capturedB, actions, list)

    override fun invoke(p0: Any?): Any? {
        return when (switchId) {
            0 -> {
                dispatchViewClick(p0 as View)
                Unit
            }

            // Moves the selected header of a table one step, wrapping around at both ends
            1 -> {
                val state = p0 as CompetitionTablesState
                val typeKey = capturedB as String
                val direction = capturedC as HeaderSwitchDirection
                val metadata = capturedD as HeadersMetadata

                // For example, with count 5, LEFT from index 0 gives -1 and wraps to 4, while
                // RIGHT from index 4 gives 5 and wraps to 0.
                val nextPosition = when (direction) {
                    HeaderSwitchDirection.LEFT -> {
                        val targetPosition = metadata.selectedIndex - 1
                        if (targetPosition >= 0) targetPosition else metadata.count - 1
                    }
                    HeaderSwitchDirection.RIGHT -> {
                        val targetPosition = metadata.selectedIndex + 1
                        if (targetPosition <= metadata.count - 1) targetPosition else 0
                    }
                }

                // A fresh map is filled from the current positions, so only typeKey changes and
                // the state passed in keeps its own map unchanged.
                val positions = LinkedHashMap<String, Int>()
                positions.putAll(state.headerPositions)
                positions[typeKey] = nextPosition
                state.copy(headerPositions = positions)
            }

            // Constraint-set lambda
            2 -> {
                // Stretches the element to full width and ties its start to B's end, its end to
                // C's start, its top to D's bottom and its bottom to the parent's bottom, all with
                // the same 0.0f and 6 arguments.
                val scope = p0 as ConstraintBlock
                scope.setWidth(SizeSpec(SizeMode.FILL))
                val startTarget = (capturedB as LayoutRef).end
                UiExtensions.linkVertical(scope.start, startTarget, 0.0f, 6)
                val endTarget = (capturedC as LayoutRef).start
                UiExtensions.linkVertical(scope.end, endTarget, 0.0f, 6)
                val topTarget = (capturedD as LayoutRef).bottom
                UiExtensions.linkHorizontal(scope.top, topTarget, 0.0f, 6)
                val bottomTarget = scope.parent.bottom
                UiExtensions.linkHorizontal(scope.bottom, bottomTarget, 0.0f, 6)
                Unit
            }

            3, 4, 5 -> {
                dispatchLazyColumn(p0 as ItemListScope)
                Unit
            }
            6 -> {
                dispatchViewClick(p0 as View)
                Unit
            }

            // Opens a link in the in-app browser
            7 -> {
                // The event is only cast, not read. The browser is opened with capturedD as the
                // first argument and the link model's title, through the presenter's view, which
                // must also be a NavigatorView.
                p0 as LinkClickEvent
                val view = (capturedB as ContentPresenter).getView() as ContentView
                val type = CoreUiScreenType.BROWSER
                val title = (capturedC as LinkUiModel).title
                val data = BrowserFragmentArgsData(capturedD as String, title, null, null)
                (view as NavigatorView).navigateTo(type, data)
                Unit
            }

            8 -> {
                // Moves the document flow to the camera step. The step title comes from the
                // interactor's text mapper for the current document type, and the file's path is
                // recorded with a FILE additional type and capturedD as its value.
                val state = p0 as KycDocumentState
                val type = KycDocumentStepType.CAMERA
                val path = (capturedB as File).path
                state.copy(
                    stepType = type,
                    stepTitle = (capturedC as KycDocumentInteractor).textMapper.titleFor(state.documentType),
                    imagePath = path,
                    additionalType = KycDocumentAdditionalType.FILE,
                    additionalValue = capturedD as String,
                )
            }

            9 -> {
                // Puts a resolved error message into the form state, built from the view model's
                // localizer, the caught throwable and the message of the captured error item.
                val state = p0 as SerbiaKycFormState
                val errorMapper = (capturedB as SerbiaKycFormViewModel).errorMapper
                val throwable = capturedC as Throwable
                val item = capturedD as ErrorItem
                val message = item.message
                state.copy(error = ErrorMessages.resolve(errorMapper.localizer, throwable, message, 2))
            }

            // Launches the in-app review flow and completes the signal when it finishes
            10 -> {
                val info = p0 as ReviewInfo
                val client = capturedB as InAppReviewClient
                val activity = capturedC as Activity
                // Both listeners hold the same signal: success is delivered on TaskThreads.MAIN
                // wrapped in an IndexedCallback, and failure goes through a CompletionListener.
                val task = (client as com.google.android.play.core.review.b_2).a(activity, info)
                val signal = capturedD as CompletionSignal
                val callback = IndexedCallback(6, signal)
                val listener = com.mparticle.kits.b_2(3, callback)
                task.addOnSuccessListener(TaskThreads.MAIN, listener)
                task.addOnFailureListener(CompletionListener(signal, 1))
                Unit
            }

            // Reports an update only when one is available and reaches the required version
            11 -> {
                val info = p0 as UpdateInfo
                // An update counts only if availability equals 2, a pending intent exists for
                // default options and the required version is non-null. For example, required 120
                // with available 121 sends UpdateAvailable, while required 122 or null sends
                // UpdateUnavailable.
                val requiredVersion = capturedC as Int?
                if (info.availability == 2 && info.pendingIntentFor(UpdateOptions.defaults()) != null) {
                    val trees = Logs.trees
                    if (requiredVersion != null) {
                        if (info.availableVersionCode >= requiredVersion) {
                            val sender = capturedD as ResultSender
                            val event = UpdateEvent(UpdateAvailable(info))
                            (sender as ResultChannel).send(event)
                            return Unit
                        }
                    }
                }
                val sender = capturedD as ResultSender
                val event = UpdateEvent(UpdateUnavailable())
                (sender as ResultChannel).send(event)
                Unit
            }

            // Reads into the buffer, turning socket timeouts into request timeouts
            12 -> {
                val buffer = p0 as ByteBuffer
                val bytesRead = capturedB as Ref.IntRef
                // Only SocketTimeoutException is converted to the request-specific timeout error;
                // any other failure is rethrown unchanged and leaves bytesRead untouched.
                val read = try {
                    (capturedC as ByteReader).read(buffer)
                } catch (e: Throwable) {
                    val request = capturedD as RequestInfo
                    throw if (e is SocketTimeoutException) TimeoutErrors.fromSocketTimeout(request, e) else e
                }
                // The count returned by the reader is published through the shared IntRef, so the
                // caller can read it after the lambda returns.
                bytesRead.element = read
                Unit
            }

            13 -> {
                // The cast makes Kotlin pick the more specific invoke(Throwable) overload, so this
                // is not a recursive call to invoke(Any?).
                invoke(p0 as Throwable)
                Unit
            }

            else -> {
                invoke(p0 as Throwable)
                Unit
            }
        }
    }

    /**
     * From invoke, only ids 0 and 6 reach this method: 0 lays out the scores row and every other
     * id binds a debounced click.
     */
    fun dispatchViewClick(view: View) {
        when (switchId) {
            // Sizes the scores list to a whole number of items and shows the arrows when it overflows
            0 -> {
                val holder = capturedB as ScoresViewHolder
                val scoresBinding = capturedC as ItemStatsScoresBinding
                val items = capturedD as List<*>

                val itemHeight = holder.itemSize
                // Each label is measured with an unspecified width and an exact height of one
                // cell, so its measured width is what its content asks for.
                val betStakeWidthWrapped = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val betStakeHeightExact = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)

                scoresBinding.scoresHeaderLabel.measure(betStakeWidthWrapped, betStakeHeightExact)

                val eventNumberSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val eventNumberExactSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
                scoresBinding.scoresFirstLabel.measure(eventNumberSpec, eventNumberExactSpec)

                val oddUnspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val oddExactSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
                scoresBinding.scoresSecondLabel.measure(oddUnspecifiedSpec, oddExactSpec)

                val maxWidth = Math.max(
                    scoresBinding.scoresHeaderLabel.measuredWidth,
                    Math.max(scoresBinding.scoresFirstLabel.measuredWidth, scoresBinding.scoresSecondLabel.measuredWidth)
                )

                // The space left beside the widest label drives the layout. Example: a row width
                // of 1000 and a widest label of 200 leave 800. With itemSize 100, itemPadding 16
                // and 8 items, 800 + 32 exceeds 800 and 8 is over 3, so the arrows show.
                val layoutScoreLabelX = holder.itemView.width - maxWidth
                val twoPadding = 2 * holder.itemPadding
                val pendingBetsSize = items.size
                val isArrowNavigationNeeded = pendingBetsSize * itemHeight + twoPadding > layoutScoreLabelX && pendingBetsSize > 3

                val gameScoreTop = if (isArrowNavigationNeeded) View.VISIBLE else View.GONE
                scoresBinding.scoresArrowLeft.visibility = gameScoreTop
                val gameScoreRight = if (isArrowNavigationNeeded) View.VISIBLE else View.GONE
                scoresBinding.scoresArrowRight.visibility = gameScoreRight

                // Continuing the example, the arrows take 32 from 800 to leave 768, floor(768 /
                // 100) is 7, and the list is set to 700 pixels; the 3 * itemHeight floor keeps the
                // list at least three cells wide.
                val elementWidthProbably = if (isArrowNavigationNeeded) layoutScoreLabelX - twoPadding else layoutScoreLabelX

                val visibleItemsCount = Math.floor(Math.max(elementWidthProbably, 3 * itemHeight).toDouble() / itemHeight).toInt()
                // This holds a width in pixels: the whole number of cells times itemSize.
                val visibleItemsCountFinal = visibleItemsCount * itemHeight
                val scoreViewWidth = scoresBinding.scoresDataRecyclerView.layoutParams?.let {
                    it.width = visibleItemsCountFinal
                    it
                }
                scoresBinding.scoresDataRecyclerView.layoutParams = scoreViewWidth
            }

            else -> {
                val dispatcher = capturedB as ClickDispatcher
                // The captured function and the captured value are wrapped together into one
                // ClickAction and bound to the view through the debounced dispatcher.
                val action = ClickAction(capturedD as Function1<*, *>, capturedC)
                (dispatcher as DebouncedClickDispatcher).bindClick(view, action)
            }
        }
    }

    /**
     * Each id fills the lazy list with the captured items, rendered by view type through a
     * ViewTypeRowContent built from the captured click handler and actions. Id 3 uses the table
     * types, 4 the player overview types and any other id the team overview types.
     */
    fun dispatchLazyColumn(scope: ItemListScope) {
        when (switchId) {
            3 -> {
                val items = capturedD as List<*>
                val types = SoccerDravaNiaTableViewType.values()
                val content = ViewTypeRowContent(capturedB as RowClickHandler, capturedC as CompetitionTableActions, 0)
                UiExtensions.viewTypeItems(scope, items, types, ComposableBlock(content, true, 305204142))
            }

            4 -> {
                val items = capturedD as List<*>
                val types = SoccerPlayerDetailsOverviewViewType.entries.toTypedArray()
                val content = ViewTypeRowContent(capturedB as ClickDispatcher, capturedC as PlayerOverviewActions, 1)
                UiExtensions.viewTypeItems(scope, items, types, ComposableBlock(content, true, -624938806))
            }

            else -> {
                val items = capturedD as List<*>
                val types = SoccerTeamDetailsOverviewViewType.entries.toTypedArray()
                val content = ViewTypeRowContent(capturedB as ClickDispatcher, capturedC as TeamOverviewActions, 2)
                UiExtensions.viewTypeItems(scope, items, types, ComposableBlock(content, true, -264911874))
            }
        }
    }

    fun invoke(e: Throwable) {
        when (switchId) {
            // Hands an undelivered element to its callback and reports a failure of that callback
            13 -> {
                // Nothing is delivered when the captured element is the queue's EMPTY marker.
                // Otherwise the queue's undelivered-element callback receives it, and any non-null
                // result is handled in the select instance's context.
                if (capturedB !== QueueMarkers.EMPTY) {
                    val onUndelivered = (capturedC as ElementQueue).onUndeliveredElement
                    val context = ((capturedD as SelectClause) as SelectInstance).context
                    val error = UiExtensions.invokeCatching(onUndelivered, capturedB, null)
                    if (error != null) {
                        ErrorHandling.handleException(context, error)
                    }
                }
            }

            else -> {
                // This is the generic form of the same pattern: capturedB is the function,
                // capturedC its argument and capturedD the context in which a non-null result of
                // invokeCatching is handled.
                val function = capturedB as Function1<*, *>
                val context = capturedD as CoroutineContext
                val error = UiExtensions.invokeCatching(function, capturedC, null)
                if (error != null) {
                    ErrorHandling.handleException(context, error)
                }
            }
        }
    }
}
