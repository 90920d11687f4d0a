/*
 * Shows the list's rows in a RecyclerView by turning a JalveDorWrapper into a flat list of typed
 * rows through the factory, then creating and binding a holder for each row by its ViewType.
 * onCreateViewHolder maps the integer view type back to a ViewType by ordinal, and
 * onBindViewHolder casts the row's data to the type that view type carries. The two
 * predefined-data fields are kept apart from the rows and are read only by the footer holder on
 * each bind. update rebuilds the rows, refresh redraws the current ones, and setUserPredefinedData
 * stores footer values before redrawing.
 */
package com.norrivia.sport.jalvedor.adapter

import app.analytics2.AnalyticsTracker
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appconfig.AppConfig
import appconfig.DefaultAppConfig
import betslipdata.JalveDorItemWrapper
import betslipdata.JalveDorRowData
import betslipstate.JalveDorWrapper
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.adapter.factory.JalveDorViewHolderFactory
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorFooterViewHolder
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorMatchViewHolder
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorSpecialViewHolder
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorSystemViewHolder
import com.norrivia.sport.jalvedor.models.SystemsData
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.sport.core.adapters.BaseAdapter
import com.norrivia.sport.core.base.BaseViewHolder
import localization.LocalizationManager
import bramevik.BrameVikHeaderInflater
import bramevik.BrameVikHeaderViewHolder
import bramevik.BrameVikLockedViewHolder
import bramevik.BrameVikUnavailableViewHolder
import bramevik.BrameVikUnlockedViewHolder
import app.util.AppUtils

open class JalveDorAdapter(
    private val factory: JalveDorViewHolderFactory,
    private val jalveDorActionListener: JalveDorActionListener,
    private val config: AppConfig,
    private val analyticsManager: AnalyticsTracker,
    private val localizationManager: LocalizationManager,
) : BaseAdapter() {

    /**
     * Both values stay null until setUserPredefinedData is called, and they survive later calls to
     * update because they are not part of the row list.
     */
    private var stakes: PredefinedStakes? = null
    private var lastAutoAcceptOdds: Boolean? = null

    /**
     * Builds a new lookup on each call, tied to this adapter so it can read the current rows.
     */
    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup = JalveDorSpanSizeLookup(this)

    /**
     * Each row's viewType must be a ViewType and its data must be the class cast to below. The
     * holder must be the one onCreateViewHolder built for that ordinal, or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewHolderWrappers[position]
        when (item.viewType as ViewType) {
            ViewType.MATCH -> (holder as JalveDorMatchViewHolder)
                .bind(item.data as JalveDorItemWrapper, jalveDorActionListener)
            ViewType.SPECIAL -> (holder as JalveDorSpecialViewHolder)
                .bindSpecial(item.data as JalveDorItemWrapper, jalveDorActionListener)
            ViewType.JALVEDOR_FOOTER -> (holder as JalveDorFooterViewHolder)
                .bind(item.data as JalveDorWrapper, jalveDorActionListener, stakes, lastAutoAcceptOdds)
            ViewType.SYSTEMS -> (holder as JalveDorSystemViewHolder)
                .bind(item.data as SystemsData, jalveDorActionListener)
            // The spacer row has no data, so there is nothing to bind.
            ViewType.SPACE_12 -> {
            }
            ViewType.BRAMEVIK_HEADER -> (holder as BrameVikHeaderViewHolder).bind(item.data as JalveDorRowData)
            ViewType.BRAMEVIK_LOCKED -> (holder as BrameVikLockedViewHolder).bind(item.data as JalveDorRowData)
            ViewType.BRAMEVIK_UNLOCKED -> (holder as BrameVikUnlockedViewHolder).bind(item.data as JalveDorRowData)
            ViewType.BRAMEVIK_UNAVAILABLE -> (holder as BrameVikUnavailableViewHolder).bind(item.data as JalveDorRowData)
        }
    }

    /**
     * Only the ordinals of ViewType are accepted; any other integer throws, so a new enum entry
     * needs a branch here as well as in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.MATCH.ordinal -> createMatchViewHolder(parent)
            viewType == ViewType.SPECIAL.ordinal -> createSpecialViewHolder(parent)
            viewType == ViewType.JALVEDOR_FOOTER.ordinal -> createJalveDorFooterViewHolder(parent)
            viewType == ViewType.SYSTEMS.ordinal -> createSystemViewHolder(parent)
            viewType == ViewType.SPACE_12.ordinal -> createMatchSpace12ViewHolder(parent)
            viewType == ViewType.BRAMEVIK_HEADER.ordinal -> createBrameVikHeaderViewHolder(parent)
            viewType == ViewType.BRAMEVIK_LOCKED.ordinal -> createBrameVikLockedViewHolder(parent)
            viewType == ViewType.BRAMEVIK_UNLOCKED.ordinal -> createBrameVikUnlockedViewHolder(parent)
            viewType == ViewType.BRAMEVIK_UNAVAILABLE.ordinal -> createBrameVikUnavailableViewHolder(parent)
            else -> throw IllegalArgumentException("No view holder for type : $viewType")
        }
    }

    fun update(jalveDorWrapper: JalveDorWrapper) {
        // The whole list is replaced without a diff, so every visible row is rebound and no item
        // animations run.
        viewHolderWrappers = factory.createViewHolders(jalveDorWrapper)
        notifyDataSetChanged()
    }

    /**
     * Redraws rows from the existing row objects, which picks up changes made inside them without
     * asking the factory again.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    fun setUserPredefinedData(stakes: PredefinedStakes?, lastAutoAcceptOdds: Boolean?) {
        this.stakes = stakes
        this.lastAutoAcceptOdds = lastAutoAcceptOdds
        // Every row is redrawn even though only the footer reads stakes and lastAutoAcceptOdds.
        notifyDataSetChanged()
    }

    private fun createMatchViewHolder(parent: ViewGroup) =
        JalveDorMatchViewHolder(parent, R.layout.z_jalvedor_pick_item, config)

    private fun createSpecialViewHolder(parent: ViewGroup) =
        JalveDorSpecialViewHolder(parent, R.layout.z_jalvedor_special_item, config)

    private fun createMatchSpace12ViewHolder(parent: ViewGroup) =
        BaseViewHolder(parent, R.layout.adapter_item_space_12)

    private fun createSystemViewHolder(parent: ViewGroup) =
        JalveDorSystemViewHolder(parent, R.layout.z_jalvedor_system_item, (config as DefaultAppConfig).commonConfig.wholeNumberFormat)

    private fun createJalveDorFooterViewHolder(parent: ViewGroup) =
        JalveDorFooterViewHolder(parent, R.layout.z_jalvedor_footer_item, config, analyticsManager, localizationManager)

    private fun createBrameVikHeaderViewHolder(parent: ViewGroup): BrameVikHeaderViewHolder {
        // The inflated result must not be null, or the non-null assertion throws while the list is
        // laid out.
        return AppUtils.inflateWith(parent, BrameVikHeaderInflater)!!.let {
            BrameVikHeaderViewHolder(it).also { holder ->
                holder.configure(true, false)
            }
        }
    }

    private fun createBrameVikLockedViewHolder(parent: ViewGroup) =
        BrameVikLockedViewHolder(parent, jalveDorActionListener)

    private fun createBrameVikUnavailableViewHolder(parent: ViewGroup) =
        BrameVikUnavailableViewHolder(parent, jalveDorActionListener)

    private fun createBrameVikUnlockedViewHolder(parent: ViewGroup) =
        BrameVikUnlockedViewHolder(parent, jalveDorActionListener)

    /**
     * The ordinal of each entry is its integer view type, so the order of entries fixes the values
     * seen in onCreateViewHolder.
     */
    enum class ViewType {
        MATCH,
        SYSTEMS,
        SPECIAL,
        SPACE_12,
        JALVEDOR_FOOTER,
        BRAMEVIK_HEADER,
        BRAMEVIK_LOCKED,
        BRAMEVIK_UNLOCKED,
        BRAMEVIK_UNAVAILABLE,
    }

}
