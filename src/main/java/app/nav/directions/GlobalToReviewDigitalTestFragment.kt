/*
 * Wraps a KnowledgeCheck as NavDirections for the global_to_reviewDigitalTestFragment action.
 * Every read of arguments stores it in a new Bundle under the key "knowledgeCheckData".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.data.KnowledgeCheck
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToReviewDigitalTestFragment(
  val knowledgeCheckData: KnowledgeCheck,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_reviewDigitalTestFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A Parcelable class goes in through putParcelable. The cast cannot fail here because the
      // class check for KnowledgeCheck has just passed.
      if (Parcelable::class.java.isAssignableFrom(KnowledgeCheck::class.java)) {
        result.putParcelable("knowledgeCheckData", this.knowledgeCheckData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KnowledgeCheck::class.java)) {
        result.putSerializable("knowledgeCheckData", this.knowledgeCheckData as Serializable)
      } else {
        throw UnsupportedOperationException(KnowledgeCheck::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
