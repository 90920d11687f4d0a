/*
 * Draws a player card and the row pieces it can hold: team flag, player name with an optional
 * team, position and a stat value, styled from the theme's typography and color locals. Each
 * function takes the caller's change bits. All but showPlayerCard compare their arguments through
 * the composer to decide whether the body can be skipped. Each ends by storing a restart lambda
 * that calls it again with the same arguments.
 */
package app.player.ui

import F0.L_2
import Si.o_2
import VR.K_2
import androidx.compose.foundation.layout.RowScope
import a0.y_2
import androidx.compose.material.I0_2
import androidx.compose.material.V_2
import androidx.compose.material.o2_2
import androidx.compose.ui.layout.M_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.node.j_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.text.F_2
import colorlocals.ColorsLocal
import colors.ColorTokens
import colorscheme.AppColors
import com.launchdarkly.sdk.android.T_2
import flagmodel.CountryFlag
import flags.FlagViews
import kotlin.jvm.functions.Function1
import layoutoutlines.LayoutOutlines
import m0.G0_2
import m0.O_2
import m0.i1_2
import m0.n0_2
import androidx.compose.runtime.Composer
import playercard.CardContentLambda
import playerui.SelectedItem
import shapes.AppShapes
import shapes.ShapesLocal
import typography.AppTypography
import typography.TypographyLocal
import androidx.compose.ui.Modifier

/**
 * Always runs its body, because changed is never inspected and is only handed on to the restart
 * lambda.
 */
fun showPlayerCard(
    uiState: SelectedItem,
    onPlayerClicked: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    // The composer is cast on entry, as in every function here (the compiled app casts to Compose's
    // ComposerImpl, whose calls it makes; here the cast is to its Composer interface).
    val composerImpl = composer as Composer
    composerImpl.V(1427675889)
    composerImpl.U(-1128128854)
    // Selected cards use the theme's highlight shape, others a plain rectangle.
    val shape = if (uiState.isSelected) {
        (composerImpl.m(ShapesLocal.local) as AppShapes).highlighted
    } else {
        L_2.a
    }
    composerImpl.t(false)
    val backgroundColor = ColorTokens.resolve(uiState.backgroundColor, composerImpl)
    // V_2.i receives a modifier built from 12f by a_2.q, the selection-dependent shape, the
    // resolved background color, and content from CardContentLambda built from uiState and
    // onPlayerClicked.
    V_2.i(
        androidx.compose.foundation.layout.a_2.q(Modifier, 12f, 0.0F, 2), shape, backgroundColor, 0L, null, 0.0F,
        o_2.N(composerImpl, -1219233235, CardContentLambda(uiState, 20, onPlayerClicked)), composerImpl, 1572870, 56
    )
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        // Recompose with the same arguments.
        restartScope.d = { composer: Composer, _: Int ->
            showPlayerCard(uiState, onPlayerClicked, composer, changed)
        }
    }
}

fun showTeamFlag(scope: RowScope, flag: CountryFlag?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.V(-1824589851)
    // The bits under mask 112 carry the flag's change state. When the caller left them at zero,
    // composerImpl.g compares flag and sets 32 for a changed value or 16 for an unchanged one;
    // otherwise the caller's bits are kept.
    val dirty = if ((changed and 112) == 0) {
        (if (composerImpl.g(flag)) 32 else 16) or changed
    } else {
        changed
    }
    // Example: changed 0 and an unchanged flag give dirty 16, and 16 and 81 is 16, so the body is
    // skipped while the composer is skipping. A changed flag gives 32, and 32 and 81 is 0, so it
    // redraws. scope is never compared and does not affect skipping.
    if ((dirty and 81) == 16 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (flag != null) {
            composerImpl.U(1934905604)
            // dirty shr 3 and 14 moves the flag's bits into the slot for flagImage's first
            // argument; dirty 32 passes 4.
            FlagViews.flagImage(flag, null, 0.0F, composerImpl, dirty shr 3 and 14, 6)
            composerImpl.t(false)
        } else {
            composerImpl.U(1934905657)
            // With no flag, a painter loaded from a fixed resource id is shown at 16f by 16f with
            // the description "Empty flag".
            val painter = wx.g_2.j4(2131231900, composerImpl)
            val modifier = Modifier
            val size = 16f
            I0_2.b(
                painter,
                "Empty flag",
                T_2.W2(
                    androidx.compose.foundation.layout.c_2.f(
                        modifier,
                        size,
                        size
                    ), "flag"
                ),
                0L, composerImpl, 48,
                8
            )
            composerImpl.t(false)
        }
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        // The stored lambda passes the original changed bits, not the computed dirty value.
        restartScope.d = { composer: Composer, _: Int ->
            showTeamFlag(scope, flag, composer, changed)
        }
    }
}

fun showPlayerName(scope: RowScope, name: String, teamName: String?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.V(336682853)
    // Unlike the other row pieces, this compares all three of scope, name and teamName. Wherever
    // the caller left a slot at zero, it fills masks 14, 112 and 896 with 4 or 2, 32 or 16, and
    // 256 or 128 for changed or unchanged.
    var dirty = if ((changed and 14) == 0) {
        (if (composerImpl.g(scope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composerImpl.g(name)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (composerImpl.g(teamName)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, the value when all three compare unchanged. If name changed, dirty
    // holds 32 instead of 16, the masked value becomes 130, and the body runs.
    if ((dirty and 731) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val alignment = z0.a_2.m
        val arrangement = a0.l_2.e
        val modifier = Modifier
        val columnModifier: z0.o_2 = RowScope.a(scope, modifier, 1.0F)
        composerImpl.U(-483455358)
        val measurePolicy: M_2 = y_2.a(arrangement, alignment, composerImpl)
        composerImpl.U(-1323940314)
        val compositionLocalMap = composerImpl.P
        val densityRef: n0_2 = composerImpl.p()
        val setRoot: k_2 = androidx.compose.ui.node.l_2.b
        val materialized = u_2.m(columnModifier)
        // The texts are built only when composerImpl.a is an m0.e_2; otherwise o_2.v0() runs and a
        // NullPointerException is thrown before anything is drawn.
        if (composerImpl.a !is m0.e_2) {
            o_2.v0()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(setRoot)
        } else {
            composerImpl.j0()
        }
        K_2.B(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        K_2.B(composerImpl, densityRef, androidx.compose.ui.node.l_2.d)
        val setCompositionLocal: j_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.K() != compositionLocalMap) {
            LayoutOutlines.setCompositeKeyHash(compositionLocalMap, composerImpl, compositionLocalMap, setCompositionLocal)
        }
        LayoutOutlines.startContent(0, materialized, G0_2(composerImpl), composerImpl, 2058660585)
        val typographyKey: i1_2 = TypographyLocal.local
        val nameStyle: F_2 = (composerImpl.m(typographyKey) as AppTypography).primary.emphasized()
        val colorKey: O_2 = ColorsLocal.local
        val nameColor = (composerImpl.m(colorKey) as AppColors).textPrimary()
        // dirty shr 3 and 14 passes name's change bits to the text call; teamName's bits sit one
        // slot higher, hence shr 6 below.
        o2_2.b(
            name, T_2.W2(modifier, "playerName"), nameColor,
            0L, null, null, null, 0L, null, f1.h_2(5), 0L, 0,
            false, 0, 0, null, nameStyle, composerImpl, dirty shr 3 and 14, 0, 65016
        )
        composerImpl.U(-1598166364)
        // When teamName is null only the name appears. Otherwise an element from a_2.d with a 4f
        // modifier comes before the team name, which uses regular primary typography and the
        // secondary text color.
        if (teamName != null) {
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.c(
                    modifier,
                    4f
                ), composerImpl
            )
            val teamStyle: F_2 = (composerImpl.m(typographyKey) as AppTypography).primary.regular()
            val teamColor = (composerImpl.m(colorKey) as AppColors).textSecondary()
            o2_2.b(
                teamName, T_2.W2(modifier, "teamName"), teamColor, 0L, null, null,
                null,
                0L, null, f1.h_2(5), 0L, 0, false, 0, 0, null, teamStyle, composerImpl, dirty shr 6 and 14,
                0, 65016
            )
        }
        LayoutOutlines.endContent(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = { composer: Composer, _: Int ->
            showPlayerName(scope, name, teamName, composer, changed)
        }
    }
}

fun showPlayerPosition(scope: RowScope, position: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.V(382836269)
    // Only position is compared; as in showTeamFlag and showStatValue, scope plays no part in
    // skipping.
    val dirty = if ((changed and 112) == 0) {
        (if (composerImpl.g(position)) 32 else 16) or changed
    } else {
        changed
    }
    if ((dirty and 81) == 16 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val style: F_2 = (composerImpl.m(TypographyLocal.local) as AppTypography).secondary.emphasized()
        val color = (composerImpl.m(ColorsLocal.local) as AppColors).textPrimary()
        // c_2.j receives 28f and Float.NaN. The position uses secondary emphasized typography,
        // unlike the name and stat value.
        val modifier = T_2.W2(
            androidx.compose.foundation.layout.c_2.j(Modifier, 28f, Float.NaN),
            "playerPosition"
        )
        o2_2.b(
            position, modifier, color, 0L, null, null, null, 0L,
            null, f1.h_2(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirty shr 3 and 14, 0,
            65016
        )
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = { composer: Composer, _: Int ->
            showPlayerPosition(scope, position, composer, changed)
        }
    }
}

fun showStatValue(scope: RowScope, value: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.V(-1120580001)
    // This uses the same rule as showPlayerPosition: with changed 0, an unchanged value gives
    // dirty 16 and the body is skipped while the composer is skipping.
    val dirty = if ((changed and 112) == 0) {
        (if (composerImpl.g(value)) 32 else 16) or changed
    } else {
        changed
    }
    if ((dirty and 81) == 16 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val style: F_2 = (composerImpl.m(TypographyLocal.local) as AppTypography).primary.emphasized()
        val color = (composerImpl.m(ColorsLocal.local) as AppColors).textPrimary()
        val modifier = T_2.W2(Modifier, "statValue")
        o2_2.b(
            value, modifier, color, 0L, null, null, null, 0L, null,
            f1.h_2(6), 0L, 0, false, 0, 0, null, style, composerImpl, dirty shr 3 and 14, 0,
            65016
        )
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = { composer: Composer, _: Int ->
            showStatValue(scope, value, composer, changed)
        }
    }
}
