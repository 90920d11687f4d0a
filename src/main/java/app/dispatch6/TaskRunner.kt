/*
 * Runs one of many unrelated deferred actions on a single payload object, chosen by the integer
 * kind given at construction, so one Runnable type can be handed to executors, handlers or views
 * for every case. The payload is cast to whatever type its kind expects, so a mismatched pair is
 * accepted when built and fails with a ClassCastException only when run. The actions include
 * counting down gates, resetting frame state, releasing surfaces, closing streams, running a
 * reconnect loop, launching flag refresh coroutines and tagging views for tests. A kind with no
 * branch of its own, including 16 and any negative value, ends in the last branch.
 */
package app.dispatch6

import android.widget.ImageView
import androidx.camera.camera2.internal.X_2
import androidx.core.util.Preconditions
import com.airbnb.lottie.C_2
import com.amazonaws.waf.mobilesdk.i.SDKError
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback
import com.appsflyer.internal.AFa1bSDK
import com.appsflyer.internal.AFc1ySDK
import com.appsflyer.internal.AFf1dSDK
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.launchdarkly.eventsource.ReadyState
import com.norrivia.core.view.NorriviaLoadingView
import countdown.CountdownGate
import coroutines.CoroutineLauncher
import dispatch.DispatchTask
import dispatchers.ObservableFilterOperator
import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate
import eventsource.EventSourceReader
import featureflag.FeatureFlagUpdateListener
import featureflag.FlagRefreshTask
import handler.MessageHandler
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipInputStream
import render.FrameRenderer
import render.VideoRenderer
import session.StreamSession
import sheet.ExpandableSheetDialog
import sheet.ExpandableSheetFragment
import source.SourceHolder
import streams.StreamUtils
import testtags.SourceMetadata
import texture.TextureOutput
import video.VirtualRestrictionsMapper
import videosink.CaptureCounter
import viewbinding.InboxBinding
import viewbinding.StartConversationBinding
import views.ViewUtils
import work.SerialExecutor
import kotlinx.coroutines.CoroutineScope

/**
 * Both values are fixed once built, so each instance repeats the same action every time it is run
 * or posted again.
 */
public class TaskRunner(public val kind: Int, public val payload: Any) : Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val purchaseView = payload as BasePurchaseView
				// The dismissed flag makes a second run do nothing, so onSelected and the removal
				// from host.pendingViews happen at most once per view.
				if (!purchaseView.dismissed) {
					val bass = purchaseView.fragment
					if (bass != null) {
						bass.onSelected(purchaseView.id)
					}
					purchaseView.host.pendingViews.remove(purchaseView)
					purchaseView.dismissed = true
				}
			}
			1 -> (payload as PendingResult).complete(null)
			2 -> {
				val countdownGate = payload as CountdownGate
				synchronized(countdownGate.lock) {
					if (!countdownGate.closed) {
						// With count 1, one run brings it to 0 and calls release. A further run
						// brings it to -1 and stores an IllegalStateException in error instead of
						// releasing. Once closed is set, the count no longer changes.
						countdownGate.count -= 1L
						val remaining = countdownGate.count
						if (remaining <= 0L) {
							if (remaining < 0L) {
								val failure = IllegalStateException()
								// JVM monitors are reentrant, so taking the lock already held here
								// does not block.
								synchronized(countdownGate.lock) {
									countdownGate.error = failure
								}
							} else countdownGate.release()
						}
					}
				}
			}
			3 -> {
				val captureCounter = payload as CaptureCounter
				// Only the run that brings pendingCount to exactly zero resets frame state. Going
				// below zero throws IllegalStateException through error, with the count as its
				// message.
				val remaining = captureCounter.pendingCount - 1
				captureCounter.pendingCount = remaining
				if (remaining <= 0) {
					if (remaining < 0) error(captureCounter.pendingCount.toString())
					val startingCamera = captureCounter.frameControl
					Preconditions.checkNotNull(startingCamera)
					val cameraPosition = startingCamera.frameIndices
					// A head of 0, a tail of -1 and a size of 0 together leave frameIndices empty.
					cameraPosition.head = 0
					cameraPosition.tail = -1
					cameraPosition.size = 0
					// Timestamp is reset to the "unset" marker.
					startingCamera.lastTimestampUs = -9223372036854775807L
					val queue = startingCamera.offsetQueue
					// This size check guards the loop below, whose last pollFirst is asserted
					// non-null with !!.
					if (synchronized(queue) { queue.size } > 0) {
						Preconditions.checkState(synchronized(queue) { queue.size > 0 })
						// Drop all but the newest entry and re-add it at timestamp 0.
						while (true) {
							if (synchronized(queue) { queue.size } <= 1) {
								queue.add(0L, queue.pollFirst()!! as Long)
								break
							}
							queue.pollFirst()
						}
					}
					val pendingSize = startingCamera.pendingSize
					val varQueue = startingCamera.sizeQueue
					// If a pending size is already set, every queued size is discarded. Otherwise
					// the newest queued one becomes pending.
					if (pendingSize == null) {
						if (synchronized(varQueue) { varQueue.size } > 0) {
							Preconditions.checkState(synchronized(varQueue) { varQueue.size > 0 })
							// Keep only the newest entry as the pending value.
							while (true) {
								if (synchronized(varQueue) { varQueue.size } <= 1) {
									startingCamera.pendingSize = varQueue.pollFirst()!! as VirtualRestrictionsMapper
									// This return leaves run itself, not just the loop. Nothing
									// else in run comes after this branch.
									return
								}
								varQueue.pollFirst()
							}
						}
					} else
						varQueue.clear()
				}
			}
			4 -> {
				val textureOutput = payload as TextureOutput
				val surface = textureOutput.surface
				// Listeners are detached from their output only when a surface exists, and this
				// happens before that surface is released.
				if (surface != null)
					for (surfaceListener in textureOutput.listeners) {
						val video = surfaceListener.target
						video.setOutputSurface(null)
					}
				val surfaceTexture = textureOutput.surfaceTexture
				if (surfaceTexture != null)
					surfaceTexture.release()
				if (surface != null)
					surface.release()
				// Clearing both fields means a later run skips the detaching and both releases.
				textureOutput.surfaceTexture = null
				textureOutput.surface = null
			}
			5 -> {
				(payload as VideoRenderer).update(false)
			}
			6 -> {
				(payload as FrameRenderer).refresh()
			}
			7 -> {
				val streamSession = payload as StreamSession
				synchronized(streamSession.lock) {
					streamSession.active = false
					val tracker = streamSession.tracker
					// The tracker monitor is taken while the session lock is held. Any other code
					// that takes both locks needs the same order.
					synchronized(tracker) {
						Arrays.fill(tracker.flags, false)
						tracker.invalidated = true
					}
					val closeable = streamSession.closeable
					if (closeable != null)
						closeable.close()
				}
			}
			8 -> {
				val `in` = payload as InputStream
				StreamUtils.closeQuietly(`in`)
			}
			9 -> {
				val `in` = payload as ZipInputStream
				StreamUtils.closeQuietly(`in`)
			}
			10 -> {
				val lottieTask = payload as C_2
				lottieTask.c()
			}
			11 -> SDKError.d(payload as WAFTokenResultCallback)
			12 -> AFa1bSDK.b(payload as AFc1ySDK)
			13 -> AFf1dSDK.a(payload as AFf1dSDK)
			14 -> {
				val working = payload as SourceHolder
				// The follow-up work is posted as a kind 7 DispatchTask onto the holder's executor
				// instead of running here. The cast fails unless that executor is a
				// SerialExecutor.
				val task = DispatchTask(7, working)
				(working.executor as SerialExecutor).post(task)
			}
			15 -> (payload as CarouselLayoutManager).C0()
			17 -> {
				val settleTracker = payload as X_2
				settleTracker.b = false
				val viewDragHelper = (settleTracker.e as SideSheetBehavior<*>).i
				// A null drag helper takes the same path as a settle that has finished.
				if (viewDragHelper != null && viewDragHelper.continueSettling())
					settleTracker.c(settleTracker.c)
				else {
					val sideSheetBehavior = settleTracker.e as SideSheetBehavior<*>
					if (sideSheetBehavior.h == 2) sideSheetBehavior.f(settleTracker.c)
				}
			}
			18 -> (payload as ClearIconDelegate).showIcon(true)
			19 -> {
				val kVar = payload as DropdownIconDelegate
				// The popup state is read once, so the icon and the stored flag always agree.
				val popupShowing = kVar.autoCompleteView.isPopupShowing
				kVar.updateIcon(popupShowing)
				kVar.popupShowing = popupShowing
			}
			20 -> (payload as TextInputLayout).d.requestLayout()
			21 -> FirebaseInstallations.d(payload as FirebaseInstallations)
			22 -> (payload as MessageHandler).sendEmptyMessage(1)
			23 -> {
				val eventSourceReader = payload as EventSourceReader
				// The AtomicLong starts at 0. connect receives it, and its current value is passed
				// to awaitRetry, which returns the next attempt counter.
				val atomicReference = AtomicLong()
				var i = 0
				try {
					// The loop ends only when the thread is interrupted or readyState becomes
					// SHUTDOWN, or when an exception leaves it.
					while (!Thread.currentThread().isInterrupted && eventSourceReader.readyState.get() != ReadyState.SHUTDOWN) {
						// The first attempt connects at once; later ones wait before retrying.
						if (i == 0) {
							i++
						} else {
							i = eventSourceReader.awaitRetry(i, atomicReference.get())
						}
						eventSourceReader.connect(atomicReference)
					}
				} catch (e: RejectedExecutionException) {
					// A RejectedExecutionException ends the loop. streamTask is cleared and the
					// exception is logged at debug level instead of being thrown on.
					eventSourceReader.streamTask = null
					eventSourceReader.logger.debug(e, "Rejected execution exception ignored: {}")
				}
			}
			24 -> {
				@Suppress("UNCHECKED_CAST")
				val dest = payload as Map<String, Set<FeatureFlagUpdateListener>>
				for (entry in dest.entries) {
					// One coroutine is launched per listener, so a key with three listeners
					// launches three FlagRefreshTasks, each in a new scope on
					// ObservableFilterOperator.background.
					for (updateListener in entry.value) {
						val key = entry.key
						val provider = updateListener.provider
						val productKey = updateListener.productKey
						CoroutineLauncher.launch(
								CoroutineScope(ObservableFilterOperator.background),
								null,
								null,
								FlagRefreshTask(provider, productKey, null),
								3
						)
					}
				}
			}
			25 -> {
				val sub = payload as ExpandableSheetFragment
				sub.behavior.t(3)
			}
			26 -> {
				val fragment = payload as ExpandableSheetDialog
				fragment.behavior.t(3)
			}
			27 -> {
				val loadingView = payload as NorriviaLoadingView
				ViewUtils.animateLoading(loadingView)
			}
			28 -> {
				val inboxBinding = payload as InboxBinding
				inboxBinding.toolbar.setNavigationContentDescription("backFromInbox")
				val tabs = inboxBinding.tabLayout
				// Tabs 0 and 1 are tagged only when the lookup returns non-null, so a layout with
				// fewer tabs skips the missing ones without failing.
				val topShadow = tabs.f(0)
				if (topShadow != null)
					SourceMetadata.tagTab(topShadow, "inboxMessages")
				val topShadow2 = tabs.f(1)
				if (topShadow2 != null)
					SourceMetadata.tagTab(topShadow2, "inboxRequests")
				val newConversationButton: ImageView = inboxBinding.newConversationButton
				ViewUtils.setTestingTag(newConversationButton, "inboxNewMessage")
			}
			else -> {
				// A payload that is not a StartConversationBinding throws ClassCastException here,
				// which is what an unlisted kind paired with any other payload leads to.
				val startConversationBinding = payload as StartConversationBinding
				startConversationBinding.toolbar.setNavigationContentDescription("backFromStartConversation")
				val tabs = startConversationBinding.tabLayout
				val topShadow = tabs.f(0)
				if (topShadow != null)
					SourceMetadata.tagTab(topShadow, "startConversationConnections")
				val topShadow2 = tabs.f(1)
				if (topShadow2 != null)
					SourceMetadata.tagTab(topShadow2, "startConversationSuggestions")
			}
		}
	}
}
