/*
 * Runnable that applies a stored int param to receiver, where kind picks the receiver type and
 * what param means. The param is the value passed to BasePresenter.select, an Android audio focus
 * change code, an argument handed to a SideSheetBehavior together with its view, or a vertical
 * scroll offset. The cast in each branch throws ClassCastException when receiver doesn't fit kind.
 */
package app.tasks

import android.view.View
import audio.FocusChangeListener
import com.google.android.material.sidesheet.SideSheetBehavior
import scrolling.ScrollContainerBinding
import support.LogUtils

class DispatchTask(val param: Int, val kind: Int, val receiver: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = receiver as BasePresenter
                presenter.select(param)
            }
            1 -> {
                val listener = receiver as FocusChangeListener
                val manager = listener.controller
                // -3 and -2 are transient focus losses, -1 a permanent loss, 1 a gain
                if (param != -3 && param != -2) {
                    if (param != -1) {
                        if (param != 1) {
                            // Any other code, such as 2, is only logged under the
                            // AudioFocusManager tag.
                            LogUtils.logWithValue("Unknown focus change type: ", param, "AudioFocusManager")
                        } else {
                            manager.setFocusState(1)
                            manager.executeCommand(1)
                        }
                    } else {
                        manager.executeCommand(-1)
                        manager.abandonFocus()
                    }
                } else {
                    // A -2 loss always runs command 0 and sets state 2. A -3 loss does the same
                    // only when playbackAttributes has contentType 1; otherwise it just sets state
                    // 3.
                    if (param == -2 || manager.playbackAttributes?.contentType == 1) {
                        manager.executeCommand(0)
                        manager.setFocusState(2)
                    } else {
                        manager.setFocusState(3)
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = receiver as SideSheetBehavior<View>
                val view = behavior.p.get()
                // When the get() result is null, nothing runs.
                view?.let { behavior.h(it, param, false) }
            }
            else -> {
                val binding = receiver as ScrollContainerBinding
                binding.scrollView.scrollTo(0, param)
            }
        }
    }
}
