/*
 * Shows a full-screen camera scanner that reads codes from the back camera. On the first decoded
 * text exactly six characters long, it hands that text back through a fragment result and pops
 * itself off the navigation stack. onViewCreated asks for camera permission, registers a
 * back-press callback and builds the CodeScanner. onResume and onPause then start and release the
 * camera as the screen shows and hides. The pinCodeHandled flag is the state shared between
 * decodes, so only one result is sent.
 */
package com.zalmeno.ss.framework.presentation.board

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.board.message.QrScannerBackCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.Result
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.databinding.FragmentQrCodeBinding
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.launch
import com.zalmeno.ss.core.extensions.viewBinding

class BoardQRScannerFragment : ThemeFragment<FragmentQrCodeBinding>(R.layout.fragment_qr_code) {

    /**
     * Created in onViewCreated, which runs before onResume and onPause use it, and replaced each
     * time the view is recreated.
     */
    lateinit var codeScanner: CodeScanner

    /**
     * Set once a valid code has been delivered and never reset for this fragment instance, so
     * later decodes in continuous mode are ignored.
     */
    private var pinCodeHandled = false

    override val binding by viewBinding(FragmentQrCodeBinding::bind)

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig()

    override fun isRotationAllowed(): Boolean
        = false

    override fun injectInto() = appComponent.injectInto(this)

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        super.onPause()
        // Releasing the camera on pause, paired with startPreview on resume, keeps the device
        // camera free while this screen is not visible.
        codeScanner.releaseResources()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the request code sent from onViewCreated is handled. An empty result array, as when
        // the request is interrupted, counts as a denial and shows the message.
        if (requestCode == 101) {
            if (grantResults.isEmpty() ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                uiController.showMessage("You need to enable camera permissions for this app")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val qrScannerBackCallback = QrScannerBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, qrScannerBackCallback)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request does not block setup: the scanner is still built below while the
            // permission dialog is open.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                101
            )
        }

        codeScanner = CodeScanner(requireContext(), binding.scannerView)

        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            // Continuous mode keeps decoding after each result, which is why handleScannedCode
            // guards with pinCodeHandled.
            scanMode = ScanMode.CONTINUOUS
            isAutoFocusEnabled = true
            isFlashEnabled = false

            decodeCallback = DecodeCallback { result ->
                handleScannedCode(result)
            }

            // Camera and decode errors are suppressed rather than reported to the user.
            errorCallback = ErrorCallback.SUPPRESS
        }
    }

    companion object {
        private fun BoardQRScannerFragment.handleScannedCode(result: Result) {
            // lifecycleScope runs on the main dispatcher, so the flag check, the result and the
            // navigation all happen on the main thread.
            lifecycleScope.launch {
                val scannedCode = result.text
                // A text such as 482913 (length 6) is accepted once. Texts like 12345 or 1234567
                // are ignored and scanning carries on.
                if (scannedCode.length == 6 && !pinCodeHandled) {
                    pinCodeHandled = true
                    val bundle = bundleOf("PINCODE" to scannedCode)
                    // The key: "requestKey" and Bundle can be read in the parent fragment by setting a Fragment Result Listener
                    // i.e parentFragmentManager.setFragmentResultListener("requestKey", this) { requestKey, bundle -> ... }
                    setFragmentResult("requestKey", bundle)
                    // The result is set before popping, so the listening fragment receives it once
                    // it is started again.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
