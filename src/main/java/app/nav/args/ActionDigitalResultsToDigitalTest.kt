/*
 * Wraps a DigitalTestNavExtras value as navigation directions from the digital results screen to
 * the digital test screen. Equality and hashing depend on the extras alone, so two instances built
 * from equal extras are interchangeable.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

public class ActionDigitalResultsToDigitalTest(
  public val extras: DigitalTestNavExtras
) : NavDirections {
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is chosen from the declared class, so the same one runs for every instance.
      // Parcelable is checked first, and a class implementing neither interface makes reading
      // arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)) {
        result.putParcelable("digitalTestExtras", this.extras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)) {
        result.putSerializable("digitalTestExtras", this.extras as Serializable)
      } else {
        throw UnsupportedOperationException(DigitalTestNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override val actionId: Int = R.id.action_digitalResultsFragment_to_digitalTestFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class.java != other::class.java) return false

    other as ActionDigitalResultsToDigitalTest

    if (extras != other.extras) return false

    return true
  }

  public override fun hashCode(): Int {
    // Consistent with equals, which compares only extras.
    var result = extras.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionDigitalResultsFragmentToDigitalTestFragment(digitalTestExtras=" +
        "$extras" + ")"
  }
}
