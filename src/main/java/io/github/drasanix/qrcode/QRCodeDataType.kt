package io.github.drasanix.qrcode

/**
 * All types of Data supported by QRCode
 *
 * @property modeBits Number representing this data type
 */
enum class QRCodeDataType(val modeBits: Int) {
    /** Only Numbers */
    NUMBERS(1),

    /** Uppercase alphanumeric characters */
    UPPER_ALPHA_NUM(2),

    /** Any other data */
    DEFAULT(4)
}
