package permissions

/**
 * The answer to a runtime permission request, as the activity receives it.
 */
class PermissionResult(
    val grantResults: IntArray,
    val requestCode: Int
)
