/*
 * Builds the notifications screen binding from an inflated layout, checking four required children
 * in a fixed order. The first that comes back null stops the chain, and its resource name goes
 * into the thrown exception. Only when all resolve is a NotificationsBinding returned.
 */
package Lq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import Ps.NotificationsBinding
import Qj.ConflictingDialogBinding

public final object NotificationsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NotificationsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): NotificationsBinding {
        // Inflated with attachToRoot false so the layout root itself is returned; attaching is
        // done by hand on the next line.
        val rootView = p1.inflate(2131558671, p2, false)
        // When attaching is requested the parent must be non-null, or the !! throws before any
        // child check runs.
        if (p3) p2!!.addView(rootView)
        // Holds the ID of the first required child that resolved to null, for the error message.
        val e: Int
        val emptyScreenView = com.bumptech.glide.c_2.C(rootView, 2131362730) as EmptyScreenView?
        if (emptyScreenView == null) {
            e = 2131362730
        } else {
            val conflictingDialogView: View? = com.bumptech.glide.c_2.C(rootView, 2131363483)
            if (conflictingDialogView == null) {
                e = 2131363483
            } else {
                ConflictingDialogBinding.bind(conflictingDialogView)
                val daltaVexView = com.bumptech.glide.c_2.C(rootView, 2131363804) as DaltaVexView?
                if (daltaVexView == null) {
                    e = 2131363804
                } else {
                    val norriviaRecyclerView = com.bumptech.glide.c_2.C(rootView, 2131364080) as NorriviaRecyclerView?
                    if (norriviaRecyclerView == null) {
                        e = 2131364080
                    } else {
                        return NotificationsBinding(
                            rootView as FrameLayout,
                            daltaVexView,
                            norriviaRecyclerView,
                        )
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message, and throws itself if the ID is unknown.
        val missingId = rootView.resources.getResourceName(e)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
