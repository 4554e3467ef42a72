/*
 * Pairs one certificate question entity with the list of option entities that belong to it, as a
 * plain data holder.
 */
package certificate

import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity

data class DigitalCertificateOptionsCrossRef(
    val digitalCertificateQuestion: DigitalCertificateQuestionEntity,
    val options: ArrayList<DigitalCertificateOptionEntity>,
)
