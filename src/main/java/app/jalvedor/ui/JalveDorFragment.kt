/*
 * Shows the jalvedor as a two-column list with a mode switch and close and delete icons, and
 * serves both as the presenter's view and as the adapter's action listener. Events from rows,
 * icons and the switch go to the presenter, which is resolved lazily through ServiceResolver.
 * Presenter callbacks come back as show and update methods that refresh the adapter, the header
 * and snackbars, or that open dialogs and screens. The adapter survives view recreation, while
 * rootView lives from onViewCreated to onDestroyView. Navigation goes through navigateTo or, when
 * hosted in MainActivity, through its navigator and sports stack.
 */
package app.jalvedor.ui

import app.analytics2.AnalyticsTracker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import fragment.BaseFragment
import fragment.binding
import app.config4.AppConfig3
import app.config4.ConfigHolder
import betslipconfig.ConfigProvider
import betslipstate.JalveDorWrapper
import bramevik.ui.BrameVikInfoDialogInput as BrameVikViewModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.norrivia.sport.jalvedor.adapter.JalveDorAdapter
import com.norrivia.sport.jalvedor.adapter.factory.JalveDorViewHolderFactory
import com.norrivia.sport.jalvedor.dialog.JalveDorDialogBuilder
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentPresenter
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentView
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.databinding.FragmentJalvedorBinding
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserScreenType
import app.jalvedor.ui.JalveDorActionDispatcher as ActionDispatcher
import java.util.Locale
import localization.LocalizationManager
import logging.Logger
import app.jalvedor.ui.JalveDorServiceResolver as ServiceResolver
import app.util.AppUtils
import app.offer.odds.OfferUiUtils
import statsmapper.CollectionUtils
import bramevik.ui.BrameVikInfoViewModel
import bramevik.ui.BrameVikView
import text.AdapterItemFactory
import remote.config.model.UserState
import app.async.CommonUtils
import snackbar.SnackbarMessage

class JalveDorFragment : BaseFragment<FragmentJalvedorBinding>(JalveDorBindingInflater),
    JalveDorFragmentView,
    JalveDorActionListener {

    /**
     * Built on the first setupViews call and kept through onDestroyView, so a recreated view
     * reattaches the same adapter with its data. Methods that read it with !! throw a
     * NullPointerException if called before any setupViews.
     */
    private var jalveDorAdapter: JalveDorAdapter? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView. Snackbar and dialog methods return early
     * while it is null, and the position methods do nothing.
     */
    private var rootView: View? = null

    /**
     * Each holder calls ServiceResolver with its index on first value access only. Values come
     * back as Any and are cast where read, so an index that yields the wrong type fails with
     * ClassCastException at that read, not here.
     */
    private val viewHolderFactory = lazy(ServiceResolver(this, 3))
    private val settingsProvider = lazy(ServiceResolver(this, 4))
    private val analytics = lazy(ServiceResolver(this, 5))
    private val localizationManager = lazy(ServiceResolver(this, 6))
    private val presenter = lazy(ServiceResolver(this, 7))

    /**
     * Also called from onViewCreated, so setupViews can run twice for one view; it re-registers
     * the listeners and the layout manager but builds the adapter only once.
     */
    override fun bindBinding(binding: FragmentJalvedorBinding) {
        setupViews(binding)
    }

    fun getAnalytics(): AnalyticsTracker {
        return analytics.value as AnalyticsTracker
    }

    override fun getPresenter(): JalveDorFragmentPresenter {
        return presenter.value as JalveDorFragmentPresenter
    }

    /**
     * Nullable arguments from the adapter are forced with !!, here and in the other forwarding
     * methods, so a null item, purchase type or system throws before reaching the presenter.
     */
    override fun deleteItem(jalveDorItem: JalveDorItem?) {
        getPresenter().onItemDelete(jalveDorItem!!)
    }

    /**
     * Animates translationY back to 0. updateFragmentYPosition moves the view through setY, which
     * also changes translationY, so this returns the view to its laid-out position.
     */
    override fun animateToInitialPosition() {
        if (rootView != null) {
            val viewToAnimate = rootView!!

            val animation = viewToAnimate.animate()
            animation.translationY(0.0f)
        }
    }

    /**
     * The presenter is told first and in every case. Dismissal through AppUtils.dismissDialog
     * happens only when the host is MainActivity with a non-null sports stack.
     */
    override fun minimizeJalveDorFragment() {
        getPresenter().onJalvedorMinimized()
        val activity = getActivity()

        val mainActivity = activity as? MainActivity

        val sportsStack1 = mainActivity?.getSportsStack()
        sportsStack1?.let {
            AppUtils.dismissDialog(it, true, 1)
        }
    }

    override fun onAccountBalanceSelected() {
        navigateTo(UserScreenType.DEPOSIT, null)
    }

    override fun onAutoAcceptChange(b: Boolean) {
        getPresenter().onAutoAcceptChange(b)
    }

    override fun onJalveDorPurchaseTypeSelected(jalveDorPurchaseType: JalveDorPurchaseType?) {
        getPresenter().onJalveDorPurchaseTypeChanged(jalveDorPurchaseType!!)
    }

    override fun onFixClick(jalveDorItem: JalveDorItem?) {
        getPresenter().onFixSelected(jalveDorItem!!)
    }

    override fun onFreeBetBonusChecked(z: Boolean) {
        getPresenter().onFreeBetBonusChecked(z)
    }

    override fun onLogInClick() {
        navigateTo(UserScreenType.LOGIN, null)
    }

    override fun onMatchSelected(
        jalveDorItem: JalveDorItem,
        argsData: MatchDetailsArgsData
    ) {
        // Tracked before the activity check, so the event is recorded even when navigation is
        // skipped. Minimizing happens before the match details screen is opened.
        getAnalytics().trackEvent(AnalyticsEvent.Jalvedor_Event_Detail, jalveDorItem)

        val activity = getActivity()
        if (activity !is MainActivity) {
            return
        }

        this.minimizeJalveDorFragment()

        val navigationProvider = activity.getNavigator()

        val statsScreenType = StatsScreenType.MATCH_DETAILS

        navigationProvider.navigate(activity, statsScreenType, argsData, true)
    }

    override fun onPaymentSummeryHeaderClicked() {
        getPresenter().togglePaymentSummeryExpandedState()
    }

    override fun onPurchaseTicketRequest() {
        getPresenter().onPurchaseTicketRequest()
    }

    override fun onStakeChange(d: Double?) {
        getPresenter().onStakeChange(d)
    }

    override fun onBrameVikInfoClick(
        brameVikViewModel: BrameVikViewModel
    ) {
        getPresenter().onBrameVikInfoClick(brameVikViewModel)
    }

    override fun onBrameVikTermsClick() {
        getPresenter().onBrameVikTermsClick()
    }

    override fun onSystemSelected(betSystem: BetSystem?) {
        getPresenter().betSystemSelected(betSystem!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up by a raw id. findViewById returns null when the view is absent, which leaves
        // rootView null and turns the methods that check it into no-ops.
        rootView = view.findViewById<View>(2131362005)
        val binding = this.binding

        if (binding != null) {
            setupViews(binding)
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so presenter callbacks that arrive after the view is gone see null
        // and return early.
        rootView = null
        super.onDestroyView()
    }

    override fun openJalvedorSettings() {
        // Tracked even when the host is not MainActivity, in which case nothing else happens.
        getAnalytics().trackEvent(AnalyticsEvent.Jalvedor_Settings)

        val activity = getActivity()
        if (activity !is MainActivity) {
            return
        }

        val sportsStack1 = activity.getSportsStack()

        sportsStack1?.let {
            // The screen args pair getNavigationSource with SettingsScreenType.JALVEDOR and go to
            // AppUtils.trackFragmentView together with the sports stack; the call is skipped when
            // the stack is null.
            AppUtils.trackFragmentView(

                it, CollectionUtils.createScreenArgs(
                    getNavigationSource(), SettingsScreenType.JALVEDOR
                )
            )
        }
    }

    override fun predefinedStakeSelected(i: Int) {
        // The stake index is sent as a string, e.g. 2 becomes "2".
        getAnalytics().trackEvent(AnalyticsEvent.Jalvedor_Stake_Predefeined, "" + i)
        getPresenter().predefinedStakeSelected(i)
    }

    /**
     * Maps SIMPLE to the left thumb and every other type to the right. JalveDorModeChangeListener
     * maps RIGHT back to true, so a non-SIMPLE jalvedor shows RIGHT, and a user move to LEFT
     * reports false. Nothing happens without a binding.
     */
    override fun setHeaderMode(jalveDor: JalveDor?, leftText: String, rightText: String) {
        val binding = this.binding

        if (binding != null) {
            // Throws if jalveDor is null while a binding exists.
            val switchThumbPosition: NorriviaSwitchFilterView.SwitchThumbPosition =
                if (jalveDor!!.getJalveDorType() == JalveDorType.SIMPLE) NorriviaSwitchFilterView.SwitchThumbPosition.LEFT
                else NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT

            binding.switchView.bind(leftText, rightText, switchThumbPosition)
        }
    }

    /**
     * Creates fresh listeners on each call, kind 0 for close and 1 for delete, replacing any set
     * by an earlier call.
     */
    override fun setupViews(binding: FragmentJalvedorBinding) {
        val closeIconClickListener = JalveDorClickListener(this, 0)
        val deleteIconClickListener = JalveDorClickListener(this, 1)
        val recyclerView = binding.recyclerView

        binding.closeIconView.setOnClickListener(closeIconClickListener)
        binding.deleteIconView.setOnClickListener(deleteIconClickListener)

        if (jalveDorAdapter == null) {
            val factory = viewHolderFactory.value as JalveDorViewHolderFactory
            val settings = settingsProvider.value as ConfigProvider
            val analytics = getAnalytics()
            val locale = localizationManager.value as LocalizationManager

            val adapter = JalveDorAdapter(
                factory,
                this,
                settings,
                analytics,
                locale
            )

            // Must come before setAdapter, because RecyclerView.Adapter.setHasStableIds throws
            // IllegalStateException once the adapter has registered observers.
            adapter.setHasStableIds(true)
            jalveDorAdapter = adapter
        }

        val recyclerViewAdapter = jalveDorAdapter

        recyclerView.setAdapter(recyclerViewAdapter)

        val context = getContext()
        // Two spans per row; the adapter's lookup decides how many of them each item takes.
        val manager = GridLayoutManager(context, 2)

        val jalveDorAdapter = this.jalveDorAdapter!!

        val lookup = jalveDorAdapter.getSpanSizeLookup()
        manager.spanSizeLookup = lookup

        recyclerView.setLayoutManager(manager)
        // Keeps the list out of nested scrolling, so it does not hand scroll deltas to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false)

        val thumbPositionListener = JalveDorModeChangeListener(this)
        binding.switchView.setOnChangedListener(thumbPositionListener)
    }

    override fun updateUserPredefinedData(predefinedStakes: PredefinedStakes?, amatarStakesSettings: Boolean?) {
        // Throws if setupViews has not yet created the adapter.
        val jalveDorAdapter = this.jalveDorAdapter!!
        jalveDorAdapter.setUserPredefinedData(predefinedStakes, amatarStakesSettings)
    }

    override fun showJalveDor(jalveDorWrapper: JalveDorWrapper) {
        val binding = this.binding

        // While the binding is null nothing is updated, not even the adapter.
        if (binding != null) {
            val jalveDorAdapter = this.jalveDorAdapter!!

            jalveDorAdapter.update(jalveDorWrapper)

            // The delete icon doubles as the item counter; e.g. an itemCount of 3 shows "3", with
            // digits in the default locale.
            val jalvedorCountText = String.format(
                Locale.getDefault(), "%d",

                jalveDorWrapper.jalveDor.itemCount
            )

            val deleteView = binding.deleteIconView
            deleteView.setText(jalvedorCountText)

            CommonUtils.setStartDrawable(deleteView, 2131231585, 2131165447)
        }
    }

    override fun showConfirmDeleteDialog() {
        val context = getContext()

        // Returns before tracking, so the delete event is recorded only when the dialog is
        // attempted.
        if (context == null || rootView == null) {
            return
        }

        getAnalytics().trackEvent(AnalyticsEvent.Jalvedor_Delete)

        // Any Throwable from building or showing the dialog is only logged, so a failure leaves no
        // dialog and shows the user no error.
        try {
            val builder = JalveDorDialogBuilder(getActivity())
            builder.title = T_2.H2("offer.jalvedor.delete_modal.title")
            builder.description = T_2.H2("offer.jalvedor.delete_modal.description")
            builder.addPositiveButton(
                T_2.H2(
                    "label_jalvedor_clear_yes"
                ), ChatMessageActions(this, 0)
            )

            builder.addNegativeButton(
                T_2.H2(
                    "label_jalvedor_clear_no"
                ), ChatMessageActions(this, 1)
            )

            builder.build().show()
        } catch (th: Throwable) {
            Logger.logger.d(th)
        }
    }

    override fun showDepositStimulation() {
        // Besides context and rootView, this also requires the fragment to be added and not
        // detached. It shares its message with showInsufficientFoundError and differs in action
        // text and handler kind: 0 here and 1 there.
        if (context == null || rootView == null || !isAdded() || isDetached()) {
            return
        }

        val message = SnackbarMessage(
            message = T_2.H2("label_jalvedor_restriction_balance_low_place_bet"),
            actionText = T_2.H2("core_label_quick_deposit"),
            action = JalveDorQuickActionHandler(this, 0)
        )

        showSnackbarMessage(message)
    }

    override fun showError(str: String?) {
        if (context == null || rootView == null) {
            return
        }

        // Plain snackbar with no action; the min and max stake errors also end up here.
        val message = SnackbarMessage(message = str)
        showSnackbarMessage(message)
    }

    override fun showInsufficientFoundError() {
        if (context == null || rootView == null || !isAdded() || isDetached()) {
            return
        }

        val message = SnackbarMessage(
            message = T_2.H2("label_jalvedor_restriction_balance_low_place_bet"),
            actionText = T_2.H2("label_jalvedor_preview_pay_in"),
            action = JalveDorQuickActionHandler(this, 1)
        )

        showSnackbarMessage(message)
    }

    override fun showLicenceDialog(
        napoleonLicenceArgsData: NapoleonLicenceArgsData?
    ) {
        navigateTo(
            UserDialogScreenType.NAPOLEON_LICENSE_DIALOG,
            napoleonLicenceArgsData
        )
    }

    override fun showLoginError() {
        if (context == null || rootView == null) {
            return
        }

        // Handler kind 2 tells the presenter about the login click and then opens the login screen
        // through onLogInClick.
        val message = SnackbarMessage(
            message = T_2.H2("label_jalvedor_snackbar_must_login"),
            actionText = T_2.H2("login_button_login"),
            action = JalveDorQuickActionHandler(this, 2)
        )

        showSnackbarMessage(message)
    }

    override fun showMaxJalvedorStakeError(str: String?, str2: String?) {
        // String.format with the default locale fills the template's specifiers with str, then
        // str2. A template that needs more arguments throws MissingFormatArgumentException, and
        // extra arguments are ignored.
        val message = String.format(
            T_2.H2("label_jalvedor_maximum_stake"), str, str2
        )

        showError(message)
    }

    override fun showMinJalvedorStakeError(str: String?, str2: String?) {
        val message = String.format(
            T_2.H2("label_jalvedor_minimal_stake"), str, str2
        )

        showError(message)
    }

    override fun showBrameVikInfoDialog(brameVikInfoViewModel: BrameVikInfoViewModel) {
        val context = getContext()
        if (context == null) {
            return
        }

        val brameVikView = BrameVikView(context)
        val itemBrameVikContentBinding = brameVikView.binding

        val isUnlocked = brameVikInfoViewModel.isUnlocked
        val lockStatusView = itemBrameVikContentBinding.secondItem as TextView

        lockStatusView.setActivated(isUnlocked)

        val statusDescription = brameVikInfoViewModel.statusDescription
        lockStatusView.setText(statusDescription)

        // The warning view receives the same status description as the lock status view; the
        // visibility rules below decide which one shows.
        val warningStatusView = itemBrameVikContentBinding.container as TextView
        warningStatusView.setText(statusDescription)

        val termsView = itemBrameVikContentBinding.firstItem as TextView

        val movementMethod = LinkMovementMethod.getInstance()
        // Without LinkMovementMethod, the clickable spans set below would not react to taps.
        termsView.setMovementMethod(movementMethod)

        val action = ActionDispatcher(2, this)
        val spanActions = arrayOf(
            "bramevik_terms_click_action" to action
        )
        val description = brameVikInfoViewModel.description

        // Binds ActionDispatcher kind 2 to the span action key in the description before it is
        // shown.
        OfferUiUtils.setSpanActions(description, *spanActions)
        termsView.setText(description)

        // 0 and 8 are View.VISIBLE and View.GONE. The lock status shows only when the model is
        // valid and not maxed, and the warning only when it is neither. E.g. valid and not maxed
        // shows the lock status, invalid and not maxed shows the warning, and maxed hides both.
        val visibility: Int = if (!brameVikInfoViewModel.isMaxReached && brameVikInfoViewModel.isValid) 0 else 8
        lockStatusView.setVisibility(visibility)

        val warningVisibility: Int = if (brameVikInfoViewModel.isMaxReached || brameVikInfoViewModel.isValid) 8 else 0
        warningStatusView.setVisibility(warningVisibility)

        val builder = JalveDorDialogBuilder(getActivity())
        builder.customView = brameVikView

        val title = brameVikInfoViewModel.title
        builder.title = title

        builder.addPositiveButton(
            T_2.H2("label_jalvedor_dialog_ok_button"),
            null
        )

        builder.build().show()
    }

    override fun showBrameVikTerms(userState: UserState?) {
        // Both casts must hold: the settings service must be a ConfigHolder whose country config
        // is an AppConfig3, or a ClassCastException is thrown.
        val brameVikPath = ((settingsProvider.value as ConfigHolder).countryConfig as AppConfig3).brameVikPath
        val url = CollectionUtils.buildUrl(userState, brameVikPath)

        val argsData = BrowserFragmentArgsData(
            url,
            AdapterItemFactory.formatTitle(
                (localizationManager.value as LocalizationManager).localize("bramevik_popup_tandc_label").toString()
            )
        )

        navigateTo(CoreUiScreenType.BROWSER, argsData)
    }

    override fun updateFragmentYPosition(f: Float) {
        if (rootView != null) {
            rootView!!.setY(f)
        }
    }

    /**
     * Each missing piece ends the call silently: a host other than MainActivity, no user settings,
     * no jalvedor settings, no last stake, or no preview.
     */
    override fun updateQuickJalvedor() {
        val activity = getActivity()
        if (activity !is MainActivity) {
            return
        }

        val userSettings = activity.userSettings
        if (userSettings == null) {
            return
        }

        val jalveDorSettings = userSettings.jalveDorSettings
        if (jalveDorSettings == null) {
            return
        }

        val lastStake = jalveDorSettings.getLastStake()
        if (lastStake == null) {
            return
        }

        // E.g. a stored 0 gives 0.0 and binds the default stake, while a stored 2.5 binds 2.5.
        val dvalue = lastStake.toDouble()
        val jalvedorPreview = activity.jalvedorPreview

        if (jalvedorPreview == null) {
            return
        }
        // Falls back to the configured default stake when no positive stake is stored.
        val stake =
            if (dvalue > 0.0) dvalue else ((activity.itemsLazy.value as ConfigHolder).countryConfig as AppConfig3).defaultStake
        jalvedorPreview.bindLastStake(stake)
    }
}
