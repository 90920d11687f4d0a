package analyticsdata

import android.os.Bundle

/**
 * The analytics parameters of a tap on "share" in the refer-a-friend dialog: who invites.
 */
data class ShareClickData(
    val inviterName: String?,
) {
    fun toParams(): Bundle = Bundle().apply {
        putString("eventAction", "Share")
        putString("eventLabel", "refer_a_friend")
        inviterName?.let { putString("inviterName", it) }
    }
}
