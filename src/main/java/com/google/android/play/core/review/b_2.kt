package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import review.InAppReviewClient

/** The app's in-app review client over the Play store's [manager]: [a] launches the review flow. */
class b_2(private val manager: ReviewManager) : InAppReviewClient {
    fun a(activity: Activity, info: ReviewInfo): ReviewFlowTask = ReviewFlowTask(manager.launchReviewFlow(activity, info))
}

/** A launched review flow ([task]): listeners of its end, successful or not. */
class ReviewFlowTask(val task: Task<Void>) {
    fun addSuccessListener(executor: java.util.concurrent.Executor, listener: com.google.android.gms.tasks.OnSuccessListener<Any?>) {
        task.addOnSuccessListener(executor) { listener.onSuccess(it) }
    }

    fun addFailureListener(listener: com.google.android.gms.tasks.OnFailureListener) {
        task.addOnFailureListener(listener)
    }
}
