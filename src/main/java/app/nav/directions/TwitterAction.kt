/*
 * Describes the global Twitter action and passes a required id and an optional title as Bundle
 * strings.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class TwitterAction(
	val twitterId: String,
	val title: String?
) : NavDirections {
	override val actionId = R.id.global_to_twitterFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putString("twitterId", this.twitterId)
			// A null title is still put under "title", so the key is present with a null value.
			result.putString("title", this.title)
			return result
		}

	override fun toString(): String = "GlobalToTwitterFragment(twitterId=$twitterId, title=$title)"
}
