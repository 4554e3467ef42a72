package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

/**
 * Stand-in for the QR code scanner of com.budiyev:code-scanner, which no registry serves here and
 * whose camera this machine lacks: it keeps the settings the scanner screens give it, shows no
 * preview and decodes nothing, so its callbacks are never called.
 */
class CodeScanner(private val context: Context, private val scannerView: CodeScannerView) {

    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /** Would open the camera preview; there is no camera here. */
    fun startPreview() {}

    /** Would close the camera; nothing is open. */
    fun releaseResources() {}

    companion object {
        const val CAMERA_BACK = -1
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)

    companion object {
        /** Drops every error. */
        val SUPPRESS = ErrorCallback { }
    }
}
