package app.peltetro

/** What the guest login banner is built from: whether the user is a guest (not logged in). */
data class GuestBannerInput(val isGuest: Boolean)
