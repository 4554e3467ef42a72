/*
 * Describes the certificate list screen states: initial, loading, results, failure and no results.
 * User clicks on a result, retake requests and sorted results are also sent through the same
 * sealed type.
 */
package certificate2

import app.valnetor.model.Result
import app.state.Identifiable
import java.util.UUID

sealed class CertificateState: Identifiable {
   /**
    * The getter builds a new random UUID on every read, so reading id twice from the same instance
    * gives two different values.
    */
   override val id: UUID
       get() = UUID.randomUUID()
   data object CertificateInitial :CertificateState() {
       override fun toString(): String {
           return "Initial"

       }
   }

   data object CertificateLoading :CertificateState() {
       override fun toString(): String {
           return "Loading"
       }
   }
   /**
    * The toString overrides give short names for logs. CertificateClicked, RetakeClicked and
    * SortSuccess keep the default data class text, such as SortSuccess(results=[...]).
    */
   data class CertificateSuccess(val results: List<Result>) :CertificateState() {
       override fun toString(): String {
           return "Success(results=$results)"
       }
   }
   data object CertificateFailure :CertificateState() {
       override fun toString(): String {
           return "Failure"
       }
   }
   data object CertificateNoResults :CertificateState() {
       override fun toString(): String {
           return "NoResults"
       }
   }
    data class CertificateClicked(val result: Result) :CertificateState()

    data class RetakeClicked(val result: Result) :CertificateState()
    data class SortSuccess(val results: List<Result>) :CertificateState()



}
