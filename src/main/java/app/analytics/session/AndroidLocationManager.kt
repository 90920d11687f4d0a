package app.analytics.session

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Observable

/** The device's location from Android's location service, for the session's location event. */
class AndroidLocationManager(private val context: Context) {

    /**
     * The newest last-known location of the enabled providers, once a subscriber subscribes; empty
     * when the app has no location permission or no provider knows a location.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(): Observable<LatLng> = Observable.defer {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val location = if (granted && manager != null) {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } else {
            null
        }
        if (location == null) Observable.empty() else Observable.just(LatLng(location.latitude, location.longitude))
    }
}
