/*
 * Implements several unrelated roles in one object: `kind` picks the branch and `count` serves as
 * a stop count, a size, a limit or a threshold. parseGradient reads a flat list of numbers into
 * color stops, each made of a position, red, green and blue. When position/opacity pairs follow
 * those stops, it merges both into one stop list whose colors carry the opacity as alpha. accepts,
 * create, apply, handleError, getLimit and copyState all read `count`. parseGradient can overwrite
 * `count`, setting it to 2 for a four-value input or to the stop count when it is -1, so calling
 * it first changes what the later calls compare against.
 */
package app.gradient

import android.content.Context
import android.graphics.Color
import android.media.MediaCodec
import com.airbnb.lottie.parser.moshi.JsonReader
import java.nio.ByteBuffer
import java.util.Arrays
import color.ColorSource
import frame.FrameFilter
import frame.FrameInfo
import media.Sink
import handler.Handler2
import viewstate.MutableViewState
import viewstate.StateListener
import viewstate.ViewState
import buffer.BufferHolder
import content.ColorStops
import json.JsonValueReader
import math.Interpolator2
import errors.FatalError
import errors.NonRetryableError

/**
 * count is a var because parseGradient rewrites it; copyState, resolveFlags and getLimit ignore
 * kind.
 */
class GradientHelper(
  var count: Int,
  val kind: Int,
) : FreeBetRestrictionsMapper, ColorSource, FrameFilter, Sink, StateListener, Handler2 {

  /**
   * Defaults kind to 1, which apply routes through handleError.
   */
  constructor(count: Int) : this(count, 1)

  /**
   * Uses count 20 and kind 11. Kind 11 matches no explicit case, so every when takes its else
   * branch; for example, accepts then needs width times height of at least 20.
   */
  constructor() : this(20, 11)

  /**
   * Parses gradient color stops and merges any trailing opacity stops into them.
   */
  @Suppress("MagicNumber")
  override fun parseGradient(
    jsonReader: JsonValueReader,
    scale: Float,
  ): ColorStops {
    // Holds every number of the input in order. The first count*4 are color stops, and anything
    // after them is read as opacity pairs.
    val colors = mutableListOf<Float>()
    // Skip the start token if we are inside an array, then read the data.
    val isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY
    if (isArray) {
      jsonReader.beginArray()
    }
    // Without an enclosing array this reads until the reader reports no further value at the
    // current level.
    while (jsonReader.hasNext()) {
      colors.add(jsonReader.nextDouble().toFloat())
    }

    // Four values starting at 1.0 are expanded into two stops of the same color.
    @Suppress("MagicNumber")
    if (colors.size == 4 && colors[0] == 1f) {
      // For example, [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6]; count is
      // forced to 2 whatever it held before.
      colors[0] = 0f
      colors.add(1f)
      colors.add(colors[1])
      colors.add(colors[2])
      colors.add(colors[3])
      count = 2
    }

    if (isArray) {
      jsonReader.endArray()
    }

    // -1 means infer the stop count, so 12 numbers give 3 stops and no opacity data. Any other
    // count is used as is, so with count 2 and 12 numbers the last 4 become two opacity pairs.
    if (count == -1) {
      count = colors.size / 4
    }

    val positions = FloatArray(count)
    val colorValues = IntArray(count)

    @Suppress("MagicNumber")
    run {
      var red = 0
      var green = 0
      // Walks the stop quadruples, holding red and green until the blue value at offset 3
      // completes a fully opaque color. Each channel is scaled by 255 and truncated, so 0.5 gives
      // 127.
      repeat(count * 4) { i ->
        val colorIndex = i / 4
        val value = colors[i].toDouble()
        when (i % 4) {
          0 -> {
            if (colorIndex > 0) {
              // A position that does not exceed the previous one is raised by 0.01.
              val prevGradObjPos = positions[colorIndex - 1]
              if (prevGradObjPos >= value.toFloat()) {
                // For example, a previous position of 0.5 and a current one of 0.5 gives 0.51.
                positions[colorIndex] = value.toFloat() + 0.01f
              } else {
                positions[colorIndex] = value.toFloat()
              }
            } else {
              positions[colorIndex] = value.toFloat()
            }
          }
          1 -> red = (value * 255.0).toInt()
          2 -> green = (value * 255.0).toInt()
          3 -> colorValues[colorIndex] = Color.argb(255, red, green, (value * 255.0).toInt())
        }
      }
    }

    var result = ColorStops(positions, colorValues)

    // Values after the color stops are position/opacity pairs of an opacity gradient.
    val colorEnd = count * 4
    if (colors.size > colorEnd) {
      val opacityCount = (colors.size - colorEnd) / 2
      val opacityPositions = FloatArray(opacityCount)
      val opacities = FloatArray(opacityCount)
      var opacityIndex = 0
      for (i in colorEnd until colors.size) {
        // Parity uses the absolute index, which lines up because colorEnd is a multiple of 4: even
        // indices are positions and odd ones the opacity at that position.
        if (i % 2 == 0) {
          opacityPositions[opacityIndex] = colors[i]
        } else {
          opacities[opacityIndex] = colors[i]
          opacityIndex++
        }
      }

      // Merge both sorted position lists, dropping positions present in both.
      var stopPositions = result.positions
      if (stopPositions.isEmpty()) {
        stopPositions = opacityPositions
      } else if (opacityCount != 0) {
        val total = stopPositions.size + opacityCount
        val merged = FloatArray(total)
        var duplicates = 0
        var colorCursor = 0
        var opacityCursor = 0
        for (i in 0 until total) {
          // An exhausted list yields NaN. Every comparison with NaN is false, so the isNaN checks
          // steer the choice to the other list.
          val colorPosition = if (colorCursor < stopPositions.size) stopPositions[colorCursor] else Float.NaN
          val opacityPosition = if (opacityCursor < opacityCount) opacityPositions[opacityCursor] else Float.NaN
          if (opacityPosition.isNaN() || colorPosition < opacityPosition) {
            merged[i] = colorPosition
            colorCursor++
          } else if (colorPosition.isNaN() || opacityPosition < colorPosition) {
            merged[i] = opacityPosition
            opacityCursor++
          } else {
            // Equal positions are written once and both cursors advance. Each duplicate leaves one
            // unused slot at the end, which is filled with NaN once both lists are exhausted.
            merged[i] = colorPosition
            colorCursor++
            opacityCursor++
            duplicates++
          }
        }
        // For example, color positions [0, 1] and opacity positions [0, 0.5, 1] give total 5 and 2
        // duplicates, so [0, 0.5, 1, NaN, NaN] is trimmed to [0, 0.5, 1].
        stopPositions = if (duplicates == 0) merged else Arrays.copyOf(merged, total - duplicates)
      }

      val stopColors = IntArray(stopPositions.size)
      for (i in stopPositions.indices) {
        val position = stopPositions[i]
        val colorStopIndex = Arrays.binarySearch(positions, position)
        var opacityStopIndex = Arrays.binarySearch(opacityPositions, position)
        val resultColors = result.colors
        // A position takes this branch when it is a color stop and is either absent from the
        // opacity positions or equal to the first of them. A color stop matching a later opacity
        // position is handled as an opacity stop below.
        if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
          // A color stop: its opacity comes from the opacity stops around it.
          val color = resultColors[colorStopIndex]
          stopColors[i] = run {
            // With fewer than two opacity stops, or a position at or before the first one, the
            // first opacity applies.
            if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
              for (j in 1 until opacityCount) {
                val opacityPosition = opacityPositions[j]
                // Opacity stops left of the position are skipped, but never the last one, so a
                // position past every opacity stop takes the last opacity unchanged.
                if (opacityPosition < position && j != opacityCount - 1) {
                  continue
                }
                val opacity = if (opacityPosition <= position) {
                  opacities[j]
                } else {
                  val previousPosition = opacityPositions[j - 1]
                  // For example, opacity stops (0, 1.0) and (1, 0.0) with a color at 0.25 give the
                  // fraction (0.25 - 0) / (1 - 0) = 0.25.
                  Interpolator2.lerp(
                    opacities[j - 1],
                    opacities[j],
                    (position - previousPosition) / (opacityPosition - previousPosition),
                  )
                }
                // Alpha is the opacity times 255, truncated, and the RGB of the color stop is
                // kept.
                return@run Color.argb(
                  (opacity * 255f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
              }
              throw IllegalArgumentException("Unreachable code.")
            }
            Color.argb((opacities[0] * 255f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
          }
        } else {
          // An opacity stop: its color comes from the color stops around it.
          if (opacityStopIndex < 0) {
            // A missing position becomes its insertion point, the index of the first opacity
            // position above it, and that stop's opacity is used.
            opacityStopIndex = -(opacityStopIndex + 1)
          }
          val opacity = opacities[opacityStopIndex]
          stopColors[i] = run {
            // With one color stop, or a position at or before the first color stop, the first
            // color is returned with its existing full alpha, and the opacity is not applied.
            if (resultColors.size >= 2 && position > positions[0]) {
              for (j in 1 until count) {
                val colorPosition = positions[j]
                if (colorPosition < position && j != count - 1) {
                  continue
                }
                // At or past the last color stop, the last color keeps its RGB and takes the
                // opacity as alpha.
                if (j == count - 1 && position >= colorPosition) {
                  return@run Color.argb(
                    (opacity * 255f).toInt(),
                    Color.red(resultColors[j]),
                    Color.green(resultColors[j]),
                    Color.blue(resultColors[j]),
                  )
                }
                val previousPosition = positions[j - 1]
                // The two neighbouring colors and the fraction of the way from the previous stop
                // to this one are passed in; only the RGB of the returned value is kept.
                val mixed = androidx.camera.core.e_2.f0(
                  resultColors[j - 1],
                  (position - previousPosition) / (colorPosition - previousPosition),
                  resultColors[j],
                )
                return@run Color.argb(
                  (opacity * 255f).toInt(), Color.red(mixed), Color.green(mixed), Color.blue(mixed))
              }
              throw IllegalArgumentException("Unreachable code.")
            }
            resultColors[0]
          }
        }
      }
      // Replaces the plain color stops with the merged positions and their alpha-bearing colors.
      result = ColorStops(stopPositions, stopColors)
    }

    return result
  }

  /**
   * Whether the frame's dimensions satisfy this filter's bound.
   */
  override fun accepts(frame: FrameInfo): Boolean = when (kind) {
    3 -> frame.width <= count
    4 -> frame.width >= count
    5 -> frame.height <= count
    6 -> frame.height >= count
    // Area bound: with count 1000, a 30x30 frame (900) passes. Any kind outside 3 to 7 falls
    // through to the lower area bound.
    7 -> frame.height * frame.width <= count
    else -> frame.height * frame.width >= count
  }

  override fun create(): Any = when (kind) {
    // Kind 9 gives a direct ByteBuffer of count bytes. Every other kind gets a BufferHolder with
    // capacity count and a fresh MediaCodec.BufferInfo.
    9 -> ByteBuffer.allocateDirect(count)
    else -> BufferHolder().apply {
      capacity = count
      bufferInfo = MediaCodec.BufferInfo()
    }
  }

  /**
   * Both arguments arrive untyped, so a non-Throwable or non-Number fails with ClassCastException.
   * Kinds 0 and 1 return the attempt number from handleError; other kinds return the throwable
   * itself unless the attempt exceeds count, so with count 3 attempt 4 rethrows.
   */
  override fun apply(throwable: Any, attempt: Any): Any = when (kind) {
    0 -> {
      val error = throwable as Throwable
      handleError((attempt as Number).toInt(), error)
    }
    1 -> {
      val error = throwable as Throwable
      handleError((attempt as Number).toInt(), error)
    }
    else -> {
      val error = throwable as Throwable
      if ((attempt as Number).toInt() > count) throw error
      error
    }
  }

  /**
   * Returns 0 for every context, key and default.
   */
  override fun resolveFlags(context: Context, key: String, defaultValue: Boolean): Int = 0

  /**
   * Reports count, so the limit reflects any change made by parseGradient.
   */
  override fun getLimit(context: Context, key: String): Int = count

  fun handleError(attempt: Int, throwable: Throwable): Int = when (kind) {
    // Each takeIf is non-null only when its type check is true. FatalError and NonRetryableError
    // are rethrown at once, and any other error once attempt is above count; otherwise the attempt
    // number is returned.
    0 -> if (((throwable is FatalError).takeIf { it == true }) != null) throw throwable else if (((throwable is NonRetryableError).takeIf { it == true }) != null) throw throwable else if (attempt > count) throw throwable else attempt
    else -> if (((throwable is FatalError).takeIf { it == true }) != null) throw throwable else if (((throwable is NonRetryableError).takeIf { it == true }) != null) throw throwable else if (attempt > count) throw throwable else attempt
  }

  override fun copyState(state: ViewState): ViewState {
    val mutableViewState = state as? MutableViewState
    // A mutable state that already holds count is reused and mutated in place, with mode reset to
    // 0.
    if (mutableViewState != null && mutableViewState.value == count) {
      mutableViewState.mode = 0
      return mutableViewState
    }
    // Otherwise a new state carries count and mode 0, and it copies the four remaining fields only
    // when the old state was mutable.
    return MutableViewState().apply {
      mode = 0
      value = count
      if (mutableViewState != null) {
        first = mutableViewState.first
        second = mutableViewState.second
        third = mutableViewState.third
        fourth = mutableViewState.fourth
      }
    }
  }
}
