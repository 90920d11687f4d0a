package com.norrivia.sport.ui.main

import beltatix.BeltaTixMapper as SuperAdvantageMapper
import app.analytics2.AnalyticsTracker
import app.bonus4.BetBonusMapper
import app.special.CreateTicketUseCase
import app.special.JalvedorDeepLinkManager
import app.analytics.AppAnalyticsEventLogger
import beltatix.GetBeltaTixConfigUseCase
import app.bonus.ObserveActiveBonusesUseCase
import bramevik.BrameVikMapper
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.core.models.AppStateSubjects
import com.norrivia.sport.jalvedor.JalveDorManager
import app.config4.AppConfig2 as SportAppConfig
import conflictingmapper.JalvedorConflictingDialogMapper
import app.bonus.BonusEligibilityManager
import jalvedor.ui.mapper.JalveDorItemMapper
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import offerconfig.OfferFeatureConfigProvider
import review.InAppReviewManager
import screenvisit.ScreenVisitAnalyticsLogger
import social.user.SocialUserViewModel
import ticketstatus.ObserveCreateTicketStatusUseCase
import com.norrivia.sport.jalvedor.activity.BasePurchaseActivityPresenter
import com.norrivia.sport.jalvedor.activity.BasePurchaseView

/**
 * The main screen's presenter: the betslip preview and quick bet of BasePurchaseActivityPresenter
 * for MainActivity (the [view]).
 */
class MainPresenter(
    view: BasePurchaseView,
    appStateSubjects: AppStateSubjects,
    createTicketUseCase: CreateTicketUseCase,
    observeCreateTicketStatusUseCase: ObserveCreateTicketStatusUseCase,
    jalveDorManager: JalveDorManager,
    observeActiveBonusesUseCase: ObserveActiveBonusesUseCase,
    getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
    userSettingsManager: UserSettingsManager,
    analyticsManager: AnalyticsTracker,
    brameVikMapper: BrameVikMapper,
    socialUserInteractor: SocialUserViewModel,
    jalvedorDeepLinkManager: JalvedorDeepLinkManager,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
    config: SportAppConfig,
    inAppReviewManager: InAppReviewManager,
    bonusEligibilityManager: BonusEligibilityManager,
    betBonusMapper: BetBonusMapper,
    beltaTixMapper: SuperAdvantageMapper,
    jalvedorItemMapper: JalveDorItemMapper,
    isNapoleonLicenceAcceptedUseCase: IsNapoleonLicenceAcceptedUseCase,
    jalvedorConflictingDialogMapper: JalvedorConflictingDialogMapper,
    appAnalyticsEventLogger: AppAnalyticsEventLogger,
    offerFeatureConfigProvider: OfferFeatureConfigProvider,
) : BasePurchaseActivityPresenter(
    view,
    appStateSubjects,
    createTicketUseCase,
    observeCreateTicketStatusUseCase,
    jalveDorManager,
    observeActiveBonusesUseCase,
    getBeltaTixConfigUseCase,
    userSettingsManager,
    analyticsManager,
    brameVikMapper,
    socialUserInteractor,
    jalvedorDeepLinkManager,
    screenVisitAnalyticsLogger,
    config,
    inAppReviewManager,
    bonusEligibilityManager,
    betBonusMapper,
    beltaTixMapper,
    jalvedorItemMapper,
    isNapoleonLicenceAcceptedUseCase,
    jalvedorConflictingDialogMapper,
    appAnalyticsEventLogger,
    offerFeatureConfigProvider,
)
