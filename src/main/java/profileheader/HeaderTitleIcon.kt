package profileheader

import com.norrivia.sport.R

/**
 * The icons drawn after the titles of the social profile header's counts where the count opens
 * its list (the user's own profile): a chevron after "Followers" and after "Following".
 */
object HeaderTitleIcon {
    /** After the followers title. */
    @JvmField
    val FOLLOWERS: Int = R.drawable.ic_chevron_right_sm

    /** After the following title. */
    @JvmField
    val FOLLOWING: Int = R.drawable.ic_chevron_right_sm
}
