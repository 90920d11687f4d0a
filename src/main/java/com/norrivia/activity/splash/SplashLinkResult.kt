package com.norrivia.activity.splash

import com.norrivia.link.DynamicLink
import result.DataResult

/**
 * The link of the splash's link result (the stored invite link or the deferred attribution link);
 * null when there is none (an empty or failed result).
 */
val DataResult<*>.dynamicLink: DynamicLink?
    get() = dataOrNull() as? DynamicLink
