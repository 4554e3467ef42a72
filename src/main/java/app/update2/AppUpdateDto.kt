/*
 * Holds the data for one app update prompt: availability code, version, store link, image and
 * texts.
 */
package app.update2

data class AppUpdateDto(
    val updateAvailability: Int,
    val version: String,
    val storeUrl: String,
    val imageUrl: String,
    val headerText: String,
    val bodyText: String,
    val buttonText: String,
) {
}
