/*
 * Shows one notice board's messages and lets the user post text or one attached file, open
 * attachments, delete messages and act on the board from its menu. onViewCreated takes the board
 * id from the navigation arguments, puts the cached board into the view model's state, asks for a
 * fresh copy with GetBoardEvent and registers observers; results come back as state messages whose
 * exact text decides what to refresh. The pending attachment lives in four nullable fields that
 * onActivityResult fills, the send button and updateSendControls read, and a file post, the clear
 * button or onDestroyView empties. The list's contents are set only by refreshMessageList, which
 * reads the view model's state rather than any event payload.
 */
package com.zalmeno.ss.framework.presentation.board

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.board.message.BoardMessageClickListener
import app.board.message.ActionBoardMessageToMessageActions
import app.board.message.ActionBoardMessageToWebView
import app.board.message.BoardMessageFragmentArgs
import app.board.message.BoardVerificationViewModel
import app.board.message.MessageTextWatcher
import app.board.message.StaffAdapter
import app.board.state.BoardEvent
import app.nav.directions.GlobalToWebViewFragment
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.business.domain.state.UIComponentType
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentBoardMessagesBinding
import com.zalmeno.ss.framework.presentation.common.getDisplayName
import com.zalmeno.ss.framework.presentation.common.getMimeType
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.util.FileUtils
import com.zalmeno.ss.util.extensions.getScreenshot
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.business.domain.model.board.MessageFile
import com.zalmeno.ss.framework.presentation.common.readFileAsBase64
import timber.log.Timber
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel

/**
 * The view model factory comes in through the constructor, so the system can only recreate this
 * fragment through a fragment factory that can supply it.
 */
class BoardMessageFragment
constructor(
	private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentBoardMessagesBinding>(R.layout.fragment_board_messages), MessageListAdapter.MessageClickListener {
	// Bitmap of a picked photo, set only by the photo branch of onActivityResult, which also fills
	// selectedFile from the same URI.
	var selectedImage: Bitmap? = null
	// Local file for the pending attachment, built from the path FileUtils resolves for the picked
	// URI; the send button encodes its bytes with readFileAsBase64.
	var selectedFile: File? = null
	// Holds the MIME type returned by getMimeType. It is sent as the map's fileType and as
	// MessageFile's second argument.
	var selectedFileName: String? = null
	// Readable name of the picked item. It is also written into the message field as a preview of
	// the attachment.
	var selectedDisplayName: String? = null
	// Set from the navigation arguments in onViewCreated before any event uses it; because it is
	// lateinit, reading it before that throws.
	lateinit var currentBoardId: String
	// Null until the board fetch reports success, and while it is null the menu button and the
	// member count ignore taps.
	var currentBoard: Board? = null
	// Nulled in onDestroyView and recreated by setupRecyclerView, so every call on it uses ?. and
	// does nothing between those points.
	private var messageAdapter: MessageListAdapter? = null
	var adapterHelper: StaffAdapter? = null
	// Set when a file message is sent. The next user state carrying customisedDataList then
	// rebinds the details, rebuilds the adapter and hides the progress bar, once.
	private var refreshPending: Boolean = false

	override val binding by viewBinding(FragmentBoardMessagesBinding::bind)
	// Scoped to this fragment by viewModels. If its state holds no board list, the lookups by id
	// in onViewCreated and refreshBoard give null.
	val boardViewModel: BoardVerificationViewModel by viewModels { viewModelFactory }
	// boardExtras supplies the board id and an optional notification id, which refreshMessageList
	// marks as read.
	private val nav by navArgs<BoardMessageFragmentArgs>()

	// Selects the board with the given id in the view state and reloads its messages
	/**
	 * The board menu: boardMenu keeps the four actions the menu button hands it and opens the menu
	 * through BoardMenuClickListener, which shows the owner's dialog (share, edit, delete) or every
	 * other member's (leave) and reads the actions back through the accessors below.
	 */
	private val customAlerts = object {
		// Each default does nothing, so an accessor called before boardMenu has run returns a
		// no-op.
		var onLeave: (Board) -> Unit = {}
		var onShare: (View) -> Unit = {}
		var onEdit: (Board) -> Unit = {}
		var onDelete: (Board) -> Unit = {}

		fun boardMenu(
			board: Board,
			themeViewModel: ThemeViewModel,
			onLeave: (Board) -> Unit,
			onShare: (View) -> Unit,
			onEdit: (Board) -> Unit,
			onDelete: (Board) -> Unit
		) {
			this.onLeave = onLeave
			this.onShare = onShare
			this.onEdit = onEdit
			this.onDelete = onDelete
			// The actions are stored before the listener is created, so anything read through the
			// accessors belongs to this call and not to an earlier one.
			BoardMenuClickListener(this@BoardMessageFragment, 0).onClick(null)
		}
	}

	// Each accessor returns the function that boardMenu stored last.
	fun anonymousNoticeAction1() = customAlerts.onLeave
	fun noticeAction2() = customAlerts.onShare
	fun noticeAction3() = customAlerts.onEdit
	fun noticeAction4() = customAlerts.onDelete

	private fun refreshBoard(boardId: String) {
		// The lookup runs on the cached boards list, so a board missing from that list leaves the
		// state's board null.
		val board = boardViewModel.getState().boards?.firstOrNull { it.id == boardId }
		val viewState = boardViewModel.getState()
		viewState.board = board
		boardViewModel.setViewState(viewState)
		refreshMessageList()
	}

	// Only the positive button sends DeleteMessageEvent. The result arrives later as the "Message
	// deleted successfully." state message.
	private fun displayConfirmMessageDelete(messageId: String) {
		MaterialDialog(requireContext()).show {
			// Every dialog on this screen takes its corner radius from the theme's pop-up style.
			cornerRadius(
				themeViewModel.themeState.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
			)
			title(R.string.confirm_delete_message_dialog_title)
			message(R.string.confirm_delete_message_dialog_message)
			positiveButton(R.string.option_delete) {
				boardViewModel.dispatchEvent(BoardEvent.DeleteMessageEvent(messageId))
				dismiss()
			}
			negativeButton(R.string.cancel) {
				dismiss()
			}
		}
	}

	// Shown when a DELETE result carries no message id, so there is nothing to delete.
	private fun displayUnableToDeleteMessageDialog() {
		MaterialDialog(requireContext()).show {
			cornerRadius(
				themeViewModel.themeState.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
			)
			message(R.string.unable_delete_message_dialog_message)
			negativeButton(R.string.ok) {
				dismiss()
			}
		}
	}

	// Reuses the create-board dialog layout, filled with the board's current name and description.
	// Submit sends an EditBoardEvent for that board's id with whatever text the fields hold.
	private fun displayEditNoticeBoardDialog(board: Board) {
		// Replaces the layout's heading so the dialog reads as an edit, and blanks the
		// sub-heading.
		val displayEdit = { view: View, boardName: EditText, boardDescription: EditText ->
			view.findViewById<MaterialTextView>(R.id.heading).text = getString(R.string.edit_notice_board)
			view.findViewById<MaterialTextView>(R.id.subHeading).text = ""
			boardName.text = Editable.Factory.getInstance().newEditable(board.name)
			boardDescription.text = Editable.Factory.getInstance().newEditable(board.description)
		}
		// The request is built by the view model's boardFactory, and empty text is passed on
		// unchanged.
		val submitEdit = { boardName: String, boardDescription: String ->
			val boardId = board.id
			val editBoardRequest = boardViewModel.boardFactory.createEditBoardRequest(
				name = boardName,
				description = boardDescription,
			)
			boardViewModel.dispatchEvent(BoardEvent.EditBoardEvent(boardId, editBoardRequest))
		}
		MaterialDialog(requireContext()).show {
			customView(R.layout.dialog_create_notice_board)
			setCancelable(true)
			val theme = themeViewModel.themeState.toValue()
			cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
			val view = getCustomView()
			val boardName = view.findViewById<EditText>(R.id.noticeBoardName)
			val boardDescription = view.findViewById<EditText>(R.id.noticeBoardDescription)
			// The !! throws if the layout lacks either field.
			displayEdit(view, boardName!!, boardDescription!!)
			val cancelBtn = view.findViewById<FloatingActionButton>(R.id.cancel_btn)
			cancelBtn.setOnClickListener {
				dismiss()
			}
			val submitBtn = view.findViewById<MaterialButton>(R.id.submitBtn)
			submitBtn.setOnClickListener {
				submitEdit(boardName.text.toString(), boardDescription.text.toString())
				dismiss()
			}
			val divider = view.findViewById<View>(R.id.divider)
			val userInterface = theme.userInterface
			divider.setBackgroundColorHex(userInterface.accentColor)
			// The theme's button radius is treated as dp and converted to pixels for
			// MaterialButton.
			submitBtn.cornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(context).toInt()
			submitBtn.setBackgroundColorHex(userInterface.primaryColor)
			cancelBtn.setFabBackgroundTint(userInterface.accentColor)
		}
	}

	// Builds a new adapter themed from the current theme state, with this fragment as its click
	// listener, and attaches it to the list. Its messages are supplied by refreshMessageList.
	private fun setupRecyclerView() {
		val binding = binding
		val theme = themeViewModel.themeState.toValue()
		messageAdapter = MessageListAdapter(
			theme,
			this
		)
		binding.itemList.apply {
			adapter = messageAdapter
			setHasFixedSize(true)
		}
		// PREVENT_WHEN_EMPTY makes the RecyclerView wait for items before it restores a saved
		// scroll position.
		messageAdapter?.stateRestorationPolicy =
			RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
	}

	// Opens video and image attachments in the web view screen with the file URL; isImage tells
	// that screen which kind it gets. The destination check blocks a second navigation once the
	// screen has moved on.
	private fun openMediaPreview(message: Message, isImage: Boolean) {
		if (findNavController().currentDestination?.id == R.id.boardMessageFragment) {
			findNavController().navigate(
				ActionBoardMessageToWebView(
					WebViewNavExtras(
						message.fileData.url,
						null,
						null,
						false,
						isImage
					)
				)
			)
		}
	}

	// While currentBoard is null this only refreshes the menu, and currentBoard stays null until
	// the board fetch succeeds.
	private fun bindBoardDetails() {
		val binding = binding
		uiController.refreshMenu()
		currentBoard?.let {
			val loginData = userViewModel.getLoginData()
			val user = loginData?.appUser
			// Anonymous users and non-owners lose the send area. With no login data, user?.id is
			// null and differs from the owner id, so the area is hidden as well. There is no else
			// branch, so the area stays hidden for the life of this view.
			if (user?.isAnonymous == true || user?.id != it.owner.id) {
				binding.sendMessageContainer.hide()
				binding.admins.visibility = View.VISIBLE
			}

			updateSendControls()

			// Send starts enabled only if the field already holds text when the details are bound.
			binding.sendMessageBtn.isEnabled = !binding.messageEt.text.isNullOrEmpty()

			binding.boardOwnerTv.text = getString(R.string.by_username, it.owner.name)
			binding.boardCreatedDateTv.text = it.createdDate
			binding.boardNameTv.text = it.name
			binding.boardOrganisationTv.text = it.organisationDetails.name
			binding.boardMessageTagCv.setCardBackgroundColorHex(it.organisationDetails.color)
		}
	}

	override fun injectInto() {
		appComponent.injectInto(this)
	}

	// Opens the message actions screen with the message id and the current theme, but only while
	// this screen is the current destination.
	override fun onMessageOptions(message: Message) {
		val messageId = message.id
		if (findNavController().currentDestination?.id == R.id.boardMessageFragment) {
			findNavController().navigate(
				ActionBoardMessageToMessageActions(
					messageId,
					themeViewModel.themeState.toValue()
				)
			)
		}
	}

	// Chooses how to open an attachment from its file type. MPEG and MP4 get the video preview.
	// Office formats, ZIP, WEBM and QuickTime are downloaded and handed to another app. PDFs open
	// in the web view with the message text, and image types open in the image preview. Any other
	// type does nothing.
	override fun onMessageClick(view: View, message: Message) {
		when (message.fileData.type) {
			FileType.MPEG, FileType.MP4 -> {
				openMediaPreview(message, false)
			}
			FileType.CSV, FileType.MS_EXCEL, FileType.MS_WORD, FileType.MS_POWERPOINT,
			FileType.OPEN_DOCUMENT, FileType.OPEN_DOCUMENT_ML, FileType.OPEN_PRESENTATION,
			FileType.OPEN_PRESENTATION_ML, FileType.OPEN_SPREADSHEET, FileType.OPEN_SPREADSHEET_ML,
			FileType.ZIP, FileType.WEBM, FileType.QUICKTIME -> {
				// The context is captured on the main thread before the IO work starts, and every
				// later step uses that captured context.
				val context = requireContext()
				CoroutineScope(Dispatchers.IO).launch {
					// Download file to cache and open
					val fileName = message.id + "." + message.fileData.type.typeName

					// The cache name is the message id, a dot and the type's typeName; for
					// example, id 42 with a typeName of csv gives 42.csv.
					val success = FileUtils.downloadFileToCache(
						context,
						message.fileData.url,
						fileName
					)

					if (success) {

						val file = FileUtils.getFileFromCache(context, fileName)

						// A content URI is needed to share a cache file, and the authority has to
						// match a FileProvider declared for the app; shareBitmap uses the same
						// authority.
						val uri = FileProvider.getUriForFile(
							context, "com.zalmeno.ss.scotland.provider",
							file
						)

						val intent = Intent(Intent.ACTION_VIEW, uri).apply {
							// The read grant lets the chosen app open the content URI.
							addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						}
						// A failure to start any app becomes an error dialog through a state
						// message, just like a failed download.
						try {
							context.startActivity(Intent.createChooser(intent, "Open with"))

						} catch (e: ActivityNotFoundException) {
							boardViewModel.dispatchEvent(
								BoardEvent.CreateStateMessageEvent(
									StateMessage(
										Response(context.getString(R.string.error_unable_download_and_open_file),
											UIComponentType.Dialog(),
											MessageType.Error()
										)
									)
								))
							Timber.e("Couldn't open activity")
						}
					} else {
						boardViewModel.dispatchEvent(BoardEvent.CreateStateMessageEvent(
							StateMessage(
								Response(context.getString(R.string.error_unable_download_and_open_file),
									UIComponentType.Dialog(),
									MessageType.Error()
								)
							)
						))
						Timber.e("Couldn't download or open")
					}
				}

			}
			// PDFs use the global web view action, with the message text as the second extra and
			// no image flag.
			FileType.PDF -> {
				if (findNavController().currentDestination?.id == R.id.boardMessageFragment) {
					findNavController().navigate(
						GlobalToWebViewFragment(
							WebViewNavExtras(
								message.fileData.url,
								message.textContent,
								null,
								false
							)
						)
					)
				}
			}
			FileType.GIF, FileType.JPEG,
			FileType.JPG, FileType.PNG,
			FileType.TIFF -> {
				openMediaPreview(message, true)
			}
			else -> {
			}
		}
	}

	// Writes the bitmap as a PNG under a fixed cache name, so each share overwrites the previous
	// file, then offers it to other apps through a content URI with a read grant. IO errors
	// propagate to the caller.
	@Throws(IOException::class)
	private fun shareBitmap(bitmap: Bitmap) {

		val file = File(requireContext().cacheDir, "PNG image.png")
		val saveFile = FileOutputStream(file)
		// For PNG the quality value is ignored, because the format is lossless.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, saveFile)

		val fileUri = FileProvider.getUriForFile(
			requireContext(), "com.zalmeno.ss.scotland.provider",
			file
		)
		val pdfIntent = Intent()
		pdfIntent.action = Intent.ACTION_SEND
		// The MIME type is set alongside EXTRA_STREAM so receiving apps know what the payload is.
		pdfIntent.setDataAndType(fileUri, "image/png")
		pdfIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
		pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

		startActivity(Intent.createChooser(pdfIntent, null))
		saveFile.flush()
		saveFile.close()
	}

	// Replaces the adapter's whole list and scrolls to the last item. It runs from observers, from
	// state handling and from onResume, so a notification id in the arguments is marked read on
	// every call.
	private fun refreshMessageList() {
		// Prefer the messages held in the view state, otherwise fall back to the board's own list
		val messages = if (!boardViewModel.getState().messages.isNullOrEmpty()) {
			boardViewModel.getState().messages!!
		} else {
			boardViewModel.getBoard()?.messages.orEmpty()
		}

		messageAdapter?.apply {
			// The adapter gets a mutable copy and never holds the view model's list itself.
			this.messages = messages.toMutableList()
			// No diff is computed, so every row is redrawn.
			notifyDataSetChanged()
		}

		// With no messages the target position is -1.
		val scrollPosition = messages.size - 1
		binding.itemList.scrollToPosition(scrollPosition)

		nav.boardExtras.notificationId?.let {
			markNotificationRead(it)
		}
	}

	// When a file, an image or a MIME type is pending, the field is locked showing the file name
	// and clear replaces attach; otherwise the reverse. selectedDisplayName plays no part in this
	// check.
	fun updateSendControls() {
		val binding = binding
		if (
			selectedFile == null &&
			selectedImage == null &&
			selectedFileName == null
		) {
			binding.messageEt.isEnabled = true
			binding.attachFileBtn.visibility = View.VISIBLE
			binding.clearFileBtn.visibility = View.GONE
		} else {
			binding.messageEt.isEnabled = false
			binding.attachFileBtn.visibility = View.GONE
			binding.clearFileBtn.visibility = View.VISIBLE
		}
	}

	// Runs the notification's action at once, if there is one.
	override fun onNotificationActioned(action: (() -> Unit)?) {
		action?.invoke()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		currentBoardId = nav.boardExtras.boardId
		// The cached board goes into the state before GetBoardEvent asks for a fresh copy.
		val board = boardViewModel.getState().boards?.firstOrNull { it.id == currentBoardId }
		val viewState = boardViewModel.getState()
		viewState.board = board
		boardViewModel.setViewState(viewState)

		currentBoardId = nav.boardExtras.boardId

		boardViewModel.dispatchEvent(BoardEvent.GetBoardEvent(nav.boardExtras.boardId))
		// On a new instance currentBoard is still null here, so only the menu is refreshed; the
		// full bind follows the board-retrieved message.
		bindBoardDetails()

		// Reacts only when a send has set refreshPending, and then only once.
		userViewModel
			.userState
			.observe(viewLifecycleOwner, Observer { loginState ->
				if (loginState?.customisedDataList != null) {
					if (refreshPending) {
						bindBoardDetails()
						setupRecyclerView()
						uiController.displayProgressBar(false)
						refreshPending = false
					}
				}
			})

		// Any state with a non-null messages list, even an empty one, triggers a refresh.
		boardViewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
			if (viewState?.messages != null) {
				refreshMessageList()
			}
		})

		boardViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
			uiController.displayProgressBar(isLoading)
		})

		// Responses are matched on their exact wording. Any text not listed falls to the else
		// branch, which only shows the response and clears it.
		boardViewModel.stateMessages.observe(viewLifecycleOwner, Observer { messageState ->
			messageState?.let {
				messageState.response?.let {
					when (it.message) {
						"Board successfully retrieved from network." -> {
							// The message is cleared before the board is read, so a later emission
							// does not handle it again.
							boardViewModel.stateHandler.clearStateMessage(0)
							// From here on, the menu button and the member count respond to taps.
							currentBoard = boardViewModel.getBoard()
							// Only the board owner gets the per-message options button.
							currentBoard?.let { board ->
								messageAdapter?.showMoreOptions =
									userViewModel.getLoginData()?.appUser?.id == board.owner.id
								bindBoardDetails()
								// The count is members.size plus one, and the plural form uses the
								// same number; three entries in members give 4.
								binding.boardMembersTv.text =
									resources.getQuantityString(R.plurals.number_of_members, board.members.size + 1, (board.members.size + 1))
								refreshMessageList()
							}
						}
						"Network request successful." -> {
							boardViewModel.stateHandler.clearStateMessage(0)
							refreshMessageList()
						}
						"Board left successfully." -> {
							// The list is refreshed right away and again in the response callback.
							uiController.handleResponse(messageState.response) {
								refreshMessageList()
							}
							refreshMessageList()
							boardViewModel.stateHandler.clearStateMessage(0)
						}
						"Message posted successfully." -> {
							uiController.handleResponse(messageState.response) {
								boardViewModel.stateHandler.clearStateMessage(0)
								updateSendControls()
							}
							// The field is cleared after a text post, and refreshBoard then
							// reloads the board from the cached list.
							binding.messageEt.setText("")
							refreshBoard(currentBoardId)
						}
						"File posted successfully." -> {
							// All four attachment fields are emptied before the callback runs
							// updateSendControls, so the field unlocks and attach comes back.
							selectedFile = null
							selectedImage = null
							selectedFileName = null
							selectedDisplayName = null
							uiController.handleResponse(messageState.response) {
								boardViewModel.stateHandler.clearStateMessage(0)
								updateSendControls()
							}
							binding.messageEt.setText("")
							refreshBoard(currentBoardId)
						}
						"Message edited successfully." -> {
							uiController.handleResponse(messageState.response) {
								boardViewModel.stateHandler.clearStateMessage(0)
								updateSendControls()
							}
							binding.messageEt.setText("")
							refreshMessageList()
						}
						"Message deleted successfully." -> {
							uiController.handleResponse(messageState.response) {
								boardViewModel.stateHandler.clearStateMessage(0)
								refreshMessageList()
							}
							refreshBoard(currentBoardId)
						}
						else -> {
							uiController.handleResponse(messageState.response) {
								boardViewModel.stateHandler.clearStateMessage(0)

							}
							it.message
						}
					}
				}
			}
		})

		// "photo" opens the gallery picker and "file" opens a document picker; the request codes
		// pair each one with its branch in onActivityResult.
		setFragmentResultListener("item links") { key, bundle ->
			binding
			if (key == "item links") {
				when (bundle.getString("item links")) {
					"photo" -> {
						// Init photo picker
						val photoPickerIntent = Intent(Intent.ACTION_PICK)
						photoPickerIntent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
						startActivityForResult(photoPickerIntent, 1000)
					}
					"file" -> {
						val pickDocumentIntent = Intent(Intent.ACTION_GET_CONTENT)
						pickDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE)
						pickDocumentIntent.type = "*/*"
						startActivityForResult(pickDocumentIntent, 12)
					}
				}
				// The same bundle may also carry a DELETE action, which is handled as in the
				// "action_key" listener.
				when (bundle.getString("action_option")) {
					"DELETE" -> {
						bundle.getString("message_id")?.let {
							displayConfirmMessageDelete(it)
						} ?: displayUnableToDeleteMessageDialog()
					}
				}
			}
		}

		setFragmentResultListener("action_key") { _, bundle ->
			when (bundle.getString("action_option")) {
				"DELETE" -> {
					bundle.getString("message_id")?.let {
						displayConfirmMessageDelete(it)
					} ?: displayUnableToDeleteMessageDialog()
				}
			}
		}

		binding.apply {
			// Every tap hands boardMenu new lambdas bound to the current board.
			boardMenuBtn.setOnClickListener {
				currentBoard?.let { board ->
					customAlerts.boardMenu(
						board,
						themeViewModel,
						{ boardToLeave: Board ->
							boardViewModel.dispatchEvent(BoardEvent.LeaveBoardEvent(boardToLeave.id))
							// Leaving also unsubscribes from the topic named by the board's join
							// code, then pops this screen.
							userViewModel.unsubscribeFromTopic(boardToLeave.joinCode)
							findNavController().popBackStack()
						},
						{ boardToShare: View ->
							try {
								// Shares a screenshot of the view passed to the share action. Any
								// exception, IO errors included, is only printed.
								shareBitmap(boardToShare.getScreenshot())
							} catch (e: Exception) {
								e.printStackTrace()
							}
						},
						{ boardToEdit: Board ->
							displayEditNoticeBoardDialog(boardToEdit)
						},
						{ boardToDelete: Board ->
							boardViewModel.dispatchEvent(
								BoardEvent.DeleteBoardEvent(
									boardId = boardToDelete.id,
									editBoardRequest = boardViewModel.boardFactory.createCloseBoardRequest(
										closed = true
									)
								)
							)
							// A delete is sent as a close request with closed = true, and the
							// screen is popped at once without waiting for the result.
							findNavController().popBackStack()
						}
					)
				}
			}
			// Opens the members screen only after the board has loaded and while this is still the
			// current destination.
			boardMembersTv.setOnClickListener {
				if (findNavController().currentDestination?.id == R.id.boardMessageFragment) {
					val currentBoard = currentBoard
					if (currentBoard != null) {
						BoardMessageClickListener(this@BoardMessageFragment, 0).onClick(it)
					}
				}
			}
			messageEt.addTextChangedListener(MessageTextWatcher(this, this@BoardMessageFragment))

			// With an attachment pending this sends CreateMessageWithFileEvent. Otherwise it sends
			// plain text, or shows an error dialog if the field is empty.
			sendMessageBtn.setOnClickListener {
				if (
					selectedFile != null ||
					selectedImage != null ||
					selectedFileName != null
				) {

					// The event is built from the map's message entry and from the fields
					// directly.
					val hashMap = mutableMapOf<String, Any>()

					if (selectedFile != null) {
						hashMap["fileType"] = selectedFileName.orEmpty()
						hashMap["file"] = selectedFile!!
					}

					if (selectedImage != null) {
						hashMap["fileType"] = selectedFileName.orEmpty()
						hashMap["file"] = selectedImage!!
					}

					hashMap["displayName"] = selectedDisplayName.orEmpty()


					val messageString = messageEt.text.toString()
					// In attachment mode the locked field holds the display name, so picking
					// report.pdf sends the text report.pdf along with the file.
					if (messageString.isNotEmpty()) {
						hashMap["message"] = messageString
					}

					// Makes the next user-state emission rebind the screen and hide the progress
					// bar.
					refreshPending = true

					boardViewModel.dispatchEvent(
						BoardEvent.CreateMessageWithFileEvent(
							boardId = currentBoardId,
							messageDataWithFile = MessageDataWithFile(
								text = hashMap["message"] as? String ?: "",
								file = MessageFile(selectedDisplayName.orEmpty(), selectedFileName.orEmpty(), readFileAsBase64(selectedFile))
							)
						)
					)
				} else {
					// Non-empty text goes out as CreateMessageNoFileEvent; empty text shows
					// message_source_empty as an error dialog.
					messageEt.text.let { text ->
						if (text?.isNotEmpty() == true) {
							boardViewModel.dispatchEvent(
								BoardEvent.CreateMessageNoFileEvent(
									currentBoardId,
									MessageData(text.toString())
								)
							)
						} else {
							uiController.handleResponse(
								Response(
									getString(R.string.message_source_empty),
									UIComponentType.Dialog(),
									MessageType.Error()
								)
							) {

							}
						}
					}
				}
			}

			// Hidden at the start; updateSendControls shows it once something is picked.
			clearFileBtn.visibility = View.GONE

			// Drops the pending file, image and MIME type and the name shown in the field, which
			// unlocks the field and brings back attach.
			clearFileBtn.setOnClickListener {
				selectedFile = null
				selectedFileName = null
				selectedImage = null
				binding.messageEt.setText("")
				updateSendControls()
			}

			// Goes straight to the document picker, with the same request code as the "file"
			// choice.
			attachFileBtn.setOnClickListener {
				val pickDocumentIntent = Intent(Intent.ACTION_GET_CONTENT)
				pickDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE)
				pickDocumentIntent.type = "*/*"
				startActivityForResult(pickDocumentIntent, 12)
			}
		}

		setupRecyclerView()
		listenForPopBackStackResult()
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1000) {
				// Photo Picker
				val selectedImage = data?.data ?: return
				// Get image data
				this.selectedImage = MediaStore.Images.Media.getBitmap(context?.contentResolver, selectedImage)

				// Update content preview
				selectedDisplayName = requireContext().getDisplayName(selectedImage)
				binding.messageEt.setText(selectedDisplayName)
				selectedFileName = requireContext().getMimeType(selectedImage)
				// The photo is kept both as a Bitmap and as a File, and the send button encodes
				// the File.
				this.selectedFile = File(FileUtils.getPath(requireContext(), selectedImage))
			} else if (requestCode == 12) {
				val selectedDocument = data?.data ?: return
				val displayName = requireContext().getDisplayName(selectedDocument)
				// A document whose display name cannot be read is ignored, and the earlier
				// selection stays in place.
				if (displayName != null) {
					selectedDisplayName = displayName
					val path = FileUtils.getPath(requireContext(), selectedDocument)
					this.selectedFile = File(path)
					selectedFileName = requireContext().getMimeType(selectedDocument)
					binding.messageEt.setText(selectedDisplayName)
				}
			}
		}
	}

	// Gives a collapsed, non-collapsible toolbar with home and search. EnumSet.copyOf needs a
	// non-empty collection, and this list always has two items.
	override val toolbar: ToolbarConfig get() {
		return ToolbarConfig(
			initialSize = ToolbarInitialSize.COLLAPSED,
			collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
			actions = EnumSet.copyOf(
				listOf(
					ToolbarAction.HOME,
					ToolbarAction.SEARCH
				)
			)
		)
	}

	// The toolbar title is left empty; the board name appears in the screen's own header.
	override fun getToolbarTitle(context: Context): ToolbarTitle {
		return ToolbarTitle()
	}

	override fun isRotationAllowed(): Boolean {
		return false
	}

	// Refreshes on every return to the foreground, for example after the web view or an external
	// viewer.
	override fun onResume() {
		super.onResume()
		refreshMessageList()
	}

	// Drops the view-bound references and the pending attachment, and empties the state's
	// messages, so refreshMessageList falls back to getBoard() until new messages arrive.
	override fun onDestroyView() {
		super.onDestroyView()
		messageAdapter = null
		adapterHelper = null
		selectedFileName = null
		selectedDisplayName = null
		selectedFile = null
		selectedImage = null
		val viewState = boardViewModel.getState()
		viewState.messages = ArrayList()
		boardViewModel.setViewState(viewState)
	}
}

// The views of fragment_board_messages under the names this screen reads them by; the binding holds them under its own names.
private val FragmentBoardMessagesBinding.admins get() = confirmButton
private val FragmentBoardMessagesBinding.sendMessageBtn get() = actionButton
/**
 * The field is both text entry and the attachment preview: onActivityResult writes the display
 * name into it, and updateSendControls locks it while a file is pending.
 */
private val FragmentBoardMessagesBinding.messageEt get() = searchInput
private val FragmentBoardMessagesBinding.boardOwnerTv get() = subtitleText
private val FragmentBoardMessagesBinding.boardCreatedDateTv get() = footerText
private val FragmentBoardMessagesBinding.boardNameTv get() = hintText
private val FragmentBoardMessagesBinding.boardOrganisationTv get() = emptyText
/**
 * updateSendControls always sets these two to opposite visibility, so only one shows at a time.
 */
private val FragmentBoardMessagesBinding.attachFileBtn get() = backButton
private val FragmentBoardMessagesBinding.clearFileBtn get() = closeButton
private val FragmentBoardMessagesBinding.boardMembersTv get() = titleText
private val FragmentBoardMessagesBinding.boardMenuBtn get() = emptyImage
