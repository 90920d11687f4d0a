package app.social.userfriends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import button.ButtonComponent
import com.norrivia.ds.component.button.DsButtonBackgroundType
import com.norrivia.ds.component.button.DsButtonSizeType
import com.norrivia.ds.component.button.DsButtonVariantType
import ds.ChallengeButtonUiState

/** The design-system button's composable, as DsButtonView draws it. */
internal object BonusIconIds {

    /**
     * Draws [state]'s text as the design-system button of [variantType], [backgroundType] and
     * [sizeType]. A tap calls [onActionEmit] unless the button is disabled or loading; a disabled
     * button is drawn faded.
     */
    @Composable
    fun DsButton(
        state: ChallengeButtonUiState,
        variantType: DsButtonVariantType,
        backgroundType: DsButtonBackgroundType,
        sizeType: DsButtonSizeType,
        onActionEmit: () -> Unit,
    ) {
        ButtonComponent(
            text = state.text,
            modifier = Modifier.alpha(if (state.isDisabled) DISABLED_ALPHA else 1f),
            backgroundType = backgroundType,
            variantType = variantType,
            sizeType = sizeType,
            onClick = { if (!state.isDisabled && !state.isLoading) onActionEmit() },
        )
    }

    private const val DISABLED_ALPHA = 0.5f
}
