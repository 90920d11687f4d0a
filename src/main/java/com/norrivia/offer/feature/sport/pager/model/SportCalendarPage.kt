package com.norrivia.offer.feature.sport.pager.model

/** The sport's prematch calendar: its events by day. Its events can be collapsed by competition. */
data object SportCalendarPage : SportPage
