package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The platform an analytics event comes from. Zero is the proto3 default, left off the wire.
 */
public enum class AppPlatform(
  override val `value`: Int,
) : WireEnum {
  UNSPECIFIED(0),
  ANDROID(1),
  IOS(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppPlatform> = object : EnumAdapter<AppPlatform>(
      AppPlatform::class, Syntax.PROTO_3, UNSPECIFIED) {
      override fun fromValue(`value`: Int): AppPlatform? = AppPlatform.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AppPlatform? = when (value) {
      0 -> UNSPECIFIED
      1 -> ANDROID
      2 -> IOS
      else -> null
    }
  }
}
