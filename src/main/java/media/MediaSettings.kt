package media

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import java.util.UUID

/** The builder of a media entry's clipping (Media3's, its defaults: the whole media). */
typealias ClippingBuilder = MediaItem.ClippingConfiguration.Builder

/** The clipping that [builder] holds. */
fun ClippingSettings(builder: ClippingBuilder): MediaItem.ClippingConfiguration = builder.build()

/** The builder of a media entry's live settings (Media3's, its defaults: the stream's own). */
typealias LiveSettingsBuilder = MediaItem.LiveConfiguration.Builder

/** The live settings that [builder] holds. */
fun LiveSettings(builder: LiveSettingsBuilder): MediaItem.LiveConfiguration = builder.build()

/** A media entry's DRM as it is being built: its [scheme] and the URI of its license server. */
class DrmSettingsBuilder {
    var scheme: UUID? = null
    var licenseUri: Uri? = null
}

/** The DRM that [builder] holds; it needs a scheme. */
fun DrmSettings(builder: DrmSettingsBuilder): MediaItem.DrmConfiguration =
    MediaItem.DrmConfiguration.Builder(checkNotNull(builder.scheme) { "A DRM scheme is needed" })
        .setLicenseUri(builder.licenseUri)
        .build()

/** The request info of a media entry. */
object RequestInfo {
    /** No request info. */
    @JvmField
    val EMPTY: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

/** The metadata of a media entry. */
object MediaDetails {
    /** No metadata. */
    @JvmField
    val EMPTY: MediaMetadata = MediaMetadata.EMPTY
}
