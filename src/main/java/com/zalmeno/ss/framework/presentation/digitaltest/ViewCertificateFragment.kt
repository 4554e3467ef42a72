/*
 * Shows a digital test certificate as an image and lets the user save it. On view creation it
 * reads the URL from the navigation arguments and asks the view model to download the PDF. The
 * state message then drives what happens next: a success message makes the fragment build the PDF
 * file off the main thread and render its first page into the image view. Other messages go to
 * uiController, and two exact texts also open the browser or leave the screen. A button separately
 * queues the same URL with the system DownloadManager, and a DownloadCompleteReceiver is
 * registered in onViewCreated and unregistered in onDestroyView.
 */
package com.zalmeno.ss.framework.presentation.digitaltest

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import certificate.DownloadCompleteReceiver
import app.certificate.ViewCertificateCallback
import app.certificate.ViewCertificateFragmentArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentViewCertificateBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.callbacks.TodoCallback
import delegates.NotNullProperty
import digitalteststate.DigitalTestStateEvent
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class ViewCertificateFragment(viewModelFactory: ViewModelProvider.Factory) :
    ThemeFragment<FragmentViewCertificateBinding>(R.layout.fragment_view_certificate),
    TodoCallback {

    /**
     * Assigned from the navigation arguments in onViewCreated and read later by downloadPdf when a
     * permission is granted, so it must be set before that result arrives or the lateinit access
     * throws.
     */
    lateinit var url: String
    private var downloadReceiver: DownloadCompleteReceiver? = null
    /**
     * Set in onViewStateRestored only when a saved bundle exists, and cleared by the user state
     * observer once customisedDataList is non-null, which also hides the progress bar shown at
     * restore.
     */
    private var stateRestored = false

    private val navArgs: ViewCertificateFragmentArgs by navArgs()

    /**
     * Backing store for the enqueueId delegate below, which holds the DownloadManager id of the
     * most recently queued download.
     */
    private val enqueueIdStore = NotNullProperty<Long>()
    private var enqueueId by enqueueIdStore

    override val binding: FragmentViewCertificateBinding by viewBinding(FragmentViewCertificateBinding::bind)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, and a grant restarts the download with the
        // current url.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPdf(url)
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            MaterialDialog(requireContext()).show {
                title(text = getString(R.string.permission_denied))
                message(text = getString(R.string.storage_permission_msg))
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton { dismiss() }
            }
        }
    }

    // Opens the certificate URL in an external app
    private fun openInBrowser() {
        try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            uiController.displayDialogWithCallback(
                getString(R.string.text_error),
                getString(R.string.unable_to_load), true, null
            )
        }
    }

    // Renders the first page of the created PDF file into the image view
    private suspend fun checkPdf(fragment: ViewCertificateFragment) {
        // The file-creation work runs on the IO dispatcher, and the rest of this method resumes on
        // the caller's dispatcher, which is Main here.
        withContext(Dispatchers.IO) {
            fragment.valneTorViewModel.createPdfFileWork()
        }

        // Read after createPdfFile; if no file was made nothing is rendered.
        val file = fragment.valneTorViewModel.pdfFile ?: return
        // The page, renderer and descriptor are closed in the reverse order of opening, after the
        // bitmap has been drawn.
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(descriptor)
        val page = renderer.openPage(0)
        // Keeps the page's aspect ratio at the image view's width. For example, a 600x800 page in
        // a 300-wide view gives 800 / 600 * 300 = 400.
        val imageHeight = (page.height / page.width.toDouble() * binding.imageView.width).toInt()
        val scale = page.width / page.width
        val bitmap = Bitmap.createBitmap(
            binding.imageView.width * scale, imageHeight, Bitmap.Config.ARGB_8888
        )
        // With null clip and transform, the page is scaled to fill the whole bitmap.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        renderer.close()
        descriptor.close()
        binding.imageView.setImageBitmap(bitmap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        url = navArgs.certificateUrl

        uiController.dismissDialog()

        userViewModel.userState.observe(viewLifecycleOwner) { userState ->
            if (userState?.customisedDataList != null) {
                if (stateRestored) {
                    uiController.displayProgressBar(false)
                    stateRestored = false
                }
            }
        }

        valneTorViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            uiController.displayProgressBar(isLoading)
        }

        valneTorViewModel.stateMessage.observe(viewLifecycleOwner) { state ->
            state?.response?.let { resource ->
                if (resource.message == "Network request successful.") {
                    valneTorViewModel.clearStateMessage()
                    lifecycleScope.launch(Dispatchers.Main) {
                        checkPdf(this@ViewCertificateFragment)
                    }
                } else {
                    // Every non-success message goes to handleResponse first. The when below only
                    // adds navigation for two exact texts, and any other message keeps the user on
                    // this screen.
                    uiController.handleResponse(state.response, ViewCertificateCallback(this))
                    when (resource.message) {
                        "No data returned from network, opening certificate in browser" -> {
                            openInBrowser()
                            this.findNavController().popBackStack()
                        }
                        "Error downloading pdf.\n\nReason: Network error" -> {
                            this.findNavController().popBackStack()
                        }
                    }
                }
            }
        }

        // An empty URL shows an error and leaves the screen without starting a download. Otherwise
        // the download event starts the state-message flow observed above.
        if (url.isEmpty()) {
            uiController.displayDialogWithCallback(
                getString(R.string.error_downloading_certificate),
                getString(R.string.empty_certificate_url), true, null
            )
            this.findNavController().popBackStack()
        } else {
            valneTorViewModel.handleEvent(DigitalTestStateEvent.DownloadPdfAction(url))
        }

        binding.contentBinding.firstView.setOnClickListener { this.findNavController().popBackStack() }
        // Queues a system download of the same URL, independent of the in-app rendering.
        binding.contentBinding.secondView.setOnClickListener { downloadPdf(url) }

        downloadReceiver = DownloadCompleteReceiver(this@ViewCertificateFragment)

        // On API 33 and above, the receiver is registered with an explicit export flag through
        // ContextCompat; older versions use plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                ContextCompat.registerReceiver(
                    it,
                    downloadReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
        } else {
            activity?.registerReceiver(
                downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    /**
     * The random UUID file name keeps repeated downloads from overwriting each other in Downloads.
     * The notification stays visible during the download and after it completes.
     */
    fun downloadPdf(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/pdf")
            .setTitle(getString(R.string.download))
            .setDescription(getString(R.string.downloading_certificate))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "${UUID.randomUUID()}.pdf"
            )

        val downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id returned by enqueue identifies this download and replaces any earlier stored id.
        enqueueId = downloadManager.enqueue(request)

        uiController.showMessage(getString(R.string.download_queued))
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean
        = false

    /**
     * Only recreation with a saved bundle shows the progress bar here; the userState observer
     * hides it again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            stateRestored = true
            uiController.displayProgressBar(true)
        }
    }

    override fun execute() {
        openInBrowser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so each created view registers and
        // releases its own receiver.
        activity?.unregisterReceiver(downloadReceiver)
    }

    override fun onNotificationActioned(event: (() -> Unit)?) {
        event?.invoke()
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = context.getString(R.string.certificate),
            subTitle = ""
        )
    }

    /**
     * The getter builds a new config on each access: collapsed, not collapsible, with home and
     * search actions. EnumSet.copyOf needs the list to be non-empty.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        actions = EnumSet.copyOf(
            listOf(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            )
        ),
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE
    )

}
