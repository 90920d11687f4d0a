/*
 * Runs the splash screen: it shows the logo on create, then waits on one combined stream before
 * deciding where the user goes next. observeData joins six sources: the social-login flag, user
 * state, maintenance results pushed in from outside, view-model state, a dynamic-link result and a
 * two-second timer. It maps the latest combination to a SplashViewModelWrapper, which
 * navigateToNextScreen turns into an error, a screen change, the onboarding layout, or
 * continueFromSplash. Nothing moves until onMaintenanceCheckComplete has been called at least
 * once. geolocationBlocked, set by its callback, stops both onboarding and continueFromSplash.
 */
package com.norrivia.activity.splash

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import animation.fadeIn
import appconfig.AppConfig
import app.deeplink.DeepLinkResolver
import com.bumptech.glide.c_2
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.MaintenanceCheckResult
import com.norrivia.activity.splash.model.SplashDataWrapper
import com.norrivia.activity.splash.model.SplashViewModelWrapper
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.core.model.AppType
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkManager
import config.SplashConfigProviderImpl
import viewutils.hideGone
import image.loadImage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asObservable
import mapping.SplashMapper
import navigator.startScreen
import org.koin.core.component.get
import app.main.AppMainPresenter
import app.dispatch.NavigableView
import provider.SplashConfigProvider
import provider.SplashUserProvider
import resources.getDrawableFromAttr
import result.DataEmpty
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import screenvisit.ScreenVisitAnalyticsLogger
import state.SocialLoginState
import tracking.AnalyticsEventLogger
import viewmodel.SplashViewModel
import viewmodel.ViewModelStateObservable
import viewstate.ViewModelStateHolder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Presenter for SplashActivity; every use of view casts it to SplashActivity or NavigableView, so
 * it only works attached to that activity.
 */
class SplashPresenter internal constructor(
    private val mapper: SplashMapper,
    private val splashUserProvider: SplashUserProvider,
    private val splashConfigProvider: SplashConfigProvider,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val analyticsPreferenceManager: AnalyticsPreferenceManager,
    private val screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
    private val splashActivityPreferencesManager: SplashActivityPreferencesManager,
    private val appsFlyerLifecycleManager: DeepLinkResolver,
    private val dynamicLinkManager: DynamicLinkManager,
) : AppMainPresenter(),
    CasinoViewBase {
    /**
     * Resolved from Koin on first access, which happens inside observeData; the synchronized lazy
     * makes concurrent first accesses share one instance.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SplashViewModel>() }
    /**
     * Created without an initial value, so the combined stream in observeData cannot emit until a
     * maintenance result is pushed; late subscribers still receive the most recent one.
     */
    private val maintenanceCheckSubject =
        BehaviorSubject.create<MaintenanceCheckResult>()
    /**
     * Last view model delivered to navigateToNextScreen; a non-null value stops observeData from
     * building the pipeline again and makes resume log the onboarding visit.
     */
    private var viewModel: SplashViewModelWrapper? = null
    /**
     * Overwritten on every combined emission from the link result and read later by
     * continueFromSplash to choose link handling over the main screen.
     */
    private var pendingDynamicLink: DynamicLink? = null
    /**
     * Holds the view from the first stub inflation so later onboarding renders reuse it instead of
     * inflating the stub again.
     */
    private var inflatedOnboardingView: View? = null
    /**
     * While true, navigateToNextScreen skips onboarding and continueFromSplash returns without
     * navigating, so a blocked user stays on the error shown by onGeolocationCheckComplete.
     */
    private var geolocationBlocked = false

    override fun create() {
        super.create()
        val splashActivity = view as SplashActivity
        val appType = AppType.SPORT
        // Theme attributes holding the logo for each app type
        val logoAttr =
            when (appType) {
                AppType.SPORT -> 2130969750
                AppType.GAMES -> 2130969751
            }
        val logo = splashActivity.getDrawableFromAttr(logoAttr)
        splashActivity.binding.splashLogo.setImageDrawable(logo)
        // Fades the logo in over 500 ms; the same view stays on screen while observeData waits.
        splashActivity.binding.splashLogo.fadeIn(500L)
    }

    override fun observeData() {
        super.observeData()
        // The guard only applies after the first emission has reached navigateToNextScreen, since
        // that is where viewModel is set.
        if (viewModel != null) {
            return
        }
        val configProvider = splashConfigProvider as SplashConfigProviderImpl
        // The flag is read once and wrapped in a one-item flow, so the login part of the
        // combination never changes after subscription.
        val socialLoginEnabled = (configProvider.appConfig as AppConfig).isSocialLoginEnabled
        val configObservable =
            flowOf(SocialLoginState(socialLoginEnabled))
                .asObservable()
                .distinctUntilChanged()
        val userObservable =
            splashUserProvider
                .observeUserState()
                .asObservable()
                .distinctUntilChanged()
        // Equal consecutive maintenance results are dropped here, so repeated identical callbacks
        // do not re-run the mapper.
        val maintenanceObservable = maintenanceCheckSubject.distinctUntilChanged()
        val splashViewModel = viewModelLazy.value
        val viewModelStateObservable =
            ViewModelStateObservable(
                (splashViewModel.stateHolder as ViewModelStateHolder).state,
                splashViewModel,
                false,
            ).asObservable()
        val lastInviteLink = dynamicLinkManager.lastInviteLink
        // A stored invite link wins, then on first start the attribution result, else an empty
        // result. The attribution branch starts the resolver only on subscription. If nothing
        // arrives within five seconds, it substitutes an ErrorCause result so the splash still
        // proceeds.
        val dynamicLinkObservable: Observable<DataResult<*>> =
            if (lastInviteLink != null) {
                Observable.just(DataResult(DataSuccess(lastInviteLink)))
            } else if (splashActivityPreferencesManager.isFirstTimeStart) {
                // Deferred deep link from attribution, given up after a timeout
                appsFlyerLifecycleManager.attributionSubject
                    .doOnSubscribe { appsFlyerLifecycleManager.start() }
                    .timeout(5L, TimeUnit.SECONDS, rxSchedulers.io)
                    .onErrorReturnItem(DataResult(ErrorCause(UnknownError())))
                    .doOnSuccess { analyticsEventLogger.logAttribution(it) }
                    .toObservable()
            } else {
                // An empty result still counts as an emission, which combineLatest needs from
                // every source before it emits anything.
                Observable.just(DataResult(DataEmpty()))
            }
        // combineLatest emits only after all six sources have produced a value. With the timer
        // firing once after 2000 ms, the splash lasts at least two seconds, even if a cached link
        // and maintenance result arrive at 100 ms. Any later change in a source re-emits the
        // combination.
        Observable
            .combineLatest(
                configObservable,
                userObservable,
                maintenanceObservable,
                viewModelStateObservable,
                dynamicLinkObservable,
                Observable.timer(2000L, TimeUnit.MILLISECONDS, Schedulers.computation()),
            ) { loginState, userState, maintenanceCheckResult, viewModelState, linkResult, _ ->
                pendingDynamicLink = linkResult.dynamicLink
                // Storing the link is a side effect of the combiner, so pendingDynamicLink always
                // matches the latest combination passed to the mapper.
                SplashDataWrapper(loginState, userState, maintenanceCheckResult, viewModelState, linkResult)
            }.observeOn(Schedulers.computation())
            .map(mapper::mapToViewModel)
            .distinctUntilChanged()
            .subscribeUi(onNext = ::navigateToNextScreen)
    }

    /**
     * User state reaches this presenter only through the combined stream in observeData.
     */
    override fun observeUserData() {}

    override fun observeVersion() {
        return Unit
    }

    /**
     * The flag is stored before the error is shown, so any later navigateToNextScreen or
     * continueFromSplash call already sees the block.
     */
    override fun onGeolocationCheckComplete(blocked: Boolean) {
        geolocationBlocked = blocked
        if (blocked) {
            (view as SplashActivity).showError(mapper.map("label_geoblocking_error"))
        }
    }

    override fun onMaintenanceCheckComplete(
        maintenance: Boolean,
        message: CharSequence?,
    ) {
        // Every call feeds the maintenance source of the combined stream; the first call is what
        // lets it emit at all.
        maintenanceCheckSubject.onNext(MaintenanceCheckResult(maintenance, message))
    }

    /**
     * Logs the onboarding visit again each time the activity resumes while the last delivered view
     * model carries onboarding data.
     */
    override fun resume() {
        super.resume()
        if (viewModel?.onboardingViewModel != null) {
            screenVisitAnalyticsLogger.logScreen("onboarding")
        }
    }

    /**
     * Does nothing while geolocation is blocked.
     */
    fun continueFromSplash() {
        if (!geolocationBlocked) {
            // The static flag is set before either navigation so the link screen can tell it was
            // opened from the splash.
            LinkHandlingActivity.isFromSplash = true
            // A pending link with deep-link data goes to link handling without finishing this
            // activity. Otherwise the main screen starts with the splash arguments' screen data,
            // which may be null, and the splash finishes.
            val dynamicLinkData = pendingDynamicLink?.deepLinkData
            if (dynamicLinkData != null) {
                (view as NavigableView)
                    .navigateTo(
                        CommonActivityScreenType.LINK_HANDLING,
                        LinkHandlingActivityArgsData(dynamicLinkData),
                    )
            } else {
                val activity = view as SplashActivity
                activity.navigationProvider.startScreen(
                    activity,
                    CommonActivityScreenType.MAIN_SCREEN,
                    activity.argsData?.screenData,
                )
                activity.finish()
            }
        }
    }

    /**
     * Cases are tried in order: error, explicit screen, onboarding, then continue. The view model
     * is stored first, so even an error result counts for the observeData guard.
     */
    fun navigateToNextScreen(viewModel: SplashViewModelWrapper) {
        this.viewModel = viewModel
        val error = viewModel.error
        if (error != null) {
            (view as SplashActivity).showError(error)
            return
        }
        val screenData = viewModel.screenData
        if (screenData != null) {
            (view as NavigableView).navigateTo(screenData.key, screenData.args)
            return
        }
        val onboarding = viewModel.onboardingViewModel
        // Onboarding data with a geolocation block falls through to continueFromSplash, which then
        // returns without navigating.
        if (onboarding != null &&
            !geolocationBlocked
        ) {
            screenVisitAnalyticsLogger.logScreen("onboarding")
            val activity = view as SplashActivity
            // Hides the maintenance text so it does not remain visible alongside the onboarding
            // layout.
            activity.binding.maintenanceTextView.hideGone()
            val onboardingView =
                inflatedOnboardingView
                    ?: activity.binding.onboardingStub.inflate().also { inflatedOnboardingView = it }

            // Binding of the inflated onboarding layout fails on the first missing view
            fun missingView(id: Int): Nothing {
                // The resource name of the missing id goes into the exception message to identify
                // which view is absent.
                val resourceName = onboardingView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Each lookup that comes back null throws via missingView. Several lookups are kept
            // only for this check and their results are discarded.
            val primaryButton =
                (c_2.C(onboardingView, 2131363780) as NorriviaSubmitButton?) ?: missingView(2131363780)
            val secondaryButton =
                (c_2.C(onboardingView, 2131363781) as NorriviaSubmitButton?) ?: missingView(2131363781)
            (c_2.C(onboardingView, 2131363782) as LinearLayout?) ?: missingView(2131363782)
            val infoDescriptionView =
                (c_2.C(onboardingView, 2131363783) as TextView?) ?: missingView(2131363783)
            (c_2.C(onboardingView, 2131363784) as ImageView?) ?: missingView(2131363784)
            val infoTitleView =
                (c_2.C(onboardingView, 2131363785) as TextView?) ?: missingView(2131363785)
            (c_2.C(onboardingView, 2131363786) as View?) ?: missingView(2131363786)
            (c_2.C(onboardingView, 2131363787) as View?) ?: missingView(2131363787)
            val inviteContainerView =
                (c_2.C(onboardingView, 2131363788) as LinearLayout?) ?: missingView(2131363788)
            val invitePictureView =
                (c_2.C(onboardingView, 2131363789) as RoundedImageView?) ?: missingView(2131363789)
            val actionButton =
                (c_2.C(onboardingView, 2131363790) as NorriviaSubmitButton?) ?: missingView(2131363790)
            (c_2.C(onboardingView, 2131363791) as LinearLayout?) ?: missingView(2131363791)
            val subtitleView =
                (c_2.C(onboardingView, 2131363792) as TextView?) ?: missingView(2131363792)
            (c_2.C(onboardingView, 2131363793) as ImageView?) ?: missingView(2131363793)
            val titleView =
                (c_2.C(onboardingView, 2131363794) as TextView?) ?: missingView(2131363794)
            // The root must be a MotionLayout; any other root type throws ClassCastException here.
            onboardingView as MotionLayout
            (c_2.C(onboardingView, 2131363796) as LinearLayout?) ?: missingView(2131363796)
            val thirdOptionalButton =
                (c_2.C(onboardingView, 2131363797) as NorriviaSubmitButton?) ?: missingView(2131363797)
            val inviteTextView =
                (c_2.C(onboardingView, 2131363798) as TextView?) ?: missingView(2131363798)
            (c_2.C(onboardingView, 2131363799) as ImageView?) ?: missingView(2131363799)
            val firstOptionalButton =
                (c_2.C(onboardingView, 2131363800) as NorriviaSubmitButton?) ?: missingView(2131363800)
            val secondOptionalButton =
                (c_2.C(onboardingView, 2131363801) as NorriviaSubmitButton?) ?: missingView(2131363801)
            val fourthOptionalButton =
                (c_2.C(onboardingView, 2131363802) as NorriviaSubmitButton?) ?: missingView(2131363802)
            val footerView =
                (c_2.C(onboardingView, 2131363803) as TextView?) ?: missingView(2131363803)

            titleView.text = onboarding.title
            subtitleView.text = onboarding.subtitle
            actionButton.setText(onboarding.actionButtonText)
            infoTitleView.text = onboarding.infoTitle
            infoDescriptionView.text = onboarding.infoDescription
            primaryButton.setText(onboarding.primaryButtonText)
            secondaryButton.setText(onboarding.secondaryButtonText)
            footerView.text = onboarding.footerText
            val inviteImageUrl = onboarding.inviteImageUrl
            // The invite block is visible only when an image URL exists; the URL is passed to
            // loadImage in both cases.
            inviteContainerView.visibility = if (inviteImageUrl != null) View.VISIBLE else View.GONE
            invitePictureView.loadImage(inviteImageUrl, androidx.compose.ui.node.a_2(12, activity))
            inviteTextView.text = onboarding.inviteText
            firstOptionalButton.setTextAndVisibility(onboarding.firstOptionalButtonText)
            secondOptionalButton.setTextAndVisibility(onboarding.secondOptionalButtonText)
            thirdOptionalButton.setTextAndVisibility(onboarding.thirdOptionalButtonText)
            fourthOptionalButton.setTextAndVisibility(onboarding.fourthOptionalButtonText)
            // The integer tells the listener which button was pressed: action 0, primary 1,
            // secondary 2, third and fourth optional 3 and 4, first and second optional 5 and 6.
            // The index does not follow the button names.
            actionButton.setOnClickListener(OnboardingClickListener(activity, 0))
            primaryButton.setOnClickListener(OnboardingClickListener(activity, 1))
            secondaryButton.setOnClickListener(OnboardingClickListener(activity, 2))
            thirdOptionalButton.setOnClickListener(OnboardingClickListener(activity, 3))
            fourthOptionalButton.setOnClickListener(OnboardingClickListener(activity, 4))
            firstOptionalButton.setOnClickListener(OnboardingClickListener(activity, 5))
            secondOptionalButton.setOnClickListener(OnboardingClickListener(activity, 6))
        } else {
            // Reached when there is no onboarding data or geolocation is blocked.
            continueFromSplash()
        }
    }
}
