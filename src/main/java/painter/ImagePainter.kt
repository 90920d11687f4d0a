package painter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A painter for the drawable resource [resId] (vector or bitmap). */
@Composable
fun imagePainter(resId: Int): Painter = painterResource(resId)
