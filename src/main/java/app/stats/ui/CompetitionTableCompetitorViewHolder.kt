/*
 * Renders one competitor row of the competition table. The constructor inflates the row through
 * CompetitorItemInflater and sets up two horizontal lists, one for plain stat cells and one for
 * form cells, each tied to a view pool the caller passes in. Each bind casts the state to
 * CompetitorRow and records its key for getItemKey. It then fills the promotion circle, flag,
 * name, rank-change icon and secondary text. Finally it sends the row's dataItems to one of the
 * two lists, chosen by the first item's type. Clicks on the row layout are forwarded to the
 * presenter with the row from that bind.
 */
package app.stats.ui

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.competition.table.CompetitionTablePresenter
import app.extensions.inflateWith
import app.offer.odds.OfferUiUtils
import adapter.AdapterItemWrapper
import app.recycler.BaseViewHolder
import app.recycler.setLayoutFlags
import app.standings.table.KeyedTableItem
import app.stats.state.CompetitorRow
import app.stats.table.StickyHeaderDecoration
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableHorizontalDataAdapter.ViewType
import com.norrivia.stats.feature.databinding.ItemCompetitionTableCompetitorBinding

/**
 * The two pools come from the caller, so several rows can draw cell holders from the same pools.
 * The non-null assertion throws if the inflater returns null.
 */
class CompetitionTableCompetitorViewHolder(
    parent: ViewGroup,
    dataViewPool: RecyclerView.RecycledViewPool,
    formDataViewPool: RecyclerView.RecycledViewPool,
    private val actionListener: CompetitionTablePresenter,
) : BaseViewHolder<ItemCompetitionTableCompetitorBinding>(parent.inflateWith(CompetitorItemInflater)!!), KeyedTableItem {

    private val dataAdapter = StickyHeaderDecoration()
    private val formDataAdapter = StickyHeaderDecoration()

    /**
     * Empty until the first bind and overwritten on every bind, so getItemKey reports the row last
     * bound to this holder.
     */
    private var competitorKey: String = ""

    override fun getItemKey(): String = competitorKey

    init {
        binding.competitionTableCompetitorDataRecyclerView.apply {
            setRecycledViewPool(dataViewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = dataAdapter
            // With change animations off, a cell rebound with new values is updated in place
            // instead of being cross-faded.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        }

        binding.competitionTableCompetitorFormDataRecyclerView.apply {
            setRecycledViewPool(formDataViewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = formDataAdapter
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        }
    }

    override fun bind(binding : ViewBinding, uiState: Any) {
        binding as ItemCompetitionTableCompetitorBinding
        val item = uiState as CompetitorRow
        with(itemView) {
            this@CompetitionTableCompetitorViewHolder.competitorKey = item.key
            // Only the bottom flag depends on the row, and it is set for a leading row; a
            // competitor row is never marked as top.
            setLayoutFlags(isTop = false, isBottom = item.isLeading)
            isActivated = item.isActivated
            isSelected = item.isSelected
        }
        with(binding.competitionTablePromotionCircleView) {
            // isInvisible keeps the circle's space in the layout, so the name lines up the same
            // way with or without a promotion.
            isInvisible = !item.hasPromotion
            val promotionColor = item.promotionColor
            // When promotionColor is null, the circle's existing tint is left as it is.
            if (promotionColor != null) {
                backgroundTintList = ColorStateList.valueOf(promotionColor)
            }
        }
        binding.flagView.apply {
            val model = item.flagModel
            setModel(model)
            // setModel still receives a null model; the flag view is then set to gone.
            isVisible = model != null
        }
        with(binding.competitionTableCompetitorNameTextView) {
            text = item.name
            isActivated = item.hasPromotion
        }
        OfferUiUtils.setDrawableOrHide(binding.competitionTableRankChangeImageView, item.rankChangeIcon)

        binding.competitionTableCompetitorSecondaryTextView.text = item.secondaryText

        binding.competitionTableCompetitorEndMargin.isVisible = item.showEndMargin

        val items = item.dataItems

        // An empty list gives a null first item and so a null type, which hides both list
        // containers below.
        val firstItem: AdapterItemWrapper? = items.firstOrNull()

        val firstItemType = firstItem?.type

        // Form data goes to its own list; plain data is cleared in that case.
        if(firstItemType == ViewType.STAT_FORM_DATA) {
            formDataAdapter.setItems(items, null)
            dataAdapter.setItems(emptyList(), null)
        } else {
            // Any other first type, including null for an empty list, goes to the plain list;
            // formDataAdapter is not given new items on this path.
            dataAdapter.setItems(items, null)
        }

        // For example, a first type of STAT_FORM_DATA hides this container and shows the form
        // container; an empty list or any other type hides both.
        val isVisibleTrendsDataScroller = firstItemType == ViewType.STAT_PLAIN_DATA
        this.binding.competitionTableCompetitorDataRecyclerViewContainer.isVisible = isVisibleTrendsDataScroller

        this.binding.competitionTableCompetitorFormDataRecyclerViewContainer.isVisible = firstItemType == ViewType.STAT_FORM_DATA

        // The listener is replaced on every bind, so a click reports the row from the latest bind.
        binding.competitionTableCompetitorLayout.setOnClickListener {
            actionListener.onCompetitorClick(item)
        }
    }

    companion object {
        /**
         * This holder's view type constant, 0.
         */
        const val viewType: Int = 0
    }
}
