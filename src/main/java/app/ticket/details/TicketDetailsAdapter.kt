/*
 * Creates ticket-detail view holders for a RecyclerView-style adapter, one per ViewType.
 * BaseAdapter2 is given every ViewType entry, and createViewHolder picks a holder by the entry's
 * ordinal. Most holders get the shared actionListener, either directly or inside SocialCallback
 * wrappers that pair an integer with it. Binding-based holders inflate from the parent,
 * Compose-based ones get a new ComposeView, and two cards are turned into holders by
 * ticketViewProvider.
 */
package app.ticket.details

import adapter.BaseAdapter2
import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norrivia.ticket.feature.details.sport.bets.adapter.TicketDetailsAdapter.ViewType
import inflation.ViewGroupExtensions as CommonExtensions
import holders.BonusInfoViewHolder
import holders.CombinedTicketFooterViewHolder
import holders.CombinedTicketHeaderBindingInflater
import holders.CombinedTicketHeaderViewHolder
import holders.CombinedTicketInfoViewHolder
import holders.CombinedTicketViewHolder
import holders.ConfirmationHeaderViewHolder
import holders.ErrorBindingInflater
import holders.ErrorViewHolder
import holders.ManyChoiceOfferBindingInflater
import holders.ManyChoiceOfferViewHolder
import holders.ManyChoicePoolViewHolder
import holders.ManyChoiceRowViewHolder
import holders.MiniTeaserViewHolder
import holders.OneGameBuyBoostBindingInflater
import holders.OneGameBuyBoostViewHolder
import holders.OneGameOfferBindingInflater
import holders.OneGameOfferViewHolder
import holders.OneGameViewHolder
import holders.RowViewHolder
import summary.SummaryViewHolder
import ticketproviders.TicketStatsProvider
import ticket2.ChallengeCard
import ticket2.TicketInfoCard
import ticketview.TicketViewProvider

/**
 * The when matches ordinals, not names, so reordering or inserting ViewType entries changes which
 * holder each type gets.
 */
class TicketDetailsAdapter(
  private val actionListener: TicketDetailsActionListener,
  private val ticketViewProvider: TicketViewProvider,
  private val ticketStatsProvider: TicketStatsProvider,
) : BaseAdapter2<ViewType>(ViewType.entries.toTypedArray()) {
  // Dispatches on the view type's position in ViewType.entries.
  override fun createViewHolder(parent: ViewGroup, viewType: ViewType): BaseViewHolder =
    when (viewType.ordinal) {
      // Four callback wrappers, each over the same actionListener with a different integer, plus
      // the view provider.
      0 ->
        ConfirmationHeaderViewHolder(
          parent,
          SocialCallbackOneArg(3, this.actionListener),
          SocialCallbackThreeArgs(1, this.actionListener),
          SocialCallbackOneArg(5, this.actionListener),
          SocialCallbackOneArg(4, this.actionListener),
          this.ticketViewProvider,
        )

      1 -> ManyChoiceRowViewHolder(parent, SocialCallbackOneArg(6, this.actionListener))

      2 -> RowViewHolder(parent, this.actionListener)

      3 ->
        SummaryViewHolder(
          parent,
          this.actionListener,
          this.ticketViewProvider,
          this.ticketStatsProvider,
        )

      4 -> ManyChoicePoolViewHolder(parent, SocialCallbackOneArg(7, this.actionListener))

      // The !! throws NullPointerException if inflateBinding returns null; the same holds for
      // ordinals 9, 11, 13 and 17.
      5 -> CombinedTicketHeaderViewHolder(CommonExtensions.inflateBinding(
        parent,
        CombinedTicketHeaderBindingInflater
      )!!)

      // The ComposeView is built from the parent's context, not inflated into parent; attaching it
      // is left to the adapter.
      6 ->
        MiniTeaserViewHolder(
          ComposeView(parent.context),
          SocialCallbackOneArg(0, this.actionListener)
        )

      // No callback: this holder gets only its ComposeView.
      7 -> BonusInfoViewHolder(ComposeView(parent.context))

      8 -> CombinedTicketInfoViewHolder(parent, this.actionListener)

      9 -> ManyChoiceOfferViewHolder(CommonExtensions.inflateBinding(parent, ManyChoiceOfferBindingInflater)!!)

      10 -> CombinedTicketViewHolder(parent, this.actionListener)

      11 -> OneGameOfferViewHolder(CommonExtensions.inflateBinding(
        parent,
        OneGameOfferBindingInflater
      )!!)

      12 -> CombinedTicketFooterViewHolder(parent, this.actionListener)

      13 -> OneGameBuyBoostViewHolder(CommonExtensions.inflateBinding(
        parent,
        OneGameBuyBoostBindingInflater
      )!!)

      14 -> OneGameViewHolder(parent, this.actionListener)

      // Ordinals 15 and 16 build a card and let ticketViewProvider return the actual
      // BaseViewHolder.
      15 ->
        this.ticketViewProvider.provideViewHolder(
          TicketInfoCard(
            parent,
            SocialCallbackThreeArgs(0, this.actionListener),
            SocialCallbackOneArg(1, this.actionListener),
            SocialCallbackOneArg(2, this.actionListener),
          )
        )

      // Three no-argument callback wrappers, numbered 0 to 2, over the same listener.
      16 ->
        this.ticketViewProvider.provideViewHolder(
          ChallengeCard(
            ComposeView(parent.context),
            SocialCallbackNoArg(0, this.actionListener),
            SocialCallbackNoArg(1, this.actionListener),
            SocialCallbackNoArg(2, this.actionListener),
          )
        )

      // The error holder gets middle-item decoration before it is returned.
      17 ->
        ErrorViewHolder(CommonExtensions.inflateBinding(parent, ErrorBindingInflater)!!)
          .also { it.updateDecoration(isMiddle = true) }

      else -> throw NoWhenBranchMatchedException()
    }
}
