package userinfo

/** A source of the user's information (language, installation) that analytics reports. */
interface UserInfoSource
