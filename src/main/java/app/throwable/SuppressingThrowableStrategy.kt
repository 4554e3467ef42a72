package app.throwable

import app.platform.ThrowableStrategy

/**
 * Uses [Throwable.addSuppressed] on Android API 19+ or when the SDK version is unknown,
 * but falls back to [ThrowableStrategy] for older Android versions.
 *
 * @see ThrowableStrategy
 */
open class SuppressingThrowableStrategy : ThrowableStrategy() {
    object SdkVersion {
        /**
         * Reads SDK_INT by reflection so this also runs outside Android. Any failure, or a
         * non-positive value, leaves it null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (ignored: Throwable) {
            // E.g. No such field, security manager etc.
            null
        }.takeIf { currentSdkInt: Int? -> currentSdkInt != null && currentSdkInt > 0 }
    }

    override final fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Null means the level is unknown and Throwable.addSuppressed is used. Only a known level
        // below 19 falls back to the parent.
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
