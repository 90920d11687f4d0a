package review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for its in-app review dialog: [launchReview] requests a review flow and shows it
 * over the activity. Play decides whether the dialog really appears (it limits how often), so
 * [onDone] runs once the flow has ended, whether or not it was shown.
 */
class InAppReviewManager(context: Context) {

    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(context.applicationContext) }

    fun launchReview(activity: Activity, onDone: () -> Unit = {}) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener { onDone() }
            } else {
                onDone()
            }
        }
    }
}
