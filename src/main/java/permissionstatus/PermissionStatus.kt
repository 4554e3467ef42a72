package permissionstatus

/** Where a permission request stands for the home screen's notification check. */
enum class PermissionStatus {
    RequestPermission,
    ShowRationale,
    Granted,
    Denied
}
