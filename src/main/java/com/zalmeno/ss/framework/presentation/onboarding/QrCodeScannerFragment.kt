/*
 * Scans a QR code with the back camera, splits its text at "-" into an org id and a pin code, and
 * then either logs the user in or hands the pair back to the previous screen. Camera permission is
 * requested and the scanner is built in onViewCreated, which must run before onResume starts the
 * preview and onPause releases it. In the pupil flow, login goes through the user view model, and
 * the observer reacts to specific state-message texts until a cached user is read and the screen
 * navigates home. In the other flow, a fragment result under "requestKey" is posted at most once
 * and the back stack is popped.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.databinding.FragmentQrCodeBinding
import app.ui.navigation.QrCodeScannerBackCallback
import app.ui.navigation.QrCodeScannerFragmentArgs
import app.ui.navigation.QrCodeScannerStateCallback
import app.ui.navigation.QrCodeScannerToHomeAction
import app.userstate.UserEvent
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.Result
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.launch
import com.zalmeno.ss.core.extensions.viewBinding

/**
 * There is no no-arg constructor, so this fragment can only be created by a FragmentFactory that
 * supplies viewModelFactory.
 */
class QrCodeScannerFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory
):ThemeFragment<FragmentQrCodeBinding>(R.layout.fragment_qr_code) {
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig()
    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle()
  override val binding by viewBinding(FragmentQrCodeBinding::bind)
    private val navArgs by navArgs<QrCodeScannerFragmentArgs>()
    /**
     * Assigned in onViewCreated; onResume and onPause use it, and both run after the view is
     * created.
     */
    private lateinit var codeScanner: CodeScanner
    /**
     * Overwritten on every decode; an empty scan leaves the orgId and pinCode from an earlier scan
     * in place.
     */
    private var scanResult: String? = null
    private var pinCode: String? = null
    private var orgId: String? = null
    /**
     * Continuous scanning keeps calling onCodeScanned, so this flag limits the non-pupil flow to
     * one result and one pop.
     */
    private var resultSent = false
    override fun isRotationAllowed(): Boolean = false
    override fun injectInto() {
        appComponent.injectInto(this)
    }
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }
    override fun onPause() {
        super.onPause()
        // Frees the camera while the screen is hidden; onResume starts the preview again.
        codeScanner.releaseResources()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 101 matches the request code used in onViewCreated; an empty grant array means the
        // request was cancelled, and only a message is shown.
        if (requestCode == 101 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            uiController.showMessage("You need to enable camera permissions for this app")
        }
    }
    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel.loading.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }
        userViewModel.stateMessages.observe(viewLifecycleOwner) {
           it?.response?.let { stateResponse ->
                when(stateResponse.message) {
                    "Successfully inserted user from network." -> {
                        // The message is cleared at index 0 before and after the update so that
                        // later emissions don't handle the same message again.
                        userViewModel.stateHandler.clearStateMessage(0)
                        userViewModel.getLoginResponse()?.let { data ->
                            userViewModel.updateAppUserAndTiles(data.appUser!!, data.customisedTileDataModel)
                        }
                        userViewModel.stateHandler.clearStateMessage(0)
                    }
                    "Successfully inserted user and tiles from login response." -> {
                        userViewModel.stateHandler.clearStateMessage(0)
                        userViewModel.refreshUserData()
                    }
                    "Successfully retrieved user from cache." -> {
                        val userData = userViewModel.getLoginData()
                        // Only the first school becomes current; with no school, scheduleWorkers
                        // gets a null role name.
                        val school = userData?.appUser?.schools?.firstOrNull()
                        school?.let { userViewModel.setCurrentSchool(it) }
                        mainViewModel.scheduleWorkers(school?.role?.name)
                        findNavController().navigate(
                            QrCodeScannerToHomeAction(null)
                        )
                    }
                    else -> {
                        // Any message not matched by its exact text goes to the shared response
                        // handler.
                        uiController.handleResponse(stateResponse, QrCodeScannerStateCallback(this))
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            QrCodeScannerBackCallback(this)
        )


        // The request is asynchronous, and the scanner is configured whether or not permission has
        // been granted yet.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ), 101
            )
        }

        val scannerView = binding.scannerView
        codeScanner = CodeScanner(requireContext(), scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // CONTINUOUS keeps decoding after a hit, so the same code can be delivered many times.
        codeScanner.scanMode = ScanMode.CONTINUOUS
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.decodeCallback = DecodeCallback {
            onCodeScanned(it)
        }
        // Camera and decoding errors are dropped without any message.
        codeScanner.errorCallback = ErrorCallback.SUPPRESS
    }

    private fun onCodeScanned(result: Result) {
        scanResult = result.text
        scanResult?.let {
            if (it.isNotEmpty()) {
                // The scanned code holds "<orgId>-<pinCode>"
                val stringParts = it.split("-")
                orgId = stringParts[0]
                pinCode = stringParts.getOrNull(1)
            }
        }
        if(navArgs.qrCodeExtras.fromPupil) {
            // Local copies of the mutable properties let the null checks smart-cast them.
            val orgId = orgId
            val pinCode = pinCode
            if (orgId != null && pinCode != null) {
                lifecycleScope.launch {
                    userViewModel.dispatchEvent(UserEvent.LoginWithCodeEvent(pinCode!!, orgId!!))
                }
            }
        }
        else{
            val orgId = orgId
            val pinCode = pinCode
            lifecycleScope.launch{
                // lifecycleScope runs this on the main thread, so checking and then setting the
                // flag is not interleaved with other decodes.
                if (resultSent) return@launch
                resultSent = true
                // If either part is missing or empty, the screen pops without posting a result.
                if(!orgId.isNullOrEmpty() && !pinCode.isNullOrEmpty()) {
                    setFragmentResult("requestKey", bundleOf("ORGID" to orgId,"PINCODE" to pinCode))
                }
                findNavController().popBackStack()
            }

        }
    }
}
