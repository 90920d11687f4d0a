package maps

import android.graphics.Bitmap

/** A map marker's icon: the [bitmap] drawn at the marker. */
data class MarkerIcon(val bitmap: Bitmap)

/** Makes map marker icons. */
object MarkerIcons {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): MarkerIcon = MarkerIcon(bitmap)
}
