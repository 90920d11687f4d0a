package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import review.InAppReviewClient

/** The app's in-app review client over the Play store's [manager]: [a] launches the review flow. */
class b_2(private val manager: ReviewManager) : InAppReviewClient {
    fun a(activity: Activity, info: ReviewInfo): Task<Void> = manager.launchReviewFlow(activity, info)
}
