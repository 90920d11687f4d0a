/*
 * Names five client platforms, each carrying a lowercase string value such as "web-desktop".
 */
package com.norrivia.multiplatform.feature.core.common

public enum class Platform(public val value: String) {
    ANDROID("android"),
    IOS("ios"),
    WEB("web"),
    WEB_DESKTOP("web-desktop"),
    WEB_MOBILE("web-mobile"),
}
