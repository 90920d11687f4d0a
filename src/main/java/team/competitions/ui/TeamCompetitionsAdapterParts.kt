package team.competitions.ui

import adapter.items.TeamCompetitionsListItem
import android.view.View
import app.cup.CupBlockViewModel
import app.cup.CupHeaderViewModel
import app.cup.CupViewHolder
import app.cup.CupViewModel
import app.tableui.TableFooterViewHolder
import app.tableui.TableHeaderViewHolder
import app.tableui.TableInfoViewHolder
import app.tableui.TableItemViewHolder
import app.tableui.TableItemViewModel
import app.util2.NumberUtils
import com.norrivia.sport.core.adapters.BaseListAdapter
import com.norrivia.stats.feature.common.form.MatchFormView
import com.norrivia.stats.feature.common.form.MatchForm
import databinding.ItemCupBinding
import mappers.BaseListMapper
import tables.TableStatItem

/*
 * The parts of the team competitions list (TeamCompetitionsAdapter) under the names that it uses.
 */

/**
 * A list adapter whose rows the [factory] makes of one screen model ([update]); [viewTypes] are
 * the row kinds by the index that a row's view type gives.
 */
abstract class TeamCompetitionsBaseAdapter<F : BaseListMapper<*>>(factory: F) :
    BaseListAdapter<TeamCompetitionsListItem>(factory) {

    fun viewTypes(): List<Enum<*>> = viewTypeList()

    /** Shows the rows of [model]. */
    fun update(model: Any?) = setItems(model)
}

/** The kind of a row. */
val TeamCompetitionsListItem.type get() = viewType

/** What a row shows. */
val TeamCompetitionsListItem.data get() = model

val TableItemViewModel.teamName: String get() = itemLabel
val TableItemViewModel.teamChange get() = change
val TableItemViewModel.positionColor: Int? get() = highlightColor
val TableItemViewModel.hasPositionBackground: Boolean get() = showDefaultPositionBackground
val TableItemViewModel.isHighlighted: Boolean get() = isActivated
val TableItemViewModel.columns: List<TableStatItem>? get() = data?.filterIsInstance<TableStatItem>()
val TableItemViewModel.clickArgs: Any? get() = detailsData
val TableItemViewModel.hasInjuries: Boolean get() = isPlayerInjured

/** The cup's last match block. */
val CupViewModel.block: CupBlockViewModel get() = lastMatch
val CupBlockViewModel.event get() = mainMatchViewModel
@Suppress("UNCHECKED_CAST")
val CupBlockViewModel.events: List<Any?>? get() = matchRoundsList as List<Any?>?
val CupHeaderViewModel.seeMoreLabel: String get() = seeCupTreeLabel
val CupHeaderViewModel.name: String get() = title
val CupHeaderViewModel.roundName: String? get() = cupStageName

/**
 * The theme attribute of the arrow that shows a team's move in a live table: none (the app's arrow
 * drawables are not in the sources), so the row shows no arrow.
 */
@Suppress("UnusedReceiverParameter")
val com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamChange.drawableAttrRes: Int? get() = null

/** A cup row hides its "see cup tree" label while it is marked selected. */
val CupViewHolder.isSeeMoreHidden: Boolean get() = isSelected

/** The divider under a cup's matches. */
val ItemCupBinding.cupDivider: View get() = bottomDivider

/** Shows a form cell of a table row (a formmodel.FormItem or a MatchForm; anything else shows none). */
fun MatchFormView.bind(formItem: Any?) = bind((formItem as? formmodel.FormItem)?.form ?: formItem as? MatchForm)

/** Whether [value] is above [limit] (false without a value). */
fun NumberUtils.isGreaterThan(value: Int?, limit: Int): Boolean = value != null && value > limit

/**
 * A row's click by kind, to the list's listener: 15 a cup's "see cup tree", 19 a table's footer,
 * 20 a team's row ([data] what it opens).
 */
class TeamCompetitionsClickListener(
    private val holder: Any,
    private val kind: Int,
    private val data: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = when (holder) {
            is TableItemViewHolder -> holder.listener
            is TableFooterViewHolder -> holder.listener
            is TableHeaderViewHolder -> holder.listener
            is TableInfoViewHolder -> holder.listener
            is CupViewHolder -> holder.actionListener as? listener.ActionListener
            else -> null
        }
        listener?.onAction(kind, data)
    }
}

/** A cup's main match ([kind] 9): its details open. */
class CupEventClickHandler(
    @Suppress("unused") private val kind: Int,
    private val holder: CupViewHolder,
    @Suppress("unused") private val binding: ItemCupBinding,
    private val viewModel: CupViewModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val args = viewModel.lastMatch.mainMatchArgsData ?: return
        holder.actionListener.onMatchClick(args)
    }
}
