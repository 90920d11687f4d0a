package com.norrivia.core.analytics.screen

/**
 * The analytics data that a screen reports once it has opened (the view models hand it to
 * viewmodel.BaseViewModel.emitScreenOpenData, which logs it as the screen-open event).
 */
interface ScreenOpenAnalyticsModel
