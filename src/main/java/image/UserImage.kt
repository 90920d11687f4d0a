package image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import theme.LocalDsColors

/**
 * How a row of user pictures is drawn: each picture is a circle of [size], each next one shifted
 * by [step] (less than [size], so they overlap), and at most [maxCount] of them.
 */
class UserImageSpec(
    val size: Dp,
    val step: Dp,
    val maxCount: Int,
)

/**
 * The pictures (image urls) that [images] gives, drawn as overlapping circles by [spec]. Each
 * picture loads with Coil; until it has loaded (or when it fails) its circle shows the surface
 * color.
 */
@Composable
fun UserImage(
    spec: UserImageSpec,
    modifier: Modifier = Modifier,
    images: () -> List<String>,
) {
    Box(modifier = modifier) {
        images().take(spec.maxCount).forEachIndexed { index, url ->
            UserPicture(
                url = url,
                modifier = Modifier
                    .offset(x = spec.step * index)
                    .size(spec.size)
                    .clip(CircleShape)
                    .background(LocalDsColors.current.surface, CircleShape),
            )
        }
    }
}

@Composable
private fun UserPicture(url: String, modifier: Modifier) {
    val context = LocalContext.current
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        bitmap = context.imageLoader.execute(request).drawable?.toBitmap()?.asImageBitmap()
    }
    val loaded = bitmap
    if (loaded != null) {
        Image(bitmap = loaded, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier = modifier)
    }
}
