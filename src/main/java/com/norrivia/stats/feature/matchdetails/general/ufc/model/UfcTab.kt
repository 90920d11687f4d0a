package com.norrivia.stats.feature.matchdetails.general.ufc.model

/** The UFC widget tabs of the match details pager, under the name the widget's URL builder uses. */
typealias UfcTab = UfcWidgetType
