package settings.betslip

import io.reactivex.rxjava3.disposables.Disposable
import app.jalvedor.JalvedorProviderImpl
import configimpl.ConfigProviderImpl
import app.menu.mapping.StateMapper
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.models.MenuJalvedorPreferencesData
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorState
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorSwitchType
import com.norrivia.sport.jalvedor.settings.models.enums.JalveDorOptionType
import callables.PresenterCallable
import core.extensions.RxExtensions
import core.functions.StateUpdateFunction
import logging.LoggingErrorConsumer
import core.rx.SingleExtensions
import app.flow.collect2.StateStore
import io.reactivex.rxjava3.internal.operators.observable.V_2
import menu.analytics.AnalyticsEventLogger
import app.jalvedor.JalvedorProvider
import config.ConfigProvider
import menu.store.SettingsStore
import settings.jalvedor2.JalvedorSettingsMapper
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class SettingsJalvedorPresenter(
    private val mapper: JalvedorSettingsMapper,
    private val menuConfigProvider: ConfigProvider,
    private val menuJalvedorProvider: JalvedorProvider,
    private val analyticsEventLogger: AnalyticsEventLogger,
) : BasePresenter<Any>(), ChatMessageActions, settings.jalvedor.PredefinedStakeListener {
  var settingsStore: SettingsStore? = null
  var subscription: Disposable? = null

  /**
   * The subscription of the predefined stakes row (app.jalvedor.stake.PredefinedStakeViewHolder)
   * to its amount input, which the row ends before it subscribes again.
   */
  var stakeInputObserver: observers.SubscriptionObserver? = null

  /**
   * The stakes row's reset link: the user's own predefined stakes are dropped (the defaults
   * apply again) and no stake is being changed.
   */
  override val onReset = io.reactivex.rxjava3.functions.Consumer<Any> {
    val prefsData = stateStore.currentState.preferences.copy(amounts = emptyList())
    (menuJalvedorProvider as JalvedorProviderImpl).userSettingsManager.lastUserSettings.jalveDorSettings
        ?.predefinedStakes = null
    (menuJalvedorProvider as JalvedorProviderImpl).savePreferences(prefsData)
    stateStore.update { copy(preferences = prefsData, selectedStakeIndex = null, inputStake = null) }
  }

  /** A tap on the stake at a position of the stakes row: that stake is the one being changed. */
  override val onPredefinedStakesSelected = io.reactivex.rxjava3.functions.BiConsumer<Any, Int> { _, index ->
    if (stateStore.currentState.selectedStakeIndex != index) {
      stateStore.update { (JalvedorStateUpdater(0, index).invoke(this) as SettingsJalvedorState).copy(inputStake = null) }
    }
  }

  /**
   * The amount typed for the stake being changed: kept as the input, and, when it is a whole
   * amount within the bounds of the settings' mapper (2 to 3000), stored in the user's predefined
   * stakes at that position. Nothing changes while no stake is selected or for the same amount.
   */
  fun onPredefinedStakeChanged(text: CharSequence) {
    val state = stateStore.currentState
    val index = state.selectedStakeIndex ?: return
    val amount = text.toString().trim().toIntOrNull()
    if (amount == state.inputStake) return
    // The stakes as the row shows them: his own, else the config's defaults.
    val defaults = (menuConfigProvider as ConfigProviderImpl).defaultPredefinedStakes
    val stakes = defaults.indices.map { state.preferences.predefinedStakes?.getOrNull(it) ?: defaults[it] }.toMutableList()
    val prefsData =
        if (amount != null && amount in 2..3000 && index < stakes.size && stakes[index] != amount) {
          stakes[index] = amount
          state.preferences.copy(amounts = stakes).also {
            (menuJalvedorProvider as JalvedorProviderImpl).savePreferences(it)
          }
        } else {
          state.preferences
        }
    stateStore.update { copy(preferences = prefsData, inputStake = amount) }
  }

  /**
   * Built once, at construction, from the last user settings. Later changes arrive only through
   * onSwitchChanged.
   */
  private val stateStore: StateStore<SettingsJalvedorState> = run {
    val jalveDorSettings =
        (menuJalvedorProvider as JalvedorProviderImpl).userSettingsManager.lastUserSettings.jalveDorSettings
    // A missing option counts as enabled.
    val isDeleteEnabled = jalveDorSettings?.options?.firstOrNull { it.type == JalveDorOptionType.DELETE }?.isEnabled ?: true
    val isSubscribe = jalveDorSettings?.options?.firstOrNull { it.type == JalveDorOptionType.SUBSCRIBE }?.isEnabled ?: true
    // jalveDorSettings must be non-null here, or construction throws.
    val list = jalveDorSettings!!.amounts.values

    val data = MenuJalvedorPreferencesData(
      amounts = list, isDeleteEnabled = isDeleteEnabled,
      isNewsSubscribed = isSubscribe
    )
    val state = SettingsJalvedorState(data, null, null)
    StateStore(state)
  }

  override fun onSwitchChanged(modelWrapper: Any) {
    // The when must cover every SettingsJalvedorSwitchType, so a new entry needs a branch here to
    // compile.
    val type = modelWrapper as SettingsJalvedorSwitchType
    val state = stateStore.currentState
    val prefsData =
        when (type) {
          SettingsJalvedorSwitchType.DELETE -> {
            state.preferences.copy(isDeleteEnabled = !state.preferences.isDeleteEnabled)
          }

          SettingsJalvedorSwitchType.SUBSCRIBE -> {
            state.preferences.copy(isNewsSubscribed = !state.preferences.isNewsSubscribed)
          }
        }
    (menuJalvedorProvider as JalvedorProviderImpl).savePreferences(prefsData)
    stateStore.update(StateUpdateFunction(14, prefsData))
  }

  /**
   * A one-shot load whose result is bound to the view through consumer case 0. Errors are logged,
   * not rethrown.
   */
  override fun create() {
    super.create()

    val compositeDisposable = compositeDisposable
    val disposable =
        SingleExtensions.observeOn(
                io.reactivex.rxjava3.internal.operators.single.a_2(1, PresenterCallable(8, this))
                    .subscribeOn(Schedulers.io()),
                "observeOn(...)",
            )
            .subscribe(
                StateConsumer(view as AllOnCourtFilterMapper?, 0),
                LoggingErrorConsumer(uU.c_2.a, 22),
            )
    // Kept in the presenter's composite so it is disposed along with it.
    RxExtensions.addDisposable(compositeDisposable, disposable)
  }

  /**
   * Every emission of state combined with config passes through StateMapper 8, then StateMapper 9,
   * and then reaches the view as list data. getView() is read once, when subscribing.
   */
  override fun observeData() {
    val compositeDisposable = compositeDisposable
    val configObservable = (menuConfigProvider as ConfigProviderImpl).observeConfig()
    val disposable =
        V_2(
                V_2(
                    Observable.combineLatest(stateStore, configObservable, bR.a_2.c).observeOn(Schedulers.io()),
                    StateMapper(8, this),
                    1,
                ),
                StateMapper(9, mapper),
                1,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                StateConsumer(view as AllOnCourtFilterMapper?, 1),
                LoggingErrorConsumer(uU.c_2.a, 23),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
            )
    RxExtensions.addDisposable(compositeDisposable, disposable)
  }
}
