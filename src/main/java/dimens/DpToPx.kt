package dimens

import android.content.res.Resources

/** These density-independent pixels in pixels of the device's screen. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
