package com.norrivia.core.analytics

import android.os.Parcelable

/**
 * An analytics model: a parcelable set of event parameters. The analytics loggers turn its
 * properties (by their JSON names) into the parameters of the event it is logged with.
 */
interface BaseAnalyticsModel : Parcelable
