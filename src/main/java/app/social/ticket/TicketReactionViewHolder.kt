/*
 * Binds one ticket item into a list row. GcmUtils fills the shared ticket parts, an event card
 * shows the pick detail if there is one, and an optional reaction block holds a Lottie animation,
 * a title, a subtitle and two click actions. The holder keeps lastUiState between binds to tell a
 * rebind of the same ticket from a new ticket. A new ticket sets the subtitle and registers an
 * animation setup. The same ticket only plays the animation when its reaction changed and
 * animationPlayed is still false. onViewRecycled clears the composition listeners so a setup
 * registered for one ticket does not run on the next.
 */
package app.social.ticket

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.n_2
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.R
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketReaction
import event.model.GcmUtils
import shared.EventCardBinding
import tickets.TicketItem
import ui.adapter.BaseViewHolder
import app.util.inflateWith
import provider.ViewProvider
import texts.setTextOrGone
import viewutils.hideGone
import viewutils.showView
import viewbinding.ConstraintBinding

class TicketReactionViewHolder(
    parent: ViewGroup,
    val actionListener: AnimationListenerRegistry,
    val viewProvider: ViewProvider,
) : BaseViewHolder<ConstraintBinding, TicketItem>(parent.inflateWith(ImageSignatures.INSTANCE)), ReactionActionListener {

    /**
     * Read by setCornerRadius, which rounds the top-left corner only while this is true; copied
     * from each bound item.
     */
    var cornerRadiusEnabled = true
    /**
     * Item from the previous bind, null until the first bind; compared by ticketId to detect a
     * rebind of the same ticket.
     */
    var lastUiState: TicketItem? = null
    /**
     * Set only inside the posted runnable, so a reaction change on the same ticket plays the
     * animation at most once until a different ticket is bound.
     */
    var animationPlayed: Boolean = false

    override fun onViewRecycled(saveStateBundle: Bundle) {
        // Each bind of a new ticket adds a composition-loaded listener to this view, so they pile
        // up; removing them all here keeps one ticket's setup from running on the ticket bound
        // next.
        itemView.findViewById<LottieAnimationView>(R.id.ticketReactionLottieView).removeAllLottieOnCompositionLoadedListener()
        super.onViewRecycled(saveStateBundle)
    }

    override fun ConstraintBinding.bind(viewModel: TicketItem) {
        val uiState = viewModel

        cornerRadiusEnabled = uiState.cornerRadiusEnabled
        setCornerRadii(true, true, true)

        // reset animationPlayed state if rebinding to a different card
        if (lastUiState?.ticketId != uiState.ticketId) {
            animationPlayed = false
        }

        GcmUtils.bindTicket(
            itemView = itemView,
            uiState = uiState,
            viewProvider = viewProvider,
            actionListener = actionListener,
        )

        val eventCardBinding = EventCardBinding.bind(
            itemView.findViewById(R.id.ticketEventCardContent)
        )

        // Null when either pickSlot or its pickDetail is null; the event card is then set to GONE
        // so it takes no space.
        val pickDetail = uiState.pickSlot?.pickDetail
        if (pickDetail != null) {
            GcmUtils.bindTicketItem(
                binding = eventCardBinding,
                uiState = pickDetail,
            )
            eventCardBinding.root.showView()
        } else {
            eventCardBinding.root.hideGone()
        }

        val reactionUiState = uiState.reactionInfo

        // The group and the separator share one visibility: without reactionInfo both are GONE and
        // the rest of the reaction binding is skipped.
        itemView.findViewById<View>(R.id.ticketReactionGroup).visibility = if (reactionUiState != null) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.ticketReactionTopSeparator).visibility = if (reactionUiState != null) View.VISIBLE else View.GONE

        if (reactionUiState != null) {
            val lottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.ticketReactionLottieView)
            val context = lottieAnimationView.context
            val animationRes = reactionUiState.animationRes
            val compositionTask = n_2.e(context, animationRes, n_2.k(animationRes, context))
            compositionTask.b(LottieCompositionLoadListener(lottieAnimationView, compositionTask))

            itemView.findViewById<TextView>(R.id.ticketReactionTitleText).setTextOrGone(reactionUiState.title)

            // Both click listeners capture this bind's uiState, so a click reports the item bound
            // most recently.
            itemView.findViewById<LinearLayout>(R.id.ticketReactionInfoButton).setOnClickListener {
                actionListener.onAction(ticketInfoButtonClicked(uiState))
            }

            itemView.findViewById<View>(R.id.ticketReactionToggleGroup).setOnClickListener {
                actionListener.onAction(ticketAddReactionButtonClicked(uiState))
            }

            val reaction = reactionUiState.reaction
            val previousUiState = lastUiState
            // False on the very first bind, when lastUiState is null, so a first bind always takes
            // the else branch and sets up the subtitle and the initial animation state.
            val isCurrentTicket = previousUiState != null && uiState.ticketId == previousUiState.ticketId

            if (isCurrentTicket) {
                // animate only when the reaction on the same ticket changed and it was not animated yet
                val reactionHasChanged = reaction != previousUiState?.reactionInfo?.reaction
                if (reactionHasChanged && !animationPlayed) {
                    // post defers playing until after bind returns; animationPlayed is set in the
                    // same runnable.
                    itemView.post {
                        animationPlayed = true
                        lottieAnimationView.playAnimation()
                    }
                }
            } else {
                // Subtitle text is only set when a different ticket is bound; a rebind of the same
                // ticket leaves it as shown.
                val subtitle = reactionUiState.subtitle
                itemView.findViewById<TextView>(R.id.ticketReactionSubtitleText).setTextOrGone(subtitle)
                T_2.r1(itemView.findViewById<ConstraintLayout>(R.id.ticketReactionSubtitleLayout), subtitle != null, false)

                // True only for LIKE; any other reaction value gives false.
                val isAdded = reaction == SocialTicketReaction.LIKE
                // runs right away when the composition is already loaded, otherwise once it is
                lottieAnimationView.addLottieOnCompositionLoadedListener(LottieAnimationConfig(lottieAnimationView, isAdded))
            }
        }

        // Stored last, after every comparison above has read the previous value; storing it
        // earlier would make each bind look like a rebind of the same ticket with an unchanged
        // reaction.
        lastUiState = uiState
    }

    override fun Drawable.setCornerRadius(roundTop: Boolean, roundBottom: Boolean) {
        // the top-left corner is only rounded when corner radius is enabled for this item
        val ticketDrawable = this as? GradientDrawable
        // Any drawable that is not a GradientDrawable is left unchanged.
        if (ticketDrawable != null) {
            val topLeft = FloatArray(2) { if (roundTop && cornerRadiusEnabled) cornerRadius() else 0f }
            val topRight = FloatArray(2) { if (roundTop) cornerRadius() else 0f }
            val bottom = FloatArray(4) { if (roundBottom) cornerRadius() else 0f }
            // Eight floats in GradientDrawable order, an x,y pair per corner: top-left, top-right,
            // bottom-right, bottom-left. Example: cornerRadius() gives 8, roundTop and roundBottom
            // are true and cornerRadiusEnabled is false, so the result is [0,0,8,8,8,8,8,8].
            ticketDrawable.cornerRadii = topLeft + topRight + bottom
        }
    }
}
