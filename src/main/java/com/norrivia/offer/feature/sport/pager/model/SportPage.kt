package com.norrivia.offer.feature.sport.pager.model

/**
 * A page of a sport's offer pager (the prematch calendar, the competitions list...). The sport
 * state keeps the page shown, and analytics report which page was opened.
 */
sealed interface SportPage
