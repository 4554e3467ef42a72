package permissioncheck

/** What a permission check asks the caller to do next. */
enum class PermissionCheckResult {
    Request,
    Granted,
    Denied,
    Skipped
}
