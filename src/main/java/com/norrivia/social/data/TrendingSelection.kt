package com.norrivia.social.data

/**
 * One trending selection of the social swipe list; MelbeTorSelection pairs it with its user.
 */
class TrendingSelection
