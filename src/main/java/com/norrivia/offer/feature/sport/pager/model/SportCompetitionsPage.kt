package com.norrivia.offer.feature.sport.pager.model

/** The sport's competitions: its hot (featured) competitions and its tournaments by category. */
data object SportCompetitionsPage : SportPage
