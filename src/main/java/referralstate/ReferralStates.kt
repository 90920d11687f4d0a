package referralstate

/** A row that opens an info dialog: its text and the dialog button's title. */
interface FriendItemUiState {
    val infoText: String?
    val infoButtonTitle: String
}

/** One invited friend: [progress] is the share of steps done (0 to 1). */
sealed class FriendUiState(
    val progress: Float,
    private val friendName: String,
    private val friendDetails: String?,
    override val infoButtonTitle: String,
    /** The friend's status: claimed, claimable, or the steps done. */
    val statusText: String,
) : FriendItemUiState {
    fun name(): String = friendName
    fun details(): String? = friendDetails
    fun infoText(): String? = friendDetails
    override val infoText: String?
        get() = friendDetails
}

class ClaimedFriendUiState(progress: Float, name: String, details: String?, infoButtonTitle: String, statusText: String) :
    FriendUiState(progress, name, details, infoButtonTitle, statusText)

class ClaimableFriendUiState(progress: Float, name: String, details: String?, infoButtonTitle: String, statusText: String) :
    FriendUiState(progress, name, details, infoButtonTitle, statusText)

class InProgressFriendUiState(progress: Float, name: String, details: String?, infoButtonTitle: String, statusText: String) :
    FriendUiState(progress, name, details, infoButtonTitle, statusText)

/** The steps a friend must take, under [title]. */
data class FriendsStepsUiState(val title: String, val steps: List<String>)

/** The header of the screen, whose info button explains the programme. */
data class ReferAFriendHeaderUiState(
    val title: String,
    override val infoText: String?,
    override val infoButtonTitle: String,
) : FriendItemUiState

/** The player's referral code. */
data class ReferralCodeUiState(val code: String)

/** The friends part of the screen. */
data class ReferAFriendUiState(
    val friendsInvitedTitle: String,
    val noFriendsInvitedText: String,
    val steps: FriendsStepsUiState,
    val friends: List<FriendUiState>,
)
