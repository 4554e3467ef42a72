package io.github.drasanix.qrcode

/**
 * Error Correction Levels (L, M, Q, H), with the format bits and size limit of each.
 *
 * @property formatBits A number corresponding to this Error Correction Level
 * @property sizeLimit The largest size supported by this Error Correction Level
 */
enum class ErrorCorrectionLevel(val formatBits: Int, val sizeLimit: Int) {
    /**
     * Do not derive formatBits from the ordinal, because the values do not follow declaration
     * order.
     */
    L(1, 21),
    M(0, 25),
    Q(3, 30),
    H(2, 34)
}
