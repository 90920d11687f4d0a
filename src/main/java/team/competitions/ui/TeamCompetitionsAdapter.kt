/*
 * Binds a team's competitions list in a RecyclerView: league tables (header with period tabs, info
 * row, team rows, footer), cup blocks and a season filter. The item builder handed to the base
 * adapter produces typed items. onCreateViewHolder turns each int view type into a holder.
 * onBindViewHolder then casts the holder and the item data to the pair that type implies and fills
 * the views. Every holder this class builds itself receives the same listener, and click listeners
 * created on each bind carry the holder and its view model so taps can be routed. Types outside
 * the six handled here are created by the shared holder factory and get nothing bound in this
 * class.
 */
package team.competitions.ui

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.competitions.tables.RalreRelContract
import app.cup.CupDynamicBinder
import app.cup.CupViewHolder
import app.cup.CupViewModel
import app.tableui.TableFooterViewHolder
import app.tableui.TableFooterViewModel
import app.tableui.TableHeaderViewHolder
import app.tableui.TableHeaderViewModel
import app.tableui.TableInfoClickListener
import app.tableui.TableInfoViewHolder
import app.tableui.TableInfoViewModel
import app.tableui.TableItemViewHolder
import app.tableui.TableItemViewModel
import app.tableui.TablePeriodClickListener
import team.competitions.ui.TeamCompetitionsClickListener as ActionClickListener
import app.util2.NumberUtils
import statsmapper.CollectionUtils
import com.launchdarkly.sdk.android.T_2
import team.competitions.ui.TeamCompetitionsBaseAdapter as BaseAdapter
import com.norrivia.sport.stats.team.competitions.adapter.ViewType
import com.norrivia.stats.feature.common.form.MatchFormView
import databinding.ItemCupBinding
import databinding.TableHeaderBinding
import databinding.TableInfoBinding
import databinding.TableItemBinding
import extensions.TextViewUtils
import filter.PullFilterViewHolder
import filter.PullFilterViewModel
import images.ImageViewUtils
import layouts.ContainerUtils
import listener.ActionListener
import team.competitions.ui.CupEventClickHandler as ClickHandler
import styling.PeriodTabStyler
import theme.ThemeUtils
import viewholders.CommonViewHolderFactory as ViewHolderFactory

class TeamCompetitionsAdapter(
    factory: TeamCompetitionsItemBuilder,
    listener: RalreRelContract
) : BaseAdapter<TeamCompetitionsItemBuilder>(factory) {

    /**
     * The constructor's contract object is stored as an ActionListener and passed to every holder
     * this adapter creates directly.
     */
    val listener: ActionListener = listener

    /**
     * Cached array whose positions are the int view types: onCreateViewHolder indexes it with the
     * int it receives, so the order of the ViewType values defines the mapping.
     */
    val types: Array<ViewType> = ViewType.values()

    override fun viewTypeValues(): Array<out Enum<*>> = types

    /**
     * An int outside the array throws. Types without a case here fall to the shared factory, which
     * gets the whole array so it can resolve the int itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewTypes()[viewType]) {
            ViewType.TABLE_HEADER -> TableHeaderViewHolder(parent, listener)
            ViewType.TABLE_INFO -> TableInfoViewHolder(parent, listener)
            ViewType.TABLE_TEAM -> TableItemViewHolder(parent, listener)
            ViewType.TABLE_FOOTER -> TableFooterViewHolder(parent, listener)
            ViewType.CUP -> CupViewHolder(parent, listener)
            ViewType.SEASON_FILTER -> PullFilterViewHolder(parent, listener)
            else -> ViewHolderFactory.create(viewType, parent, viewTypes())
        }

    /**
     * Each branch casts both the holder and the item data without a check, so the builder must
     * pair every ViewType with its matching model class or binding throws ClassCastException.
     * Items whose type matches no branch, such as spacers and dividers, get nothing bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewType = item.type
        val data = item.data

        when {
            viewType == ViewType.TABLE_HEADER -> {
                val headerHolder = holder as TableHeaderViewHolder
                val viewModel = data as TableHeaderViewModel
                val binding = headerHolder.binding as TableHeaderBinding
                binding.headerTitle.text = viewModel.title
                binding.headerFlagView.bind(viewModel.flagViewModel)
                binding.flagLiveIcon.visibility = if (viewModel.showLiveIcon) View.VISIBLE else View.GONE
                val periodsContainer = binding.headerPeriodsContainer
                val periods = viewModel.periods
                // The tabs show only with two or more periods. With null or a single period, the
                // container and the divider are hidden, yet the loop below still fills the
                // container.
                periodsContainer.visibility =
                    if (NumberUtils.isGreaterThan(periods?.size, 1)) View.VISIBLE else View.GONE
                binding.filtersDivider.visibility =
                    if (NumberUtils.isGreaterThan(periods?.size, 1)) View.VISIBLE else View.GONE
                // Holders are recycled, so old tabs are cleared first. Without this, tabs from a
                // previously bound table would pile up.
                periodsContainer.removeAllViews()
                // One selectable tab per period
                periods?.forEachIndexed { index, period ->
                    val context = headerHolder.context
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added explicitly below.
                    val periodView = LayoutInflater.from(context)
                        .inflate(2131558958, periodsContainer, false) as TextView
                    val styler = PeriodTabStyler(context.resources)
                    styler.applyBackground(periodView.background)
                    styler.applyTo(periodView)
                    periodsContainer.addView(periodView)
                    // Only the tab whose index equals selectedPeriodPosition is selected; for
                    // example, with three periods and position 1, the middle tab is selected.
                    periodView.isSelected = index == viewModel.selectedPeriodPosition
                    periodView.text = period
                    // The listener captures this tab's index and label along with the table id and
                    // title, so each tab reports its own period.
                    periodView.setOnClickListener(
                        TablePeriodClickListener(headerHolder, viewModel.tableId, index, viewModel.title, period)
                    )
                }
            }
            viewType == ViewType.TABLE_INFO -> {
                val infoHolder = holder as TableInfoViewHolder
                val viewModel = data as TableInfoViewModel
                val binding = infoHolder.binding as TableInfoBinding
                binding.tableInfoPosLabel.text = viewModel.positionLabel
                binding.tableInfoPosLabel.visibility = if (viewModel.showPositionLabel) View.VISIBLE else View.GONE
                binding.tableInfoChangeDivider.visibility =
                    if (viewModel.showChangeDivider) View.VISIBLE else View.GONE
                TextViewUtils.setOptionalText(binding.tableInfoItemLabel, viewModel.itemLabel)
                val labelsContainer = binding.tableInfoItemsContainer
                // Cleared on every bind for the same recycling reason as the period tabs.
                labelsContainer.removeAllViews()
                viewModel.labels?.forEach { label ->
                    val labelView = LayoutInflater.from(infoHolder.itemView.context)
                        .inflate(2131559149, labelsContainer, false) as TextView
                    labelView.text = label.text
                    labelView.minWidth = label.minWidth
                    labelView.isSelected = label.isSelected
                    val drawableAttr = label.drawableAttr
                    // Resolve the bottom drawable from the theme attribute, if any
                    val drawable = if (drawableAttr != null) {
                        // Resolves the theme attribute against the label's own context. The typed
                        // array is read at index 0 and must be recycled afterwards.
                        val array = labelView.context.obtainStyledAttributes(intArrayOf(drawableAttr))
                        val resolved = array.getDrawable(0)
                        array.recycle()
                        resolved
                    } else {
                        null
                    }
                    // The drawable goes in the bottom slot; a null leaves the label without one.
                    labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable)
                    labelsContainer.addView(labelView)
                }
                val leftArrow = binding.tableInfoLeftArrow
                if (viewModel.showLeftArrow) {
                    T_2.s3(leftArrow)
                } else {
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                    leftArrow.visibility = View.INVISIBLE
                }
                val rightArrow = binding.tableInfoRightArrow
                if (viewModel.showRightArrow) {
                    T_2.s3(rightArrow)
                } else {
                    rightArrow.visibility = View.INVISIBLE
                }
                // Both arrows get listeners on every bind, whatever their visibility; 0 marks the
                // left arrow and 1 the right.
                leftArrow.setOnClickListener(TableInfoClickListener(infoHolder, viewModel, 0))
                rightArrow.setOnClickListener(TableInfoClickListener(infoHolder, viewModel, 1))
            }
            viewType == ViewType.TABLE_TEAM -> {
                val itemHolder = holder as TableItemViewHolder
                val viewModel = data as TableItemViewModel
                val binding = itemHolder.binding as TableItemBinding
                // Selected and activated are set on every bind so a recycled row drops the
                // previous team's state.
                itemHolder.itemView.isSelected = viewModel.isSelected
                itemHolder.itemView.isActivated = viewModel.isHighlighted
                binding.tableItemPosition.text = viewModel.position
                val context = itemHolder.context
                ImageViewUtils.setOptionalImage(
                    binding.tableItemChangeView,
                    ThemeUtils.getDrawableFromAttr(context, viewModel.teamChange?.drawableAttrRes)
                )
                val positionView = binding.tableItemPosition
                val positionColor = viewModel.positionColor
                // There are three cases. A position color draws a tinted oval and sets activated.
                // Otherwise the row gets a fixed background resource or no background, and both of
                // those clear activated. Every branch sets both the background and the state, so a
                // recycled row keeps nothing from before.
                if (positionColor != null) {
                    val drawable = ShapeDrawable(OvalShape())
                    drawable.paint.color = positionColor
                    positionView.background = drawable
                    positionView.isActivated = true
                } else if (viewModel.hasPositionBackground) {
                    positionView.setBackgroundResource(2131231157)
                    positionView.isActivated = false
                } else {
                    positionView.background = null
                    positionView.isActivated = false
                }
                val flagViewModel = viewModel.flagViewModel
                // The flag container is hidden when there is no flag, and bind is called only for
                // a non-null model.
                binding.tableFlagViewContainer.visibility = if (flagViewModel != null) View.VISIBLE else View.GONE
                if (flagViewModel != null) {
                    binding.tableFlagView.bind(flagViewModel)
                }
                binding.tableItemName.text = viewModel.teamName
                val columnsContainer = binding.tableItemColumnsContainer
                columnsContainer.removeAllViews()
                val form = viewModel.form
                // Form takes precedence: plain columns are drawn only when form is null or empty.
                if (!form.isNullOrEmpty()) {
                    form.forEach { formItem ->
                        val formView = MatchFormView(context)
                        formView.bind(formItem)
                        columnsContainer.addView(formView)
                    }
                } else {
                    // Without form, show the plain column values
                    viewModel.columns?.forEach { column ->
                        val columnView = (LayoutInflater.from(itemHolder.itemView.context)
                            .inflate(2131559153, columnsContainer, false) as TextView).apply {
                            text = column.text
                            minWidth = column.minWidth
                        }
                        columnsContainer.addView(columnView)
                    }
                }
                val clickArgs = viewModel.clickArgs
                // A null clears any listener left over from a row previously bound to this holder.
                if (clickArgs != null) {
                    itemHolder.itemView.setOnClickListener(ActionClickListener(itemHolder, 20, clickArgs))
                } else {
                    itemHolder.itemView.setOnClickListener(null)
                }
                binding.injuryIndicator.visibility = if (viewModel.hasInjuries) View.VISIBLE else View.GONE
            }
            viewType == ViewType.TABLE_FOOTER -> {
                val footerHolder = holder as TableFooterViewHolder
                val viewModel = data as TableFooterViewModel
                // Footer rows bind no visible data here; the click listener receives the footer
                // view model.
                footerHolder.itemView.setOnClickListener(ActionClickListener(footerHolder, 19, viewModel))
            }
            viewType == ViewType.CUP -> {
                val cupHolder = holder as CupViewHolder
                val viewModel = data as CupViewModel
                val binding = cupHolder.binding as ItemCupBinding
                val header = viewModel.headerViewModel
                binding.cupFlagView.bind(header?.flagViewModel)
                val seeMore = binding.cupSeeMore
                // Visibility of see-more comes from the holder's own flag, not from the view
                // model. The listener is attached only when the view is shown.
                val seeMoreHidden = cupHolder.isSeeMoreHidden
                seeMore.visibility = if (!seeMoreHidden) View.VISIBLE else View.GONE
                TextViewUtils.setOptionalText(seeMore, header?.seeMoreLabel)
                if (!seeMoreHidden) {
                    seeMore.setOnClickListener(ActionClickListener(cupHolder, 15, viewModel))
                }
                TextViewUtils.setOptionalText(binding.cupName, header?.name)
                TextViewUtils.setOptionalText(binding.cupRoundName, header?.roundName)
                val block = viewModel.block
                val event = block.event
                // Without a single event the event view is hidden; its listener is set only in the
                // branch above.
                if (event != null) {
                    val eventView = binding.cupEventView
                    eventView.visibility = View.VISIBLE
                    eventView.bind(event)
                    eventView.setOnClickListener(ClickHandler(9, cupHolder, binding, viewModel))
                } else {
                    binding.cupEventView.visibility = View.GONE
                }
                val eventsHolder = binding.eventsHolder
                T_2.Q2(eventsHolder, if (block.isExpanded) -2 else 0)
                val events = block.events
                // Null events become an empty list, so bindChildViews always receives a list. The
                // two binders differ only by their 0 and 1 argument.
                ContainerUtils.bindChildViews(
                    eventsHolder,
                    events ?: emptyList(),
                    CupDynamicBinder(cupHolder, 0),
                    CupDynamicBinder(cupHolder, 1)
                )
                // The divider shows only when the events list has items.
                binding.cupDivider.visibility = if (CollectionUtils.hasItems(events)) View.VISIBLE else View.GONE
            }
            // Season filter binding is delegated entirely to its holder.
            viewType == ViewType.SEASON_FILTER -> {
                (holder as PullFilterViewHolder).bind(data as PullFilterViewModel)
            }
        }
    }
}
