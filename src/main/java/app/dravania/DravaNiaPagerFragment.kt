/*
 * Shows a competition header above tabbed pages and fills the header and the toolbar items from
 * each CompetitionDetailsUiState. One lazily created presenter serves every role, cast as
 * DravaNiaEvents, ChatMessageActions, DravaNiaPresenter or DravaNiaPagerPresenter. The season
 * picker's result comes back through a fragment-result listener set up in onViewCreated. Favourite
 * taps run a coroutine action whose errors return through DravaNiaCallback. DravaNiaCallback also
 * calls updateHeaderOffset and showEmptyScreen here.
 */
package app.dravania

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsRoomPagerArgsData
import competition.model.CompetitionDetailsUiState
import competition.pager.CompetitionPagerAdapter
import com.norrivia.core.contract.MenuListViewModelBase
import news.list.ViewModelSelector
import emptystate.EmptyStateUiModel
import disposables.AppUtils as RxExtensions
import core.pager.BindingFragment
import core.pager.FragmentStateAdapterBase
import app.bonus.ui2.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx3.rxSingle
import ui.binding.DravaNiaPagerBinding
import app.async.CommonUtils as TextViewUtils
import kotlin.coroutines.EmptyCoroutineContext
import app.table.ui.CompetitionStateAction
import com.norrivia.core.dialog.filters.FiltersPickerDialogFragment
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import com.norrivia.core.navigation.CoreUiScreenType
import competitionscreen.DravaNiaEvents
import competitionscreen.DravaNiaFragment

class DravaNiaPagerFragment : BindingFragment<DravaNiaPagerBinding, CompetitionDetailsUiState>(DravaNiaPagerBindingInflater), AllOnCourtFilterMapper, DravaNiaFragment {
 
 
 /**
  * Every presenter cast in this class reads this single lazy, so all of them refer to the same
  * object.
  */
 private val presenterLazy = lazy(ViewModelSelector(this, 6))
 /** The presenter as the season picker's pick reaches it (app.table.ui.CompetitionStateAction kind 3). */
 override val viewModel: Lazy<DravaNiaEvents> = lazy { presenterLazy.value as DravaNiaEvents }
 override fun getViewModel(): MenuListViewModelBase<*> {
  return presenterLazy.value as ChatMessageActions
 }
 override fun setupToolbar() {
  super.setupToolbar()
  inflateToolbarMenu(2131689479)
 }
 /** The season picker's pick (its own result key) switches the season (CompetitionStateAction kind 3). */
 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // The listener is registered on the activity's fragment manager, so the picker dialog's result
  // reaches it. Tying it to viewLifecycleOwner removes it when the view is destroyed.
  requireActivity().supportFragmentManager.setFragmentResultListener(FiltersPickerDialogFragment.resultKey(FiltersPickerType.SOCCER_COMPETITION_SEASON), viewLifecycleOwner) { _, result ->
   @Suppress("DEPRECATION")
   result.getParcelable<FiltersPickerArgsData>(FiltersPickerDialogFragment.ARGS_KEY)?.let { CompetitionStateAction(3, this).invoke(it) }
  }
 }
 /**
  * Runs for every new state, so each header field and divider is set again each time, including
  * clearing the ones whose values are now null.
  */
 override fun DravaNiaPagerBinding.bindState(uiState: CompetitionDetailsUiState) {
  setToolbarTitle()
  val headerUiState = uiState.headerUiState
  val headerBinding = header.binding
  (headerBinding.competitionName as TextView).text = headerUiState.name
  TextViewUtils.setTextOrHide(headerBinding.competitionCountryName as TextView, headerUiState.countryName)
  TextViewUtils.setTextOrHide(headerBinding.competitionSeasonDateInfo as TextView, headerUiState.seasonDateInfo)
  // A tap on the season opens the season picker; its pick switches the season (CompetitionStateAction kind 3).
  (headerBinding.competitionSeasonDateInfo as TextView).setOnClickListener { openSeasonPicker() }
  // The date–surface divider appears only when there is surface info. The flag–date divider below
  // needs both a season date and a flag.
  headerBinding.dateSurfaceDivider.isVisible = headerUiState.surfaceInfo != null
  TextViewUtils.setTextOrHide(headerBinding.tennisSurfaceInfoView as TextView, headerUiState.surfaceInfo)
  (headerBinding.competitionFlag as RemoteFlagView).bind(headerUiState.flag)
  headerBinding.flagDateDivider.isVisible = headerUiState.seasonDateInfo != null && headerUiState.flag != null
  // The favourite item's checked state comes from the UI state, and its icon follows that state:
  // one drawable when checked, another when not.
  getToolbarMenu()?.findItem(2131362896)?.run {
   isVisible = uiState.isFavoriteVisible
   isChecked = uiState.isFavorite
   setIcon(when (isChecked) {
    true -> {
     2131232796
    }
    else -> {
     2131232794
    }
   })
  }
  getToolbarMenu()?.findItem(2131362083)?.run {
   // Shown only when the current state has a social room and the fragment arguments allow the
   // betting-room button. Missing arguments throw IllegalStateException "Fragment args missing.".
   isVisible = (currentState?.socialRoom != null && (checkNotNull(arguments?.getParcelable<Parcelable>("args_data")) { "Fragment args missing." } as DravaNiaArgsData).screenInfo.showSocialBettingRoomButton)
  }
  // Offset the header by the space taken by the visible menu items
  val visibleCount = getToolbarMenu()?.children?.count { it.isVisible } ?: 0
  // For example, two visible items shift the header by twice this dimension, and a missing menu
  // counts as zero.
  val dimensionPixelOffset = resources.getDimensionPixelOffset(2131166303)
  binding?.header?.w(2131362733)?.setOffset(visibleCount * dimensionPixelOffset)
 }
 /**
  * isChecked is read before any toggle, so a checked item removes the favourite and an unchecked
  * one saves it. Nothing happens while details are null. Success is sent to UNIT_LOGGER. A failure
  * goes to DravaNiaCallback kind 4, which shows the favourites error snackbar. The disposable
  * joins the presenter's composite.
  */
 override fun onMenuItemClicked(item: MenuItem) {
  when (item.itemId) {
   2131362896 -> {
    val presenter = presenterLazy.value as DravaNiaPresenter
    val checked = item.isChecked
    val details = presenter.details
    if (details != null) {
     val compositeDisposable = presenter.compositeDisposable
     val action = LoadBettingRoomDataAction(checked, presenter, details)
     val disposable = rxSingle(EmptyCoroutineContext) { action() }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(LoggingConsumer.UNIT_LOGGER, DravaNiaCallback(presenter, 4))
     RxExtensions.addDisposable(compositeDisposable, disposable)
    }
   }
   // Opens the room screen only when the current state holds a social room, passing its roomId and
   // false.
   2131362083 -> {
    val presenter = presenterLazy.value as DravaNiaPresenter
    val socialRoom = currentState?.socialRoom
    if (socialRoom != null) {
     (presenter.view as DravaNiaPagerFragment).navigateTo(StatsSocialScreenType.ROOM, StatsRoomPagerArgsData(socialRoom.roomId, false))
    }
   }
   else -> return super.onMenuItemClicked(item)
  }
 }
 /** Opens the season picker (FILTER_PICKER_DIALOG) of the loaded details; its pick comes back to onViewCreated's listener. */
 private fun openSeasonPicker() {
  val presenter = presenterLazy.value as DravaNiaPagerPresenter
  // Returns without navigating while the presenter has no picker arguments.
  val args = presenter.seasonPickerArgsData ?: return
  navigateTo(CoreUiScreenType.FILTER_PICKER_DIALOG, args)
 }
 override fun createPagerAdapter(): FragmentStateAdapterBase {
  return CompetitionPagerAdapter(this, getPagerItems())
 }
 /**
  * Sets both the header constraint's height and the header view's height to one fixed dimension
  * and disables the header. DravaNiaCallback calls this when details are missing or loading fails.
  */
 fun updateHeaderOffset() {
  binding?.header?.apply {
   val dimen = resources.getDimensionPixelOffset(2131165321)
   w(2131364381).getConstraint(2131362003).layout.height = dimen
   AppUtils.setViewHeight(this, dimen)
   isEnabled = false
  }
 }
 override fun showEmptyScreen(emptyScreenUiState: EmptyStateUiModel) {
  super.showEmptyScreen(emptyScreenUiState)
  // Sets the title from the argument's contestName, because there is no loaded state to take it
  // from. This throws when the arguments are missing.
  setToolbarTitle((checkNotNull(arguments?.getParcelable<Parcelable>("args_data")) { "Fragment args missing." } as DravaNiaArgsData).competitionInfo.contestName)
 }
}
