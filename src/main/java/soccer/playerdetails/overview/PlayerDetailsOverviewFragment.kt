/*
 * Shows a soccer player's overview page as a vertical list of plain text rows. The player comes
 * from the fragment arguments. The overview request is combined with the first remote-config image
 * URL, turned into an input with the legend closed and an empty next event, and run through
 * PlayerDetailsOverviewMapper. The mapper's items are drawn row by row according to their type.
 * When there are no items, the mapper's empty-state title is shown instead, and when loading
 * fails, its error-state title. The subscription and the row container live only between
 * onCreateView and onDestroyView.
 */
package soccer.playerdetails.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType
import com.peldeto.proto.soccer.DormeRo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers
import model.CategorizedStatUiState
import model.CurrentTeamUiState
import model.PlayerFormLegendUiState
import model.PlayerRatingUiState
import model.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState
import model.SoccerPlayerDetailsOverviewPlayerFormMatchUiState
import org.koin.android.ext.android.get
import overviewinput.PlayerDetailsOverviewInput
import result.FavoriteToggleData
import section.ui.SectionHeaderUiState
import uistate.SeasonalFormUiState
import fragment.dp
import fragment.textRow

/**
 * A soccer player's overview page in his details pager (SOCCER_PLAYER_DETAILS_OVERVIEW, with his
 * [PlayerDetailsArgsData]): a plain added view (the first commit has no screen for it) that loads
 * his overview (the stats back end's player/overview, as the pager's header does) and draws the rows
 * of the first commit's [PlayerDetailsOverviewMapper] as text rows: his current teams, his form
 * (rating, latest matches, cumulative stats, legend), his seasonal form and the next match's lineup
 * info; the mapper's empty or error state where it gives no rows. The legend stays closed and the
 * next match's offer event is not loaded (its rows show only with a loaded event).
 */
class PlayerDetailsOverviewFragment : Fragment() {

    /**
     * Read from the arguments on first use; a fragment created without them throws here.
     */
    private val argsData: PlayerDetailsArgsData by lazy {
        requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    /**
     * Mapper, repository and use case are resolved through Koin on first access, which happens in
     * onViewCreated.
     */
    private val mapper: PlayerDetailsOverviewMapper by lazy { get() }
    private val soccerRepository: SoccerRepository by lazy { get() }
    private val staticAssetImageUrl: GetStaticAssetImageUrlUseCase by lazy { GetStaticAssetImageUrlUseCase(get()) }
    private val disposables = CompositeDisposable()
    /**
     * Holds the row container only while the view exists, so a late result has nowhere to draw.
     */
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return NestedScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player's overview is requested by his player id through j_2, and the result is cast
        // to DormeRo; a failed cast reaches the error branch of the subscription.
        val overview = j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, T_2.J1(argsData.playerInfo.playerId), 10), 0)
            .map { it as DormeRo }
            .toObservable()
        // take(1) keeps only the first image URL, so a later remote config change does not remap
        // the rows; each overview value is mapped once with that URL as the flag config.
        disposables.add(
            Observable.combineLatest(overview, staticAssetImageUrl.observeRemoteConfigRx().take(1)) { dormeRo, imageUrl ->
                val input = PlayerDetailsOverviewInput(
                    dormeRo = dormeRo,
                    legend = PlayerDetailsOverviewInput.Legend(isLegendExpanded = false),
                    flagConfig = PlayerDetailsOverviewInput.FlagConfig(country = imageUrl),
                    nextEvent = PlayerDetailsOverviewInput.NextEvent(FavoriteToggleData()),
                )
                // Only CommonAdapterItem results are drawn; when none are left, the mapper's
                // empty-state title is paired with the empty list.
                val items = mapper.mapToViewItems(input).filterIsInstance<CommonAdapterItem>()
                items to (if (items.isEmpty()) mapper.createEmptyState(input).title else null)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (items, emptyText) -> show(items, emptyText) },
                    { error -> show(emptyList(), mapper.createErrorState(error).title) },
                ),
        )
    }

    /**
     * Clearing ends the running load, and dropping rows releases the destroyed view.
     */
    override fun onDestroyView() {
        disposables.clear()
        rows = null
        super.onDestroyView()
    }

    /**
     * Each call replaces every row: the empty or error text first, if there is one, then one or
     * more rows per item.
     */
    private fun show(items: List<CommonAdapterItem>, emptyText: CharSequence?) {
        val list = rows ?: return
        list.removeAllViews()
        emptyText?.let { list.addView(textRow(it)) }
        items.forEach { item -> addRow(list, item) }
    }

    private fun addRow(list: LinearLayout, item: CommonAdapterItem) {
        // Item types that match no branch add nothing.
        when (item.type) {
            is CommonAdapterItemType -> list.addView(
                View(requireContext()),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp((item.type as CommonAdapterItemType).heightDp)),
            )
            // Each entry of the data is one row of teams; teams with an empty name are dropped, so
            // teams "A", "" and "B" draw as "A    B".
            SoccerPlayerDetailsOverviewViewType.CURRENT_TEAMS -> (item.data as List<*>).forEach { row ->
                val teams = (row as List<*>).map { it as CurrentTeamUiState }.filter { it.teamName.isNotEmpty() }
                list.addView(textRow(teams.joinToString("    ") { it.teamName }))
            }
            // The header's title is drawn at 18 sp, followed by its see-more title when there is
            // one.
            SoccerPlayerDetailsOverviewViewType.SECTION_HEADER -> (item.data as SectionHeaderUiState).let { header ->
                list.addView(textRow(header.title, 18f))
                header.seeMoreUiState?.title?.let { list.addView(textRow(it)) }
            }
            SoccerPlayerDetailsOverviewViewType.NORRIVIA_PLAYER_RATING -> (item.data as PlayerRatingUiState).let { rating ->
                list.addView(textRow("${rating.title}  ${rating.formRating}"))
                list.addView(textRow(rating.subtitle))
            }
            // Each match gives one row: date, both teams with the score between them, and the
            // player's rating quantity, or nothing when that is null.
            SoccerPlayerDetailsOverviewViewType.LATEST_MATCH -> (item.data as SoccerPlayerDetailsOverviewPlayerFormMatchUiState).let { match ->
                list.addView(textRow("${match.date}  ${match.team1Name} ${match.team1Score} - ${match.team2Score} ${match.team2Name}  ${match.norriviaPlayerRating.quantity.orEmpty()}"))
            }
            SoccerPlayerDetailsOverviewViewType.CUMULATIVE_STATS -> (item.data as List<*>).forEach { stat ->
                (stat as CategorizedStatUiState).let { list.addView(textRow("${it.title}  ${it.value}")) }
            }
            SoccerPlayerDetailsOverviewViewType.PLAYER_FORM_LEGEND -> (item.data as PlayerFormLegendUiState).let { legend ->
                list.addView(textRow(legend.legendText))
            }
            // Seasonal form takes three rows: competition and rating, placement, then the stat
            // quantities.
            SoccerPlayerDetailsOverviewViewType.SEASONAL_FORM -> (item.data as SeasonalFormUiState).let { form ->
                list.addView(textRow("${form.competitionName}  ${form.rating}"))
                list.addView(textRow(form.placement))
                list.addView(textRow(form.stats.joinToString("    ") { it.quantity }))
            }
            // Null parts are left out, so a player without a description shows only his name.
            SoccerPlayerDetailsOverviewViewType.NEXT_MATCH_PLAYER_INFO -> (item.data as SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState).let { info ->
                list.addView(textRow(listOfNotNull(info.playerName, info.infoDescription).joinToString("  ")))
            }
            else -> Unit
        }
    }
}
