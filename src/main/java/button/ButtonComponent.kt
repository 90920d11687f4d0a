package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrivia.ds.component.button.DsButtonBackgroundType
import com.norrivia.ds.component.button.DsButtonSizeType
import com.norrivia.ds.component.button.DsButtonVariantType
import shapes.LocalDsShapes
import theme.LocalDsColors

/**
 * The design-system button drawn in Compose: [text] on a button whose colors follow [variantType]
 * (PRIMARY filled with the accent color, SECONDARY/PRIMARY_ALT filled with the surface color,
 * TERTIARY outlined), which has a shadow when [backgroundType] is ELEVATION, and whose height
 * and text size follow [sizeType]. A tap calls [onClick].
 */
@Composable
internal fun ButtonComponent(
    text: String,
    modifier: Modifier = Modifier,
    backgroundType: DsButtonBackgroundType = DsButtonBackgroundType.ELEVATION,
    variantType: DsButtonVariantType = DsButtonVariantType.PRIMARY,
    sizeType: DsButtonSizeType = DsButtonSizeType.LARGE,
    onClick: () -> Unit,
) {
    val colors = LocalDsColors.current
    val (background, content) = when (variantType) {
        DsButtonVariantType.PRIMARY -> colors.accent to Color.White
        DsButtonVariantType.PRIMARY_ALT, DsButtonVariantType.SECONDARY -> colors.surface to colors.primary
        DsButtonVariantType.TERTIARY -> Color.Transparent to colors.primary
    }
    val (minHeight, fontSize) = when (sizeType) {
        DsButtonSizeType.SMALL -> 32.dp to 12.sp
        DsButtonSizeType.MEDIUM -> 40.dp to 14.sp
        DsButtonSizeType.LARGE -> 48.dp to 16.sp
    }
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        shape = LocalDsShapes.current.rounded,
        colors = ButtonDefaults.buttonColors(backgroundColor = background, contentColor = content),
        elevation = if (backgroundType == DsButtonBackgroundType.ELEVATION) ButtonDefaults.elevation() else null,
        border = if (variantType == DsButtonVariantType.TERTIARY) BorderStroke(1.dp, colors.primary) else null,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        Text(text = text, fontSize = fontSize)
    }
}
