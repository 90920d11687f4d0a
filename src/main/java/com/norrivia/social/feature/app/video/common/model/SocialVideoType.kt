/*
 * Three social video kinds: published, shared and a user's.
 */
package com.norrivia.social.feature.app.video.common.model

enum class SocialVideoType {
    PUBLISHED,
    SHARED,
    USER,
}
