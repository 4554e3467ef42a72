package app.core

import kotlin.ranges.IntRange

/** A multi-component version representation. */
class AppVersion : Comparable<AppVersion> {
  /** Major component of the version. */
  val major: Int = 1

  /** Minor component of the version. */
  val minor: Int = 9

  /** Patch component of the version. */
  val patch: Int = 0

  val versionCode: Int

  init {
    // Each component must fit in one byte, 0..255, or packed codes would collide.
    require(IntRange(0, 255).contains(major) && IntRange(0, 255).contains(minor) && IntRange(0, 255).contains(patch)) {
      "Version components are out of range: $this"
    }
    // One byte per component: 1.9.0 gives 1*65536 + 9*256 + 0 = 67840.
    versionCode = major.shl(16) + minor.shl(8) + patch
  }

  /**
   * Returns -x if `this` version is less than [other], 0 if equal, +y if greater,
   * where the values -x and +y are the difference between the version codes.
   */
  override fun compareTo(other: AppVersion): Int {
    // Codes stay below 2^24, so the subtraction cannot overflow.
    return versionCode - other.versionCode
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is AppVersion && versionCode == other.versionCode
  }

  override fun hashCode(): Int {
    return versionCode
  }

  override fun toString(): String {
    return "$major.$minor.$patch"
  }

  companion object {
    /** Shared instance of this version. */
    @JvmField
    val CURRENT = AppVersion()
  }
}
