/*
 * Turns one three-argument invoke into thirty branches selected by the integer kind. The branches
 * cover Compose layout measuring, composable drawing, classic View creation and binding, and
 * forwarding of navigation or actions. invoke casts its arguments for each kind and then either
 * handles the case inline or passes it to a helper: measure, composeModifier, drawButtonContent,
 * addItem, handleAction or bindText. Each helper switches on kind again, so the kind given at
 * construction has to match the branch the helper expects. The captured value is cast to a
 * different type in almost every branch, so a wrong pairing of kind and captured throws
 * ClassCastException on the first invoke. For kind 4, composeModifier builds a new ComposeLambda
 * with kind 3, which later runs the else branch of measure.
 */
package app.ui.compose

import U.A_2
import U.O_2
import U.v_2
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material.I0_2
import androidx.compose.material.o2_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.casino.feature.search.model.SearchArgsData
import com.norrivia.casino.feature.seeall.model.SeeAllType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.core.compose.screens.NorriviaScaffoldFillMode
import com.norrivia.core.view.bottomnavigation.NorriviaBottomNavigationView
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.core.view.filter.HeaderFilterItemView
import com.norrivia.offer.feature.market.EventCardMarketView
import com.norrivia.offer.navigation.model.OfferRoomPagerArgsData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import h0.L0_2
import h0.w0_2
import kotlin.jvm.functions.Function3
import m0.G0_2
import androidx.compose.runtime.State
import m0.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

// Three-argument callback whose behaviour is chosen by [kind]; [captured] holds the value it closes over.
class ComposeLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Function3 {
    /**
     * Returns Unit from the branches that only have side effects. Returns a real value from the
     * measuring, modifier, view-creating and kind 2 branches. Any kind that is not 0 to 28,
     * including a negative one, reaches the else branch, which casts all three arguments to
     * String.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once up front and used only by branches 12 and 19, as the base modifier they build
        // on.
        val selfModifier = z0.l_2.a
        return when (kind) {
            // Kinds 0, 1 and 3 make identical casts before calling measure. p3 arrives wrapped in
            // h1.a_2, and its Long field a is unwrapped here so measure receives the raw
            // constraints value.
            0 -> measure(
                p1 as androidx.compose.ui.layout.O_2,
                p2 as androidx.compose.ui.layout.L_2,
                (p3 as h1.a_2).a
            )

            1 -> measure(
                p1 as androidx.compose.ui.layout.O_2,
                p2 as androidx.compose.ui.layout.L_2,
                (p3 as h1.a_2).a
            )

            // Returns captured cast to V.C_2 without using p1 or p3. The only other work is the
            // paired U and t(false) calls on the composer.
            2 -> {
                val composer = p2 as Composer
                composer.U(438406499)
                val layoutMode = captured as V.C_2
                composer.t(false)
                layoutMode
            }

            3 -> measure(
                p1 as androidx.compose.ui.layout.O_2,
                p2 as androidx.compose.ui.layout.L_2,
                (p3 as h1.a_2).a
            )

            // Kinds 4 and 5 both return a modifier. composeModifier uses its kind 4 branch for the
            // text path and its else branch for kind 5.
            4 -> composeModifier(p1 as z0.o_2, p2 as Composer)

            5 -> composeModifier(p1 as z0.o_2, p2 as Composer)

            // p1 wraps a second composer in its field a. The key hash is read from the outer
            // composer p2, while the modifier and setter are applied to the inner composer.
            6 -> {
                val nodeComposer = (p1 as G0_2).a
                val composer = p2 as Composer
                val compositeKeyHash = (composer as Composer).P
                // captured must be a z0.o_2 modifier. It is combined with the outer composer by
                // e_2.H0 before being handed to B on the inner one.
                val modifier = com.bumptech.glide.e_2.H0(composer, captured as z0.o_2)
                val r = nodeComposer as Composer
                r.U(509942095)
                VR.K_2.B(r, modifier, androidx.compose.ui.node.l_2.c)
                val setter = androidx.compose.ui.node.l_2.f
                // The setter update runs when r.O is true or when r.K() no longer equals the outer
                // hash. A pass where both conditions are false skips it.
                if (r.O || r.K() != compositeKeyHash) {
                    a5.b_2.u(compositeKeyHash, r, compositeKeyHash, setter)
                }
                r.t(false)
                Unit
            }

            // Creates an unstyled TextView in the context of the captured holder's itemView and
            // ignores all three arguments.
            7 -> {
                val context = (captured as ca.b_2).itemView.context
                TextView(context)
            }

            8 -> {
                // p3 arrives boxed, so Number.toInt() accepts any numeric box rather than only
                // Integer. The same conversion is used by every branch that takes an int third
                // argument.
                bindText(p1 as TextView, p2 as ea.c_2, (p3 as Number).toInt())
                Unit
            }

            // text and category may both be null and go straight into SearchArgsData. The
            // presenter receives them wrapped with the SEARCH screen type by Vc.l_2 and passed to
            // y.
            9 -> {
                val seeAllType = p1 as SeeAllType
                val text = p2 as String?
                val category = p3 as String?
                val presenter = captured as Mb.d_2
                val screenType = CasinoScreenType.SEARCH
                val searchArgsData = SearchArgsData(seeAllType, text, category)
                presenter.y(Vc.l_2(screenType, searchArgsData))
                Unit
            }

            10 -> {
                bindText(p1 as TextView, p2 as ea.c_2, (p3 as Number).toInt())
                Unit
            }

            11 -> {
                val composer = p2 as Composer
                @Suppress("UNCHECKED_CAST")
                (captured as (Any?, Any?) -> Any?).invoke(composer, 0)
                Unit
            }

            // Builds one layout node, adds at most one header item taken from the list, and then
            // renders wx.g_2.o0 for the captured ui model inside a WRAP_CONTENT scaffold state.
            12 -> {
                val uiState = p1 as List<*>
                val composer = p2 as Composer
                val uiModel = captured as Yc.d_2
                val r = composer as Composer
                r.U(-483455358)
                // The measure policy is built only from fixed values and the composer, so it does
                // not depend on uiState or uiModel.
                val measurePolicy = a0.y_2.a(a0.l_2.c, z0.a_2.m, r)
                r.U(-1323940314)
                val compositeKeyHash = r.P
                val localMap = r.p()
                val factory = androidx.compose.ui.node.l_2.b
                val content = androidx.compose.ui.layout.u_2.m(selfModifier)
                // When the composer's field a is not an m0.e_2, Si.o_2.v0 is called and a
                // NullPointerException is thrown, so nothing after this point runs.
                if (r.a !is m0.e_2) {
                    Si.o_2.v0()
                    throw NullPointerException()
                }
                r.X()
                // r.O chooses between creating a node through the factory with o and calling j0
                // instead.
                if (r.O) r.o(factory) else r.j0()
                VR.K_2.B(r, measurePolicy, androidx.compose.ui.node.l_2.e)
                VR.K_2.B(r, localMap, androidx.compose.ui.node.l_2.d)
                val setter = androidx.compose.ui.node.l_2.f
                // This uses the same hash-versus-r.K() condition as branch 6, so the setter runs
                // only when r.O is true or the stored value differs.
                if (r.O || r.K() != compositeKeyHash) a5.b_2.u(compositeKeyHash, r, compositeKeyHash, setter)
                Qi.f_2.A(r, content, r, 0, 2058660585)
                r.U(-204521286)
                // Find the first item whose class is exactly Yc.i_2
                val iterator = uiState.iterator()
                // An empty list, or one with no element of that class, leaves match null. Every
                // element visited before a match must be a Vc.w_2, or the cast inside the loop
                // condition throws ClassCastException.
                var match: Any?
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while ((match as Vc.w_2).javaClass.name != Yc.i_2::class.java.name)
                // as? gives null when the loop broke out with no match, so the header call below
                // is skipped.
                val header = match as? Yc.i_2
                if (header != null) {
                    // Only the header's nested field a.a is passed on, with 0 as the first
                    // argument and the composer second.
                    com.launchdarkly.sdk.android.T_2.U0(0, r, header.a.a)
                }
                r.t(false)
                val scaffoldFillMode = NorriviaScaffoldFillMode.WRAP_CONTENT
                // The scaffold state combines the WRAP_CONTENT fill mode with the fixed 7 as its
                // second argument.
                val scaffoldState = Kc.i_2(scaffoldFillMode, 7)
                // Only the ui model, the scaffold state and the content lambda built by Si.o_2.N
                // from c1.c_2(3, uiModel) are supplied. Every other object slot is null.
                wx.g_2.o0(
                    uiModel,
                    null,
                    null,
                    null,
                    scaffoldState,
                    null,
                    Si.o_2.N(r, 56061624, c1.c_2(3, uiModel)),
                    r,
                    1572864,
                    46
                )
                a5.b_2.B(r, false, true, false, false)
                Unit
            }

            // Binds one bottom-navigation entry into an inflated view. It looks up three children
            // by id, in a fixed order, and throws if any of them is absent.
            13 -> {
                val view = p1 as View
                val item = p2 as je.a_2
                val position = (p3 as Number).toInt()
                // missingId always holds the id currently being looked up, so the message names
                // the first absent child. For example, if the text lookup succeeds but the image
                // lookup returns null, missingId is 2131363341 at the throw.
                var missingId = 2131363340
                if ((com.bumptech.glide.c_2.C(view, 2131363340) as TextView?) != null) {
                    missingId = 2131363341
                    val imageView = com.bumptech.glide.c_2.C(view, 2131363341) as ImageView?
                    if (imageView != null) {
                        missingId = 2131363345
                        val textView = com.bumptech.glide.c_2.C(view, 2131363345) as TextView?
                        if (textView != null) {
                            // The root is cast to ConstraintLayout only after all three children
                            // are found. A root of any other type throws ClassCastException here,
                            // not the NullPointerException below.
                            val root = view as ConstraintLayout
                            val navigationView = captured as NorriviaBottomNavigationView
                            imageView.setImageResource(item.b)
                            textView.text = item.a
                            // Example: if navigationView.c is 2, the entry at position 2 is marked
                            // selected and entries at 0, 1 or 3 are cleared. Each rebind therefore
                            // resets the flag.
                            root.isSelected = position == navigationView.c
                            // Returning early here means the throw below is reached only when a
                            // lookup returned null.
                            return Unit
                        }
                    }
                }
                val missing = "Missing required view with ID: "
                // getResourceName throws Resources.NotFoundException for an id that is not in the
                // view's resources, and that exception would replace the NullPointerException.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(missing + resourceName)
            }

            // Creates one filter item view in the container's context, sized by the filter's a().
            // p1 and p3 are ignored, and the constructor receives null and 10 in its other slots.
            14 -> {
                val headerFilter = p2 as le.a_2
                val containerView = captured as HeaderFilterContainerView
                val context = containerView.context
                val size = headerFilter.a()
                HeaderFilterItemView(context, null, size, 10)
            }

            // Creates a view from wk.g_2 for the layout's context. Its height comes from the
            // captured market view's s, and its width comes from the weighted parameters below.
            15 -> {
                val layout = p1 as LinearLayout
                val context = layout.context
                val outcomesView: View = wk.g_2(context)
                val size = (captured as EventCardMarketView).s
                // Zero width with weight 1.0 makes the LinearLayout share the leftover space among
                // weighted children. Three such views in one row each get a third of the width.
                outcomesView.layoutParams = LinearLayout.LayoutParams(
                    0,
                    size,
                    1.0f
                )
                outcomesView
            }

            16 -> {
                val holder = captured as sk.c_2
                val textView = TextView(holder.b)
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels,
                // not scaled again.
                textView.setTextSize(0, textView.resources.getDimension(2131166336))
                // 17 is Gravity.CENTER, which centres the label both horizontally and vertically.
                textView.gravity = 17
                textView.maxLines = 3
                // All caps, a three-line limit and end ellipsis together keep long labels inside
                // the fixed cell height.
                textView.isAllCaps = true
                textView.ellipsize = TextUtils.TruncateAt.END
                // -2 is WRAP_CONTENT. The view gets zero width, wrapped height and weight 1, the
                // same sharing rule as branch 15.
                textView.layoutParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                val context = holder.itemView.context
                // The typeface and colour attributes are resolved against the holder's itemView
                // context, while the view itself was created with holder.b.
                textView.typeface = kD.p_2.o1(2130970418, context)
                val context2 = holder.itemView.context
                textView.setTextColor(kD.p_2.e1(2130970931, context2))
                textView
            }

            17 -> {
                drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            // The two ints are combined by bp.p_2 into an action that goes to c on the handler
            // from captured.m0(). The handler must be both an Xo.a_2 and an Xo.t_2, or one of the
            // casts fails.
            18 -> {
                val firstValue = (p1 as Number).toInt()
                val secondValue = (p2 as Number).toInt()
                val actionHandler = (captured as Xo.g_2).m0() as Xo.a_2
                val action = bp.p_2(firstValue, secondValue)
                (actionHandler as Xo.t_2).c(action)
                Unit
            }

            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed = 16 gives 16 and 0x51 = 16, so the body is skipped when
                // skipping is true. changed = 17 gives 0x11 = 17, so the body always draws.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.q(selfModifier, 0.0f, 4f, 1)
                    // captured must be a Bp.j_2. It is drawn with the modifier built just above
                    // and the fixed flags 48 and 0.
                    D5.g_2.E(captured as Bp.j_2, modifier, composer, 48, 0)
                }
                Unit
            }

            20 -> {
                addItem(p1 as b0.b_2, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            21 -> {
                addItem(p1 as b0.b_2, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            22 -> {
                addItem(p1 as b0.b_2, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            23 -> {
                drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            24 -> {
                val uiState = p1 as Ir.d_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The composer's g check on uiState is consulted only when bits 0xe of changed are
                // all zero. It yields 4 when g reports true and 2 otherwise; any other changed
                // value is used as it is.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as Composer).g(uiState)) 2 else 4)
                } else changed
                // For example, changed = 16 gives dirty = 16 or 2 = 18 when uiState is unchanged.
                // Masked with 0x5b that is 18, so drawing can be skipped if r.skipping is true. With
                // changed = 0 the result is 2 or 4, never 18, so it always draws.
                if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (uiState.isVisible) {
                    val fragment = captured as Gr.e_2
                    val menu = wd.a_2()
                    // Items come from uiState.b(). The handler built by Uj.a_2 captures uiState,
                    // 26 and the fragment, so it sees the state from this pass.
                    wd.a_2.S(menu, uiState.b())
                    wd.a_2.R(menu, Uj.a_2(uiState, 26, fragment))
                    // The dismiss callback is stored in menu.d before show is called, so it is in
                    // place before the menu can be dismissed.
                    val onDismiss = Gr.d_2(fragment, 0)
                    menu.d = onDismiss
                    // parentFragmentManager throws IllegalStateException when the fragment is not
                    // attached to a fragment manager.
                    menu.show(fragment.parentFragmentManager, "BottomSheetMenuFragment")
                }
                Unit
            }

            25 -> {
                drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            26 -> {
                handleAction(p1 as String, p2 as String, p3 as String)
                Unit
            }

            27 -> {
                val userId = p1 as String
                val actionType = p2 as SocialFriendButtonActionType
                val flag = p3 as Boolean
                // captured must be an NI.b_2 whose field c takes the user id, the boolean from
                // B6.b_2.W and the incoming flag, in that order.
                val callback = (captured as NI.b_2).c
                // The boolean is the result of B6.b_2.W given actionType and the three follow
                // variants listed.
                val isFollowAction = B6.b_2.W(
                    actionType,
                    SocialFriendButtonActionType.FOLLOW,
                    SocialFriendButtonActionType.FOLLOW_BACK,
                    SocialFriendButtonActionType.FOLLOW_REQUEST
                )
                callback.invoke(userId, isFollowAction, flag)
                Unit
            }

            28 -> {
                handleAction(p1 as String, p2 as String, p3 as String)
                Unit
            }

            else -> {
                handleAction(p1 as String, p2 as String, p3 as String)
                Unit
            }
        }
    }

    /**
     * Builds a modifier for kind 4 from text, font and layout values read from the composer; any
     * other kind takes the magnifier path. Each value stored through r.g0 is kept until an r.g
     * check on one of its inputs reports true or the stored value equals the empty marker.
     */
    fun composeModifier(modifier: z0.o_2, composer: Composer): z0.o_2 {
        // A result of r.K() equal to this marker is treated as absent, which forces the value to
        // be computed and stored.
        val empty = m0.m_2.a
        return when (kind) {
            4 -> {
                val r = composer as Composer
                r.U(1582736677)
                val density = r.m(androidx.compose.ui.platform.q0_2.e) as h1.b_2
                val fontFamilyResolver = r.m(androidx.compose.ui.platform.q0_2.h) as a1.r_2
                val layoutDirection = r.m(androidx.compose.ui.platform.q0_2.k) as LayoutDirection
                // captured must be a text style (F_2). It is the unresolved input from which
                // resolvedStyle and deps are derived.
                val textStyle = captured as androidx.compose.ui.text.F_2

                r.U(511388516)
                // The non-short-circuit or evaluates both g calls on every pass, so both inputs
                // are checked even when the first already reports true.
                val invalid = r.g(textStyle) or r.g(layoutDirection)
                var resolved = r.K()
                if (invalid || resolved == empty) {
                    resolved = pd.b_2.Z(textStyle, layoutDirection)
                    r.g0(resolved)
                }
                r.t(false)
                val resolvedStyle = resolved as androidx.compose.ui.text.F_2

                r.U(511388516)
                val invalid2 = r.g(fontFamilyResolver) or r.g(resolvedStyle)
                var typeface = r.K()
                if (invalid2 || typeface == empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // When the span style leaves a field null, the defaults are weight a1.D_2.f,
                    // style 0 and synthesis 1.
                    val fontWeight = spanStyle.c ?: a1.D_2.f
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 1
                    // The resolver returns a State. Its value is read below rather than here, so
                    // later changes to it are seen on each pass.
                    typeface = (fontFamilyResolver as a1.t_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    r.g0(typeface)
                }
                r.t(false)
                val typefaceState = typeface as State

                r.U(-492369756)
                var deps = r.K()
                // deps is created only while the stored value is the empty marker. After that, the
                // same L0_2 object is mutated in place rather than replaced.
                if (deps == empty) {
                    val currentTypeface = typefaceState.value
                    val newDeps = L0_2()
                    deps = newDeps
                    newDeps.a = layoutDirection
                    newDeps.b = density
                    newDeps.c = fontFamilyResolver
                    newDeps.d = textStyle
                    newDeps.e = currentTypeface
                    // The first f is computed from the unresolved textStyle, while later refreshes
                    // use resolvedStyle. When the two differ, the d comparison below refreshes on
                    // this same pass.
                    newDeps.f = w0_2.b(textStyle, density, fontFamilyResolver)
                    r.g0(deps)
                }
                r.t(false)
                val deps2 = deps as L0_2
                val currentTypeface2 = typefaceState.value
                // A difference in any of the five inputs rewrites all six fields. For example, a
                // new density alone still resets a through e and recomputes f.
                val needsRecalc =
                    layoutDirection != deps2.a ||
                            density != deps2.b ||
                            fontFamilyResolver != deps2.c ||
                            resolvedStyle != deps2.d ||
                            currentTypeface2 != deps2.e
                if (needsRecalc) {
                    deps2.a = layoutDirection
                    deps2.b = density
                    deps2.c = fontFamilyResolver
                    deps2.d = resolvedStyle
                    deps2.e = currentTypeface2
                    deps2.f = w0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // deps2 is wrapped in a kind-3 ComposeLambda, so the else branch of measure reads
                // deps2.f at layout time. The in-place mutations above reach it through this
                // shared object.
                val result = androidx.compose.ui.layout.u_2.k(z0.l_2.a, ComposeLambda(3, deps2))
                r.t(false)
                result
            }

            else -> {
                val r = composer as Composer
                r.U(1980580247)
                val density = r.m(androidx.compose.ui.platform.q0_2.e) as h1.b_2
                r.U(-492369756)
                var sizeState = r.K()
                // The size state starts at h1.k_2(0L) with k1_2.a and is created only when the
                // stored value is the empty marker.
                if (sizeState == empty) {
                    sizeState = pd.b_2.R(h1.k_2(0L), k1_2.a)
                    r.g0(sizeState)
                }
                r.t(false)
                val magnifierSize = sizeState as m0.g0_2

                val manager = captured as androidx.compose.foundation.text.selection.U_2
                // The centre is derived from the captured selection manager and the size state
                // with the flag 6.
                val center = W.V_2(manager, 6, magnifierSize)

                r.U(-233457119)
                val invalid = r.g(magnifierSize) or r.g(density)
                var sizeUpdater = r.K()
                // The size updater is rebuilt when either the size state or the density fails its
                // g check, or when nothing is stored yet.
                if (invalid || sizeUpdater == empty) {
                    sizeUpdater = androidx.compose.foundation.text.selection.Y_2(density, magnifierSize, 1)
                    r.g0(sizeUpdater)
                }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = sizeUpdater as (Any?) -> Unit
                r.t(false)
                androidx.compose.foundation.text.selection.J_2.a

                // The magnifier is built from the centre, 2 and the size updater. It is then
                // combined with the incoming modifier and s_2.k to form the result.
                val magnifier = W.o0_2(center, 2, onSizeChanged)

                val result = com.bumptech.glide.e_2.Y(
                    modifier,
                    androidx.compose.ui.platform.s_2.k,
                    magnifier
                )
                r.t(false)
                result
            }
        }
    }

    /**
     * Draws row content for kinds 17 and 23, and for every other kind through the else branch;
     * invoke sends kind 25 there. Each branch returns before drawing when the skip rule below
     * applies.
     */
    fun drawButtonContent(rowScope: RowScope, composer: Composer, changed: Int) {
        val selfModifier = z0.l_2.a
        when (kind) {
            17 -> {
                // The same skip rule is used by every button branch: masked bits of 16 together
                // with r.skipping being true return early without drawing.
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // Icon, 8f element, label, 8f element, icon. The call order sets the left-to-right
                // order within the row, and the same 8f modifier on both sides keeps the label
                // evenly placed.
                val startIcon = pd.b_2.W(2131232028, composer)
                val iconSize = 16f
                I0_2.a(
                    startIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.e(selfModifier, iconSize),
                    0L,
                    composer,
                    440,
                    8
                )
                val horizontalPadding = 8f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.i(selfModifier, horizontalPadding),
                    composer
                )
                // captured must be an ho.a_2 whose field a is the label. The style is s1() of the
                // typography's a group, read from the composer.
                val label = (captured as ho.a_2).a
                val typography = Sc.f_2.a
                o2_2.b(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((composer as Composer).m(typography) as Sc.d_2).a.s1(),
                    composer,
                    0,
                    0,
                    65534
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.i(selfModifier, horizontalPadding),
                    composer
                )
                I0_2.a(
                    pd.b_2.W(2131232360, composer),
                    null,
                    androidx.compose.foundation.layout.c_2.e(selfModifier, iconSize),
                    0L,
                    composer,
                    440,
                    8
                )
            }

            23 -> {
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // captured must be a Qq.a_2. Field b chooses which call draws the label a, and
                // each path opens its own group key with U before making that call.
                val button = captured as Qq.a_2
                val selected = button.b
                val label = button.a
                if (selected) {
                    val r = composer as Composer
                    r.U(1252559932)
                    com.launchdarkly.sdk.android.T_2.S0(0, r, label)
                    r.t(false)
                } else {
                    val r = composer as Composer
                    r.U(1252559997)
                    com.launchdarkly.sdk.android.T_2.P(0, r, label)
                    r.t(false)
                }
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The label comes from a() on the captured Kr.c_2. The text is wrapped with the
                // string profileButtonLabel through W2, and the style is u1() of the typography's
                // b group.
                val label = (captured as Kr.c_2).a()
                val typography = Sc.f_2.a
                val textStyle = ((composer as Composer).m(typography) as Sc.d_2).b.u1()
                o2_2.b(
                    label,
                    com.launchdarkly.sdk.android.T_2.W2(
                        selfModifier,
                        "profileButtonLabel"
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    3120,
                    55292
                )
            }
        }
    }

    /**
     * Draws one text item for kinds 20 and 21, and for kind 22 through the else branch. Colour and
     * style are read from the composer. Kinds 20 and 21 differ only in which captured type and
     * field supply the text.
     */
    fun addItem(itemScope: b0.b_2, composer: Composer, changed: Int) {
        val selfModifier = z0.l_2.a
        when (kind) {
            20 -> {
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The title is field f of the captured Rp.a_2. The colour W() and the style b.u1()
                // are the same ones kind 21 uses.
                val title = (captured as Rp.a_2).f
                val colors = Oc.c_2.a
                val r = composer as Composer
                val textColor = (r.m(colors) as Pc.a_2).W()
                val textStyle = (r.m(Sc.f_2.a) as Sc.d_2).b.u1()
                // The 12f sits in the second float slot of a_2.s, and the other three are zero.
                // This modifier is shared with kind 21.
                o2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.s(selfModifier, 0.0f, 12f, 0.0f, 0.0f, 13),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65528
                )
            }

            21 -> {
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The text is field a of the captured Rp.c_2. Apart from that, this branch repeats
                // kind 20 argument for argument.
                val destination = (captured as Rp.c_2).a
                val colors = Oc.c_2.a
                val r = composer as Composer
                val textColor = (r.m(colors) as Pc.a_2).W()
                val textStyle = (r.m(Sc.f_2.a) as Sc.d_2).b.u1()
                o2_2.b(
                    destination,
                    androidx.compose.foundation.layout.a_2.s(selfModifier, 0.0f, 12f, 0.0f, 0.0f, 13),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65528
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val r = composer as Composer
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // This branch uses colour d2() and style a.s1(), unlike kinds 20 and 21, and tags
                // the text with the string historyEndedLabel.
                val label = (captured as iq.f_2).a
                val colors = Oc.c_2.a
                val r = composer as Composer
                val textColor = (r.m(colors) as Pc.a_2).d2()
                val textStyle = (r.m(Sc.f_2.a) as Sc.d_2).a.s1()
                o2_2.b(
                    label,
                    com.launchdarkly.sdk.android.T_2.W2(selfModifier, "historyEndedLabel"),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                // A 14f element follows the label, so something always comes after the text within
                // this item.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.c(selfModifier, 14f),
                    composer
                )
            }
        }
    }

    /**
     * Forwards three strings for kinds 26 and 28, and otherwise to the xv.n_2 handler. Because the
     * else branch of invoke also lands here, every kind above 28 reaches that last path.
     */
    fun handleAction(first: String, second: String, third: String) {
        when (kind) {
            26 -> {
                // The presenter's view is cast to Yj.c_2 and then to Yj.e_2 (a sd.e_2). Kind 26
                // passes only the first string on, as the sole argument of OfferRoomPagerArgsData.
                val presenter = (captured as yl.f_2).f as Yj.j_2
                val view = presenter.view as Yj.c_2
                val argsData = OfferRoomPagerArgsData(first)
                val screen: sd.e_2 = view as Yj.e_2
                screen.navigateTo(OfferSocialScreenType.ROOM, argsData)
            }

            28 -> {
                (captured as NI.h_2).g.invoke(first, second, third)
            }

            else -> {
                (captured as xv.n_2).m0().c(app.flow.F_2(first, second, third))
            }
        }
    }

    /**
     * Styles a TextView for kinds 8 and 10. Both set the text from item.b, a one-line limit, an
     * end margin and drawable padding. They differ in the size resource, the bottom margin rule,
     * how the icon is attached and the tint colour.
     */
    fun bindText(view: TextView, item: ea.c_2, position: Int) {
        when (kind) {
            8 -> {
                view.text = item.b
                view.maxLines = 1
                view.setTextColor(qd.u_2.q(view, (captured as ea.b_2).k))
                // getDimensionPixelOffset truncates to whole pixels, and unit 0 applies that value
                // as pixels.
                view.setTextSize(0, view.resources.getDimensionPixelOffset(2131166336).toFloat())

                val marginEnd = view.resources.getDimensionPixelOffset(2131166280)
                // When layoutParams is not a MarginLayoutParams, endParams is null and the margin
                // is skipped. The existing params are then assigned back unchanged.
                val endParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                endParams?.marginEnd = marginEnd
                // Assigning layoutParams again, rather than only mutating them, makes the view
                // request a new layout with the new margin.
                view.layoutParams = endParams ?: view.layoutParams

                val bottomMargin = view.resources.getDimensionPixelOffset(2131166309)
                val bottomParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                bottomParams?.bottomMargin = bottomMargin
                view.layoutParams = bottomParams ?: view.layoutParams

                // Kind 8 attaches item.a through B6.b_2.B0 with a size resource. Kind 10 loads and
                // bounds the drawable itself.
                B6.b_2.B0(
                    view,
                    item.a,
                    2131165444
                )
                view.compoundDrawablePadding = view.resources.getDimensionPixelOffset(2131166299)

                N1.p_2.f(
                    view,
                    ColorStateList.valueOf(qd.u_2.q(view, 2130970873))
                )
            }

            else -> {
                view.text = item.b
                view.maxLines = 1
                view.setTextSize(0, view.resources.getDimensionPixelOffset(2131166338).toFloat())

                val marginEnd = view.resources.getDimensionPixelOffset(2131166280)
                val endParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                endParams?.marginEnd = marginEnd
                view.layoutParams = endParams ?: view.layoutParams

                // Only items before the last one get a bottom margin
                val isBeforeLast = position < (captured as List<*>).size - 1
                // Example: with a captured list of four items, positions 0 to 2 get the margin and
                // position 3 gets 0. An empty list makes size - 1 equal -1, so no position gets
                // it.
                val bottomMargin = if (isBeforeLast) {
                    view.resources.getDimensionPixelOffset(2131166314)
                } else {
                    0
                }

                val bottomParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                bottomParams?.bottomMargin = bottomMargin
                view.layoutParams = bottomParams ?: view.layoutParams

                val iconSize = view.resources.getDimensionPixelOffset(2131165446)
                // icon may be null. In that case setBounds is skipped and setCompoundDrawables
                // clears the start drawable.
                val icon = kD.p_2.m1(view.context, item.a)
                // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws using the
                // bounds already on the drawable, so square iconSize bounds are set first.
                icon?.setBounds(0, 0, iconSize, iconSize)
                view.setCompoundDrawables(icon, null, null, null)

                val color = kD.p_2.e1(2130969344, view.context)
                // The tint uses a theme attribute resolved from the view's context, while kind 8
                // resolves its tint through qd.u_2.q.
                N1.p_2.f(view, ColorStateList.valueOf(color))

                view.compoundDrawablePadding = view.resources.getDimensionPixelOffset(2131166299)
            }
        }
    }

    /**
     * Handles kinds 0 and 1, and kind 3 through the else branch. Each branch calls A on the
     * measurable once and passes the result's a and b, together with a last argument built from
     * it, to O_2.b0. The branches differ in the constraints they use and in that last argument.
     */
    fun measure(
        scope: androidx.compose.ui.layout.O_2,
        measurable: androidx.compose.ui.layout.L_2,
        constraints: Long
    ): androidx.compose.ui.layout.N_2 {
        return when (kind) {
            0 -> {
                // Kind 0 uses the incoming constraints as they are. The captured O_2 goes into v_2
                // together with the result and 1.
                val placeable = measurable.A(constraints)
                androidx.compose.ui.layout.O_2.b0(
                    scope,
                    placeable.a,
                    placeable.b,
                    v_2(placeable, 1, captured as O_2)
                )
            }

            1 -> {
                val placeable = measurable.A(constraints)
                androidx.lifecycle.q0_2.B(captured)
                // When scope.a0() returns true this branch throws NullPointerException instead of
                // returning a result.
                if (scope.a0()) {
                    throw NullPointerException()
                }
                androidx.compose.ui.layout.O_2.b0(scope, placeable.a, placeable.b, A_2(0, placeable))
            }

            else -> {
                androidx.compose.foundation.layout.c_2.b(z0.l_2.a, 0.0f, 3)
                // f packs two ints: the high 32 bits and the low 32 bits. Example: f = (100 shl
                // 32) or 40 gives 100 and 40; if j and h give 0 and 80, the 100 is coerced to 80.
                // coerceIn throws IllegalArgumentException if the lower bound exceeds the upper.
                val minSize = (captured as L0_2).f
                // Clamp the minimum text size into the incoming constraints
                val placeable = measurable.A(
                    h1.a_2.a(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(h1.a_2.j(constraints), h1.a_2.h(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(h1.a_2.i(constraints), h1.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // The result's a and b come from the adjusted constraints above, and A_2(8,
                // placeable) supplies the last argument.
                androidx.compose.ui.layout.O_2.b0(scope, placeable.a, placeable.b, A_2(8, placeable))
            }
        }
    }
}
