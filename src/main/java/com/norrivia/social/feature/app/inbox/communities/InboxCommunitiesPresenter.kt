package com.norrivia.social.feature.app.inbox.communities

import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import communitiesui.CommunitiesUiAction
import events.EventPresenter
import events.NavigationEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The presenter of the communities tab of the inbox: a tapped community opens its room, a
 * community's survey opens the survey sheet, and a refresh asks the list to load again
 * ([refreshRequests]).
 */
class InboxCommunitiesPresenter : EventPresenter<Any>() {

    private val refreshSubject = PublishSubject.create<Unit>()

    /** One item each time the user asks the list to load again. */
    val refreshRequests: Observable<Unit> get() = refreshSubject.hide()

    fun onUiAction(action: CommunitiesUiAction) {
        when (action) {
            is CommunitiesUiAction.OpenCommunity -> sendEvent(NavigationEvent(SocialScreenType.ROOM, action.communityId))
            is CommunitiesUiAction.OpenSurvey ->
                sendEvent(NavigationEvent(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(action.surveyId)))
            CommunitiesUiAction.Refresh -> refreshSubject.onNext(Unit)
        }
    }
}
