package com.norrivia.social.feature.app.melbetor.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import app.jalvedor.AddToJalvedorCoroutine
import app.jalvedor.ResetAction
import app.melbetor.MelbeTorSelection
import app.melbetor.MelbeTorSelections
import app.translations.DispatchingCallback
import com.google.android.material.color.MaterialColors
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
import com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter
import com.norrivia.social.feature.app.providers.model.SocialOddSource
import databinding.BetSwipeBinding
import em.ObserveMelbeTorSelectionsUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import localization.LocalizationManager
import offer.mapper.EventMapper
import swipe.SwipeDirectionMap
import timber.log.Timber

/**
 * The bet swipe screen (SocialScreenType.BET_SWIPE, a [MelbeTorArgsData]; the social home's bet swipe banner), a
 * plain added view (the first commit has none) in the first commit's [BetSwipeBinding]: the screen it was opened
 * from, drawn as its background (the first commit's DispatchingCallback kind 6, which then shows the close button
 * and the cards), and a card for each trending selection of the community ([ObserveMelbeTorSelectionsUseCase]; of
 * the args' sport only, for a [MelbeTorSelectedFilter.Sport]): who picked it, the match, the market and the odd. A
 * card swiped right ([SwipeDirection.Right]) puts its odd on the betslip (the first commit's
 * [AddToJalvedorCoroutine] with the bet swipe origin, [SocialOddSource.BET_SWIPE]); swiped left it is skipped. Once
 * every card is swiped the empty state shows ("social.melbetor.empty.title" and ".message").
 */
class BetSwipeFragment : Fragment() {

    var binding: BetSwipeBinding? = null
        private set

    /** The empty state's text, while the view exists. */
    var emptyView: TextView? = null
        private set

    private val disposables = CompositeDisposable()

    private val cards = mutableListOf<MelbeTorSelection>()

    private val adapter = CardsAdapter()

    /** The screen behind, taken as this screen is made (its background). */
    private var background: Bitmap? = null

    private val localizationManager: LocalizationManager by lazy { appKoin().get() }

    /** The sport whose selections show; null: every sport's. */
    private val sportId: Int? by lazy {
        val args = arguments?.getParcelable<MelbeTorArgsData>(T_2.ARGS_KEY)
        (args?.selectedFilter as? MelbeTorSelectedFilter.Sport)?.sportId
    }

    /** What a swipe of a card does (left and right; the cards don't move up or down). */
    val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            onCardSwiped(position, if (direction == ItemTouchHelper.RIGHT) SwipeDirection.Right else SwipeDirection.Left)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        background = snapshot(requireActivity().window.decorView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BetSwipeBinding.inflate(inflater, container, false)
        this.binding = binding
        val root = binding.root
        // The screen takes its touches: none reaches what lies under it.
        root.isClickable = true
        emptyView = TextView(root.context).apply { visibility = View.GONE }
        root.addView(emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        emptyView?.let(::onCardSurface)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        background?.let { DispatchingCallback(6, binding).invoke(it) }
        disposables.add(
            appKoin().get<ObserveMelbeTorSelectionsUseCase>().invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showSelections) { Timber.e(it, "The bet swipe selections could not be shown.") },
        )
    }

    private fun showSelections(selections: MelbeTorSelections) {
        cards.clear()
        cards += selections.selections.filter { sportId == null || it.selection.sportId == sportId }
        adapter.notifyDataSetChanged()
        showEmptyState(cards.isEmpty())
    }

    /** The card at [position] was swiped away in [direction]: right puts its pick on the betslip, left skips it. */
    fun onCardSwiped(position: Int, direction: SwipeDirection) {
        val card = cards.removeAt(position)
        adapter.notifyItemRemoved(position)
        when (SwipeDirectionMap.`$SwitchMap$com$norrivia$social$feature$app$melbetor$view$SwipeDirection`[direction.ordinal]) {
            2 -> addToBetslip(card)
            else -> Timber.d("Bet swipe: skipped %s", card.selection.selectionIdentifier?.oddId)
        }
        showEmptyState(cards.isEmpty())
    }

    private fun addToBetslip(card: MelbeTorSelection) {
        val identifier = card.selection.selectionIdentifier ?: return
        val offer = ResetAction(appKoin().get(), appKoin().get(), EventMapper())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                AddToJalvedorCoroutine(offer, identifier.eventId, identifier.oddId, SocialOddSource.BET_SWIPE, JalvedorScreenSource.UNKNOWN)(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "The pick %s could not be put on the betslip.", identifier.oddId)
            }
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        val empty = emptyView ?: return
        empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        empty.text = "${localizationManager.getString("social.melbetor.empty.title")}\n${localizationManager.getString("social.melbetor.empty.message")}"
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        emptyView = null
        super.onDestroyView()
    }

    /** [view] drawn into a bitmap (a 1-pixel one while it has no size). */
    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        if (view.width > 0 && view.height > 0) view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A card: who picked the selection, the match, then the market with the odd and its value. */
    private inner class CardsAdapter : RecyclerView.Adapter<CardViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val card = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                onCardSurface(this)
            }
            return CardViewHolder(card)
        }

        override fun getItemCount(): Int = cards.size

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(cards[position])
    }

    private class CardViewHolder(private val card: LinearLayout) : RecyclerView.ViewHolder(card) {
        fun bind(item: MelbeTorSelection) {
            card.removeAllViews()
            val selection = item.selection.selection
            line("@${item.user.username}")
            if (selection != null) {
                line("${selection.team1Name} - ${selection.team2Name}")
                line("${selection.marketName}: ${selection.oddName} (${selection.oddCoefficient})")
            }
        }

        private fun line(value: String) = card.addView(
            TextView(card.context).apply {
                text = value
                setTextColor(MaterialColors.getColor(card, com.google.android.material.R.attr.colorOnSurface))
            },
        )
    }

    private companion object {
        /** [view] drawn as a card on the backdrop: the theme's surface with rounded corners, padded, apart from the next. */
        fun onCardSurface(view: View) {
            val density = view.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            view.setPadding(padding, padding, padding, padding)
            view.background = GradientDrawable().apply {
                cornerRadius = 12 * density
                setColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
            }
            (view as? TextView)?.setTextColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorOnSurface))
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(padding, padding / 2, padding, padding / 2)
        }
    }
}
