/*
 * Inflates the splash layout and binds its logo, maintenance text and onboarding stub;
 * SplashActivity passes inflate to NavigableView and reaches the views through its binding
 * property, for example to show an error text.
 */
package com.norrivia.activity.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/** Views of the splash layout (activity_splash). */
class SplashBinding(
    private val rootView: View,
    val splashLogo: ImageView,
    val maintenanceTextView: TextView,
    val onboardingStub: ViewStub,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SplashBinding {
            // Inflated with a null parent and attachToRoot false, so the root comes back
            // unattached.
            val root = inflater.inflate(R.layout.activity_splash, null, false)
            return SplashBinding(
                root,
                ViewCompat.requireViewById<ImageView>(root, R.id.splash_logo),
                ViewCompat.requireViewById<TextView>(root, R.id.maintenance_text_view),
                ViewCompat.requireViewById<ViewStub>(root, R.id.onboarding_stub),
            )
        }
    }
}
