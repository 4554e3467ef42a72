/*
 * Models the stages of loading one certificate as a sealed set, each carrying an id for the shared
 * Identifiable contract.
 */
package certificate2

import app.valnetor.model.Result
import app.state.Identifiable
import java.util.UUID

sealed class CertificateLoadResult :Identifiable {
    /**
     * The id is set once per instance, so each singleton object keeps one id for the life of the
     * process while each new LoadCertificateSuccess gets its own. The id is declared outside the
     * data class constructor, so it is not part of equals.
     */
    private val requestId = UUID.randomUUID()
    override val id: UUID
        get() = requestId
    object LoadCertificateInitial: CertificateLoadResult()
    object LoadCertificateLoading: CertificateLoadResult()
    data class LoadCertificateSuccess(
        val result: Result
    ): CertificateLoadResult()
    object LoadCertificateFailure: CertificateLoadResult()
    object LoadCertificateError: CertificateLoadResult()
}
