/*
 * Declares a suspending fetch that passes a JSONObject to success or a String to failure.
 */
package sessions

import org.json.JSONObject

internal interface RemoteConfigFetcher {
    suspend fun fetch(
        initParams: Map<String, String>,
        success: suspend (JSONObject) -> Unit,
        failure: suspend (String) -> Unit,
    )
}
