package activepromotions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.account.history.ExpandCallback
import app.bonus.ui.BonusProgressUiModel
import app.bonus.ui.BonusProgressViewHolder
import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.session.UserManagerImpl
import com.norrivia.user.feature.promotions.active.model.ActivePromotion
import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import promotion.active.mapper.ActivePromotionMapper
import promotion.active.mapper.ActivePromotionMapperLambda
import promotion.mapper.PromotionMapper
import promotion.model.MultiConditionProgress
import timber.log.Timber
import java.util.Locale

/**
 * The promo hub's active promotions (BONUS_PAGE, ACTIVE_PROMOTION; a plain added view: the first
 * commit has no screen for them): the signed-in player's campaigns in progress (the user API's
 * campaigns that [PromotionMapper] maps as active), each with its title over its details row, the
 * first commit's [PromotionDetailsViewHolder] bound to the progress that [ActivePromotionMapperLambda]
 * (case 1) maps: the conditions with their progress, and, while the promotion's details are closed,
 * its footer (app.ui.text.TaggedThunk) and "+N more". A promotion of one condition shows the progress
 * of case 0 (the amounts needed and wagered over a bar, and the same footer) in the first commit's
 * [BonusProgressViewHolder]. A tap on the details row sends a [DetailsClick],
 * which opens or closes the promotion's details in the screen's [ActivePromotionsState] (the first
 * commit's app.account.history.ExpandCallback kind 17).
 */
class ActivePromotionsFragment : Fragment() {

    private val userManager: UserManagerImpl by lazy { get() }
    private val promotionMapper: PromotionMapper by lazy { get() }
    private val configProvider: AccountConfigProvider by lazy { get() }
    private val activePromotionMapper: ActivePromotionMapper by lazy { get() }

    /** Which promotions have their details open. */
    var state = ActivePromotionsState()
        private set

    private var container: LinearLayout? = null
    private var promotions: List<ActivePromotion> = emptyList()
    private var config: BonusConfig? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.container = container
        return ScrollView(context).apply { addView(container) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                config = configProvider.observeConfig().awaitFirst()
                promotions = withContext(Dispatchers.IO) { loadPromotions() }
            } catch (e: Exception) {
                Timber.e(e, "The player's active promotions could not be loaded")
            }
            render()
        }
    }

    override fun onDestroyView() {
        container = null
        super.onDestroyView()
    }

    private suspend fun loadPromotions(): List<ActivePromotion> {
        if (!userManager.currentUser.isLoggedIn) return emptyList()
        return userManager.userApi().getPlayerCampaigns(Locale.getDefault().language).await()
            .getData().orEmpty()
            .mapNotNull(promotionMapper::mapPromotion)
            .filterIsInstance<ActivePromotion>()
    }

    /** A details row was tapped: its promotion's details open, or close when they were open. */
    private fun onDetailsClick(event: ActivePromotionsClickEvent) {
        if (event !is DetailsClick) return
        state = ExpandCallback(17, event).invoke(state) as ActivePromotionsState
        render()
    }

    private fun render() {
        val container = container ?: return
        val config = config ?: return
        val userId = userManager.currentUser.userId.orEmpty()
        container.removeAllViews()
        promotions.forEach { promotion ->
            container.addView(TextView(container.context).apply {
                text = promotion.title ?: promotion.subtitle
                setPadding(32, 24, 32, 0)
            })
            val input = ActivePromotionMapperInputModel(promotion.promotionId, promotion, config, state, userId)
            if (promotion.qualificationProgress is MultiConditionProgress) {
                val progress = ActivePromotionMapperLambda(activePromotionMapper, input, 1).invoke() as ActivePromotionMultiConditionProgressUiState
                val holder = PromotionDetailsViewHolder(container, ::onDetailsClick)
                holder.bindItem(progress)
                container.addView(holder.itemView)
            } else {
                // One condition: its progress bar (case 0) in the first commit's progress row, whose tap is the same details click.
                val progress = ActivePromotionMapperLambda(activePromotionMapper, input, 0).invoke() as BonusProgressUiModel
                val holder = BonusProgressViewHolder(container) { onDetailsClick(DetailsClick(null, (it as BonusProgressUiModel).tableId, null, null)) }
                holder.bindItem(progress)
                container.addView(holder.itemView)
            }
        }
    }
}
