/*
 * An Android View reads button settings from XML attributes and draws the button with Compose. The
 * init block reads the text, icon, disabled and loading flags into a ChallengeButtonUiState kept
 * in snapshot state, and it turns the background, variant and size attributes into enum values.
 * Content then passes all of these to BonusIconIds.DsButton and sends the button's action back
 * through performClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.ds.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.AbstractComposeView
import com.norrivia.ds.R
import app.social.userfriends.BonusIconIds
import ds.ChallengeButtonUiState
import runtime.StatePolicy
import state.StateFactory

class DsButtonView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    private val state: ParcelableSnapshotMutableState<ChallengeButtonUiState>

    private val backgroundType: DsButtonBackgroundType
    private val variantType: DsButtonVariantType
    private val sizeType: DsButtonSizeType

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DsButtonView,
            0,
            -1
        )

        // Attribute indices within the DsButtonView styleable
        val text = typedArray.getString(3)
        val iconRes = typedArray.getResourceId(2, -1)
        val isDisabled = typedArray.getBoolean(4, false)
        val isLoading = typedArray.getBoolean(1, false)
        // Each attribute integer picks an enum entry by its ordinal. A missing attribute gives -1,
        // and any out-of-range value also makes getOrNull return null, so the default is used. For
        // example, a variant of 3 gives TERTIARY, and a missing variant gives PRIMARY.
        this.backgroundType = DsButtonBackgroundType.entries
            .getOrNull(typedArray.getInt(0, -1))
            ?: DsButtonBackgroundType.ELEVATION
        this.variantType = DsButtonVariantType.entries
            .getOrNull(typedArray.getInt(6, -1))
            ?: DsButtonVariantType.PRIMARY
        this.sizeType = DsButtonSizeType.entries
            .getOrNull(typedArray.getInt(5, -1))
            ?: DsButtonSizeType.LARGE

        // Recycling must come after every read, because the TypedArray cannot be used once it is
        // recycled.
        typedArray.recycle()

        state = StateFactory.createState(
            ChallengeButtonUiState(
                iconRes,
                text.orEmpty(),
                isLoading,
                isDisabled
            ),
            StatePolicy.INSTANCE
        )
    }

    /**
     * Calling performClick lets the usual View click listeners on this view receive the button's
     * action.
     */
    @Composable
    override fun Content() = BonusIconIds.DsButton(
        state = state.value,
        variantType = variantType,
        backgroundType = backgroundType,
        sizeType = sizeType,
        onActionEmit = { performClick() }
    )
}
