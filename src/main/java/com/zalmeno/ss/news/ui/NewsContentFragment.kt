/*
 * Shows one news article, looked up by the article id in the navigation arguments, and lists its
 * attached files. onViewCreated sets up the data binding, the horizontal file list and the WebView
 * settings. It then starts collecting the view model's UI state while resumed and only after that
 * asks for the content. An error event triggers a reload at most three times in a row, and after
 * that an error dialog closes the screen. Tapping a file opens it through openFile, whose
 * callbacks move to the web view screen only while this fragment is still the current destination.
 */
package com.zalmeno.ss.news.ui

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.ss.news.model.AttachedFileItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import com.zalmeno.ss.core.extensions.popBackStackOrLog
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.adapter.ResourceSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.news.NewsContentViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.util.openFile
import com.zalmeno.ss.web.WebViewNavExtras
import app.ui.binding.NewsItemBinding
import kotlinx.coroutines.launch
import timber.log.Timber
import app.nav.directions.GlobalToWebViewFragment
import app.news.model.NewsEvent
import news.ui.AttachedFileAdapter
import news.ui.NewsContentFragmentArgs
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * The view model is built from this constructor-supplied factory, so the fragment cannot use the
 * default no-argument instantiation and needs a FragmentFactory that passes the factory in.
 */
class NewsContentFragment(
	private val viewModelFactory: ViewModelProvider.Factory): ThemeFragment<NewsItemBinding>(R.layout.fragment_news_content) {

	override val binding: NewsItemBinding by viewBinding(NewsItemBinding::bind)
	private val viewModel by viewModels<NewsContentViewModel> { viewModelFactory }
	private val navArgs by navArgs<NewsContentFragmentArgs>()

	/**
	 * Kept so onDestroyView can destroy the WebView and drop the reference once the view is gone.
	 */
	private var webView: WebView? = null
	/**
	 * Counts consecutive error-driven reloads and is reset to zero when content arrives, so the
	 * limit of three applies to each run of failures.
	 */
	private var loadRetryCount = 0

	/**
	 * Assigned in onViewCreated before collection starts, so content events can always call
	 * updateList.
	 */
	private lateinit var filesAdapter: AttachedFileAdapter

	override val toolbar: ToolbarConfig
    get() = ToolbarConfig(
		initialSize = ToolbarInitialSize.COLLAPSED,
		collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
		actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
	)

	override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle()

	override fun injectInto() = appComponent.injectInto(this)

	override fun isRotationAllowed() = true

	/**
	 * The header views are hidden in landscape and shown otherwise. This runs only on a
	 * configuration change, so their state at first layout comes from the layout file.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		val orientation = resources.configuration.orientation
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			binding.newsContentTagCv.hide()
			binding.heading.hide()
			binding.subHeading.hide()
			binding.subHeadingDate.hide()
			binding.newsCategory.hide()
			binding.newsBulletPoint.hide()
		}
		else {
			binding.newsContentTagCv.show()
			binding.heading.show()
			binding.subHeading.show()
			binding.subHeadingDate.show()
			binding.newsCategory.show()
			binding.newsBulletPoint.show()
		}
	}

	/**
	 * The WebView is destroyed before super tears down the view, and the field is cleared so no
	 * destroyed instance is reused.
	 */
	override fun onDestroyView() {
		webView?.destroy()
		webView = null
		super.onDestroyView()
	}

	override fun onNotificationActioned(action: (() -> Unit)?) {
		action?.invoke()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.apply {
			// Tying the binding to the view lifecycle stops bound observers when the view is
			// destroyed rather than the fragment.
			lifecycleOwner = viewLifecycleOwner
			setVariable(5, viewModel)
			executePendingBindings()
		}
		filesAdapter = AttachedFileAdapter()
		binding.attachedFilesRv.apply {
			adapter = filesAdapter
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			addItemDecoration(ResourceSpacingDecoration(R.dimen.app_wide_margin, context))
		}

		webView = binding.webView.apply {
			with(settings) {
				// JavaScript, DOM storage and mixed-content compatibility are switched on so the
				// article page renders with its scripts and mixed resources.
				mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
				javaScriptEnabled = true
				domStorageEnabled = true
				useWideViewPort = true
				loadWithOverviewMode = true
				loadsImagesAutomatically = true
			}
		}


		// Collection runs only while the view is resumed and is restarted each time it resumes
		// again.
		viewLifecycleOwner.lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				viewModel.uiState.collect { event ->
					when (event) {
						is NewsEvent.NewsErrorEvent -> {
							// Retry loading a few times before giving up with an error dialog
							if (loadRetryCount < 3) {
								// The same article id is requested again. With counts 0, 1 and 2
								// this gives three retries, and the fourth consecutive error shows
								// the dialog.
								viewModel.loadNewsContent(navArgs.articleId)
								loadRetryCount++
							} else {
								binding.constraintLayout.hide()
								uiController.showLoading(false)
								displayErrorDialog(R.string.error_unable_to_get_article)
							}
						}
						NewsEvent.NewsResetEvent -> {
							uiController.showLoading(true)
						}
						is NewsEvent.NewsContentEvent -> {
							loadRetryCount = 0
							val newsContent = event.newsContent
							binding.apply {
								heading.text = newsContent.title
								subHeading.text = getString(R.string.news_content_author, newsContent.author)
								subHeadingDate.text = newsContent.publishDate
								footerText.text = newsContent.organisationDetails.name
								// When the article has no categories, the literal "All Categories"
								// is shown instead.
								newsCategory.text = newsContent.categories.firstOrNull() ?: "All Categories"
								newsContentTagCv.setCardBackgroundColorHex(newsContent.organisationDetails.color)
								imageView.setImageResource(newsContent.organisationDetails.getLogoRes())
								// The content field is passed to loadUrl, so it is loaded as a URL
								// and not rendered as HTML markup.
								webView.loadUrl(newsContent.content)

								val items = newsContent.fileData
								// The list is hidden when the article has no files and made
								// visible again otherwise, so a later event can bring it back.
								if (items.isEmpty()) {
									attachedFilesRv.hide()
								}
								else {
									// Each file gets the current theme and a tap handler. The
									// first three openFile callbacks navigate to the web view: the
									// first uses an empty string argument, and the next two set
									// passwordProtected to true and false.
									val localFiles = items.map { file ->
										AttachedFileItem(file, themeViewModel.theme.toValue()) { fileData ->
											requireContext().openFile(
												fileData,
												{
													// This only navigates while this fragment is the
													// current destination, so a callback arriving after
													// the user has left does not push the web view from
													// another screen.
													val destination = this@NewsContentFragment.findNavController().currentDestination
													if (destination != null && destination.id == R.id.newsContentFragment) {
														this@NewsContentFragment.findNavController().navigate(
															GlobalToWebViewFragment(WebViewNavExtras(it.url, "", null, false)))
													}
												},
												{
													webView(it, true)
												},
												{
													webView(it, false)
												},
												{ errorMessage ->
													displayErrorDialog(R.string.error_unable_download_and_open_file)
													Timber.e(errorMessage)
												})
										}
									}

									filesAdapter.updateList(localFiles)
									attachedFilesRv.visibility = View.VISIBLE
								}
							}

							// The notification is marked read only when the screen was opened with
							// a notification id.
							navArgs.notificationId?.let(::markNotificationRead)
							uiController.showLoading(false)
						}
					}
				}
			}
		}

		with(navArgs) {
			// This first load is requested after the collector is launched, so its result is
			// handled once the view reaches resumed.
			viewModel.loadNewsContent(articleId)
		}

		listenForPopBackStackResult()
	}

	/**
	 * The corner radius comes from the theme's pop-up style. Any dismissal, including the OK
	 * button, pops back, and a failed pop is only logged.
	 */
	private fun displayErrorDialog(@StringRes errorRes: Int) {
		MaterialDialog(requireContext()).apply {
			cornerRadius(themeViewModel.theme.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())

			title(res = R.string.text_error)
			message(errorRes)
			positiveButton(R.string.ok) {
				dismiss()
			}
			onDismiss {
				popBackStackOrLog { Timber.d("Unable to navigate back from NewsContent") }
			}

			show()
		}
	}

	/**
	 * Opens the file URL in the web view with the password-protected flag, using the same
	 * current-destination guard as the first file callback.
	 */
	private fun webView(fileData: FileData, passwordProtected: Boolean) {
		val destination = this.findNavController().currentDestination
		if (destination != null && destination.id == R.id.newsContentFragment) {
			this.findNavController().navigate(
				GlobalToWebViewFragment(WebViewNavExtras(fileData.url, null, null, false, passwordProtected)))
		}
	}
}
