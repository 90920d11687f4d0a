/*
 * Packs many two-argument callbacks into one class, picking the body by an integer kind fixed at
 * construction alongside a captured value, an extra argument and an integer flag. With kind 16,
 * the arguments are an index and a chat/user pair. That call builds a conversation list row from
 * the chat's unread count and last-message time, taking the image base URL from the captured input
 * and using the argument as the localizing mapper. For every other kind the arguments are a
 * Composer and change flags. In that case invoke delegates to render, which casts the stored
 * values to the types the chosen composable expects and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.ui

import androidx.compose.material.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.b0_2

import com.launchdarkly.sdk.android.T_2
import com.norrivia.ds.component.alert.DsAlertType
import com.norrivia.ds.component.avatar.DsAvatarSize
import com.norrivia.social.data.Chat
import com.norrivia.social.data.User
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

import adapter.AdapterItemFactory
import app.offer.odds.OfferUiUtils
import app.casino.section.SectionHeaderUiState
import app.casino.section.SectionPreviewUiState
import app.challenge.ui.ChallengeBannerUiState
import app.challenge.ui.ChallengeCardUiState
import app.challenge.ui.ChallengeComposables
import app.challenge.ui.ChallengeEmptyUiState
import app.social.state.ListItemState
import app.user.Content
import app.user.UserSectionUiState
import avatar.AvatarUiState
import cards.CardUiState
import challenge2.ActiveChallengeSectionUiState
import challenge2.ChallengesViewState
import challenge2.PastChallengeSectionUiState
import challenges.ChallengesHistoryUiState
import conversations.ChatListItem
import conversations.ConversationsInput
import conversations.ConversationsMapper
import listing.ListingUiState
import metadata.SourceMetadata
import profile.ProfileUiState
import social.feed.SocialUserMapper
import social.feed2.OverlayState
import social.onboarding.OnboardingButtonState
import social.onboarding.OnboardingFormState
import statsmapper.CollectionUtils
import textcontent.TextContentComposables
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [kind] selects which body runs.
 * Kind 16 maps an index and a chat/user pair to a [ChatListItem]; every other kind renders a composable.
 */
class ChatRowLambda(
    val captured: Any?,
    val argument: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Creates the kind 0 variant. The parameter order differs from the primary constructor: the
     * flags come first, and the playback action is stored as the captured value.
     */
    constructor(changedFlags: Int, captured: SetPlaybackAction, argument: Any?) : this(captured, argument, changedFlags, 0)

    /**
     * Returns a ChatListItem for kind 16 and Unit for every other kind. The casts throw
     * ClassCastException if the arguments do not match the shape the kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            16 -> {
                // The first argument is the row's position in the list and drives both animation
                // flags on the result.
                val i = (p1 as Number).toInt()
                val pair = p2 as Pair<*,*>
                val chat = pair.first as Chat
                val user = pair.second as User
                
                val chatId = chat.chatId
                val userId = user.userId
                val username = user.username
                // For kind 16 the captured value must be the conversations input and the stored
                // argument the mapper.
                val baseUrl = (captured as ConversationsInput).imageBaseUrl
                val imageUrl = AdapterItemFactory.buildImageUrl(baseUrl, user.imageUrl)
                val mapper = argument as ConversationsMapper
                
                val unreadCount = chat.unreadCounter
                // The key depends only on the unread count: 0 selects the no-new key, 1 the
                // single-message key, and any other value, such as 3, the many-messages key.
                val messagePreview = mapper.localize(
                    if (unreadCount != 0) {
                        if (unreadCount != 1) "social.chat.message_more_new"
                        else "social.chat.message_1_new"
                    } else "social.chat.message_no_new"
                )

                // Online status, verification, sport and status item are fixed here, so rows built
                // this way never show them, whatever the user's data holds.
                val userUiState = SocialUserUiState(
                    userId = userId,
                    username = username,
                    description = messagePreview,
                    imageUrl = imageUrl,
                    sport = null,
                    statusItem = null,
                    isVerified = false,
                    isOnline = false,
                    usernameRole = SocialUserMapper.colorIndex(user.userId),
                    initials = SocialUserMapper.initials(user.username)
                )

                // A missing last-message time, or a null from T_2.n3, yields an empty string.
                // Otherwise the result of T_2.A2 picks between an "HH:mm" and a "dd MMM" pattern.
                val instant = chat.lastMessageAt
                val metadata = instant?.let { T_2.n3(it) }?.let {
                    if (!T_2.A2(it)) T_2.O1("dd MMM", it)
                    else T_2.O1("HH:mm", it)
                } ?: ""

                val unreadCount2 = chat.unreadCounter
                // Counts 1 to 9 show as the plain digit, so 5 becomes "5". Counts above 9 go
                // through q0_2.g together with "+". Zero or negative counts give no badge.
                val badge = if (unreadCount2 in 1..9) unreadCount2.toString()
                else if (unreadCount2 > 9) androidx.lifecycle.q0_2.g(unreadCount2, "+")
                else null

                // Resource ids: the first for chats with unread messages, the second for read chats
                val icon = if (chat.unreadCounter > 0) 2130970916 else 2130970931
                
                // Only the row at index 0 is marked to animate. isAnimating reuses the
                // changedFlags field as a row index, so with changedFlags 2 only the row at index
                // 2 reports true.
                return ChatListItem(
                    chatId = chatId,
                    user = userUiState,
                    lastMessageAtMetadata = metadata,
                    unreadCounterBadge = badge,
                    backgroundDrawableRes = icon,
                    animate = i == 0,
                    isAnimating = i == changedFlags
                )
            }
            else -> {
                // The second argument carries the Compose change flags for this call as a number.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each branch forwards the captured value and argument to one composable together with the
     * composer. Apart from kinds 0 and 5, the stored flags get their low bit set before
     * updateChangedFlags adjusts them.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 passes the stored flags as the first value to itemContent and a constant 64
            // as its flags, rather than deriving them from the caller's changed value.
            0 -> {
                // When the change bits report the inputs unchanged and the composer is skipping,
                // the body is skipped and the group is closed as it stands.
                if ((changed and 0x0000000B) == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as SetPlaybackAction).itemContent(changedFlags, argument, composer, 64)
            }
            1 -> TextContentComposables.inlineContent(captured as androidx.compose.ui.text.g_2, argument as List<* >, composer, updateChangedFlags(changedFlags or 1))
            2 -> o2_2.a(captured as androidx.compose.ui.text.F_2, argument as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            // Hands over a fresh copy of the provided-values array made with copyOf, so the callee
            // never receives the stored array itself.
            3 -> CollectionUtils.provideValues((captured as Array<ProvidedValue<*>>).copyOf(), argument as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            4 -> CollectionUtils.provideValue(captured as ProvidedValue<*>, argument as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            // Unlike the other branches, the low bit is set after updateChangedFlags rather than
            // before it, and the captured composable lambda is invoked directly with the argument.
            5 -> (captured as ComposableLambda).invoke(argument, composer, updateChangedFlags(changedFlags) or 1)
            6 -> b0_2.a(captured as androidx.compose.ui.platform.y_2, argument as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            7 -> CollectionUtils.listingSection(captured as ListingUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            8 -> SourceMetadata.sectionPreview(captured as SectionPreviewUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            9 -> CollectionUtils.sectionHeader(captured as SectionHeaderUiState, argument as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            10 -> T_2.n(captured as com.bumptech.glide.e_2, argument as DsAlertType, composer, updateChangedFlags(changedFlags or 1))
            11 -> T_2.h0(captured as AvatarUiState, argument as DsAvatarSize, composer, updateChangedFlags(changedFlags or 1))
            12 -> AdapterItemFactory.cardItem(captured as CardUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            13 -> AdapterItemFactory.metadataItem(captured as SourceMetadata, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            14 -> AdapterItemFactory.offerItem(captured as OfferUiUtils, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            15 -> SourceMetadata.profileSection(captured as ProfileUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            17 -> T_2.i0(captured as OverlayState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            18 -> ChallengeComposables.challengeCard(captured as ChallengeCardUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            19 -> ChallengeComposables.challengeBanner(captured as ChallengeBannerUiState, argument as Function0<Unit>, composer, updateChangedFlags(changedFlags or 1))
            20 -> ChallengeComposables.challengeEmptyState(captured as ChallengeEmptyUiState, argument as Function0<Unit>, composer, updateChangedFlags(changedFlags or 1))
            21 -> T_2.y(captured as Content, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            22 -> T_2.B(captured as UserSectionUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            23 -> T_2.F(captured as ListItemState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            24 -> CollectionUtils.challengesHistory(captured as ChallengesHistoryUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            25 -> T_2.h(captured as ActiveChallengeSectionUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            26 -> T_2.G(captured as ChallengesViewState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            27 -> T_2.q0(captured as PastChallengeSectionUiState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            // Covers kind 29 and any other kind not matched by the branches above.
            28 -> T_2.z0(captured as OnboardingFormState, argument as Function1<Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            else -> T_2.B0(captured as OnboardingButtonState, argument as Function0<Unit>, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
