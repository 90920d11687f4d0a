package com.norrivia.social.feature.app.profile.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.profile.preview.model.UserImagePreviewArgsData

/**
 * A social user's picture over the whole screen (UserImagePreviewArgsData in the intent under
 * the screen args key). The picture takes the transition name "profile_image", so it grows from
 * the profile header's picture; a tap closes the preview.
 */
class UserImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(T_2.ARGS_KEY, UserImagePreviewArgsData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(T_2.ARGS_KEY)
        }
        val imageView = ImageView(this).apply {
            transitionName = "profile_image"
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { supportFinishAfterTransition() }
        }
        val root = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        setContentView(root)
        args?.imageUrl?.let { imageView.load(it) }
    }
}
