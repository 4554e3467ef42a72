/*
 * Lists the user's open notice boards and drives joining, creating, editing, leaving, deleting and
 * sharing them. User actions go to BoardVerificationViewModel as BoardEvents. Outcomes come back
 * as state-message strings that a when block matches to pick the follow-up, and most branches then
 * reload the open boards into the adapter through refreshBoardList. Creating a board first runs a
 * verification collected from boardViewModel.state, and only its success opens the create dialog.
 * That dialog copies its inputs into noticeBoardName and noticeBoardDescription before calling
 * onSubmit, which builds the request from those fields.
 */
package com.zalmeno.ss.framework.presentation.board

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.board.message.ActionBoardListToBoardMessage
import app.board.message.BoardListFragmentArgs
import app.dialogs.BoardNoticeDialogs
import app.board.message.BoardVerificationViewModel
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.state.BoardVerificationState
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentBoardListBinding
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.util.FileUtils
import com.zalmeno.ss.util.extensions.getScreenshot
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.zalmeno.ss.framework.presentation.common.hideKeyboard
import com.zalmeno.ss.core.extensions.viewBinding
import app.board.message.BoardData
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minLength

/**
 * Takes its ViewModelProvider.Factory through the constructor, so it must be created by a fragment
 * factory that supplies one, and that factory builds boardViewModel. Acting as the adapter's
 * BoardClickListener, it receives every row tap in onBoardClick.
 */
@Suppress("DEPRECATION")
class BoardListFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentBoardListBinding>(R.layout.fragment_board_list),
    BoardListAdapter.BoardClickListener
{

    override val binding : FragmentBoardListBinding by viewBinding(FragmentBoardListBinding::bind)

    val boardViewModel: BoardVerificationViewModel by viewModels { viewModelFactory }

    // Rebuilt by setupAdapter and set to null in onDestroyView, so refreshBoardList skips the list
    // update whenever no adapter exists.
    private var adapter: BoardListAdapter? = null

    // Set when state is restored and cleared by the user-state observer after it rebuilds the
    // adapter, so the rebuild happens once per restore, as soon as customised data is present.
    private var pendingRefresh: Boolean = false

    // These two inputs point at the fields of the most recently built create or edit dialog, where
    // the customise callback fills them and the submit click reads them.
    var noticeBoardNameInput: EditText? = null

    var noticeBoardDescriptionInput: EditText? = null

    // Assigned only in the dialog's submit click, just before onSubmit runs, so the onSubmit
    // lambdas that read it always see a value.
    lateinit var noticeBoardName: String

    // Null when no description input exists, and both request builders then receive an empty
    // string.
    var noticeBoardDescription: String? = null

    private val navArgs: BoardListFragmentArgs by navArgs()

    override fun isRotationAllowed(): Boolean {
        return false
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )
    }

    // Uses the title from the navigation extras and falls back to the generic notice board title
    // when that is null.
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = navArgs.boardExtras.title ?: getString(R.string.notice_board_title),
            subTitle = getString(R.string.board_subheading)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this view.
        if (savedInstanceState != null) {
            // The progress bar stays up until the user-state observer sees customised data and
            // clears pendingRefresh.
            pendingRefresh = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the list reflects the view model after returning from another
        // screen.
        refreshBoardList()
    }

    // Only ever hides the create button, never shows it. It is hidden for anonymous users, or when
    // roleAdminIds is given and lacks the current school's role id. With roleAdminIds [2, 5], role
    // 3 hides the button and role 5 keeps it. A null roleAdminIds leaves it visible for any
    // signed-in user.
    private fun updateCreateButtonVisibility() = with(binding) {
        requireView().hideKeyboard()
        val roleList = navArgs.boardExtras.roleAdminIds
        val showCreateButton = !isAnonymousUser() && (roleList?.contains(userViewModel.getCurrentSchool(false)?.role?.id) ?: true)
        if (showCreateButton.not()) {
            secondButton.hide()
        }
    }

    // Builds a fresh adapter with the current theme value. PREVENT_WHEN_EMPTY holds back restoring
    // the scroll position until the adapter has items.
    private fun setupAdapter() = with(binding) {
        adapter = BoardListAdapter(this@BoardListFragment, themeViewModel.theme.toValue())
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button check and the adapter come before the observers, so the first emissions
        // already have an adapter to fill.
        updateCreateButtonVisibility()
        setupAdapter()

        // After a restore, the adapter is rebuilt only once customised data has arrived, so the
        // theme it reads is the loaded one.
        userViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let {
                if (it.customisedDataList != null) {
                    if (pendingRefresh) {
                        updateCreateButtonVisibility()
                        setupAdapter()
                        uiController.displayProgressBar(false)
                        pendingRefresh = false
                    }
                }
            }
            // Registered inside the user-state callback, so each user-state emission adds another
            // board observer. Each of these refreshes on a non-null boards value.
            boardViewModel.viewState.observe(viewLifecycleOwner) { boardsState ->
                boardsState?.let {
                    it.boards?.let {
                        refreshBoardList()
                    }
                }
            }
        }

        // Any non-null boards value triggers a refresh, which rereads getOpenBoards rather than
        // using the emitted list.
        boardViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let {
                it.boards?.let { boards ->
                    refreshBoardList()
                }
            }
        }

        boardViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let {
                it.boards?.let {
                    refreshBoardList()
                }
            }
        }

        boardViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            uiController.displayProgressBar(isLoading)
        }

        // Branches on exact message texts, so a text that differs by even one character falls
        // through to the generic branch. That branch only shows the response.
        boardViewModel.stateMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                it.response?.let { response ->
                    when (response.message) {
                        "Successfully retrieved boards from network." -> {
                            // A fetch result is cleared without being shown, then the list is
                            // reloaded.
                            boardViewModel.messageHandler.clearStateMessage(0)
                            refreshBoardList()
                        }
                        "Board successfully created." -> {
                            // handleResponse shows the message, and the message is cleared only
                            // through its callback.
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            // The new board is prepended to a copy of the current list: [A, B]
                            // plus C gives [C, A, B]. If boards is null, the copy is null and
                            // stays null. If there is no new board, the unchanged copy is written
                            // back.
                            val newBoard = boardViewModel.getBoard()
                            val state = boardViewModel.getState() as BoardsViewState
                            val currentList = state.boards?.toMutableList()
                            if (newBoard != null ) {
                                if(currentList !=null){
                                    // Add the new board to the top of the list.
                                    currentList.add(0, newBoard)
                                }
                            }
                            state.boards = currentList
                            boardViewModel.setState(state)
                            refreshBoardList()
                        }
                        "Successfully joined noticeboard." -> {
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            refreshBoardList()
                            // After a join, the device subscribes to a messaging topic named by
                            // each open board's join code. The !! needs getOpenBoards to be
                            // non-null at this point.
                            boardViewModel.getOpenBoards()!!.forEach {
                                userViewModel.firebaseMessaging.subscribeToTopic(it.joinCode)
                            }
                        }
                        "Board left successfully." -> {
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            refreshBoardList()
                            // Clears the message right away as well, without waiting for the
                            // dialog callback. The matching topic unsubscribe happens in the leave
                            // callback of onBoardClick.
                            boardViewModel.messageHandler.clearStateMessage(0)
                        }
                        "Board edited successfully." -> {
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            // Writes the view model's current board back through updateBoard
                            // before the list is reloaded.
                            boardViewModel.updateBoard(boardViewModel.getBoard())
                            refreshBoardList()
                        }
                        "Board deleted successfully." -> {
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            // The delete result takes the same path as an edit: the current board
                            // goes through updateBoard and then the list reloads.
                            boardViewModel.updateBoard(boardViewModel.getBoard())
                            refreshBoardList()
                        }
                        else -> {
                            // Any other message is shown as-is and cleared when the user closes
                            // it.
                            uiController.handleResponse(message.response, callback = {
                                boardViewModel.messageHandler.clearStateMessage(0)
                            })
                            response.message
                        }
                    }
                }
            }
        }

        // Handles the choice picked in the board options sheet: "scan" opens the QR screen, and
        // "enter" opens a PIN dialog for a join code.
        setFragmentResultListener("option_links") { key, bundle ->

            if (key == "option_links") {
                val bundleResult = bundle.getString("option_links")
                when (bundleResult) {

                    "scan" -> {
                        lifecycleScope.launch {
                            // Waits 200 ms, then navigates only if the current destination is
                            // still this list. A navigate call from another destination would
                            // throw, because the action belongs to this list.
                            delay(200)
                            if (findNavController().currentDestination?.id == R.id.boardListFragment) {
                                findNavController().navigate(
                                    ActionOnlyNavDirections(R.id.action_boardListFragment_to_qrCodeFragment)
                                )
                            }
                        }
                    }
                    "enter" -> {

                        with(MaterialDialog(requireContext())) {
                            customView(R.layout.dialog_join_board)
                            setCancelable(true)

                            val theme = themeViewModel.theme.toValue()

                            cornerRadius(
                                literalDp = theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
                            )

                            // The PIN view is looked up in the custom layout, so that layout must
                            // be set first by customView.
                            val input: PinEntryEditText = getCustomView().findViewById(R.id.pin_entry)

                            val popUpDismissBtn = getCustomView().findViewById<FloatingActionButton>(R.id.popUpExitBtn)

                            popUpDismissBtn.setOnClickListener { dismiss() }

                            val enterCodeBtn = getCustomView().findViewById<MaterialButton>(R.id.enterCodeBtn)

                            enterCodeBtn.setOnClickListener {
                                // Sends whatever text the PIN field holds, even if it is empty or
                                // partial, and lets the join request report any problem.
                                boardViewModel.dispatchEvent(BoardEvent.JoinBoardEvent(input.text.toString()))
                                dismiss()
                            }

                            // The theme gives the corner radius in dp, and the button needs
                            // pixels.
                            enterCodeBtn.cornerRadius = theme.getComponentStyle(ComponentType.BUTTON).cornerRadius.dpToPx(context).toInt()

                            val userInterface = theme.userInterface

                            userInterface.accentColor.let { hexCode ->
                                if (hexCode.isHexColor()) {
                                    input.setPinLineColors(
                                        ColorStateList.valueOf(Color.parseColor(hexCode))
                                    )
                                }
                            }

                            enterCodeBtn.setBackgroundColorHex(userInterface.primaryColor)
                            popUpDismissBtn.setFabBackgroundTint(userInterface.accentColor)
                            show()
                        }
                    }
                }
            }
        }

        // A result under "requestKey" carries a join code under "PINCODE". A missing code becomes
        // an empty string and is still dispatched as a join.
        setFragmentResultListener("requestKey") { _, bundle ->
            val noticeBoardJoinCode = bundle.getString("PINCODE") ?: ""
            boardViewModel.dispatchEvent(BoardEvent.JoinBoardEvent(noticeBoardJoinCode))
        }

        binding.apply {
            FileUtils.clearCache(requireContext())

            firstButton.setOnClickListener {
                app.clicks.ActionClickListener(4, this@BoardListFragment).onClick(it)
            }

            secondButton.setOnClickListener {
                // Starts the verification instead of opening the create dialog; the dialog only
                // opens once the state collector sees success.
                boardViewModel.dispatchEvent(BoardEvent.VerifyBoardsForAdultOnlyEvent)
            }
        }

        // launchWhenStarted pauses the collection while the view is below STARTED, so no dialog is
        // built while the fragment is not visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            boardViewModel.state.collect(object : FlowCollector<BoardVerificationState> {
                override suspend fun emit(value: BoardVerificationState) {
                    when(value) {
                        is BoardVerificationState.BoardVerificationFailed -> {
                            uiController.displayProgressBar(false)
                            with(MaterialDialog(requireContext())) {
                                title(R.string.text_error)
                                // An empty error message falls back to the generic verification
                                // error string.
                                val verificationErrorMessage = value.errorMessage.takeIf { it.isNotEmpty() } ?: context.getString(R.string.board_verification_error)
                                message(text = verificationErrorMessage)
                                positiveButton(R.string.ok, click = { dismiss() })
                                onDismiss {
                                    // Resets the state only after the dialog closes. It is
                                    // launched because the dismiss callback runs outside the
                                    // collector's coroutine.
                                    lifecycleScope.launch { boardViewModel.setInitialState() }
                                }
                                show()
                            }
                        }
                        is BoardVerificationState.BoardVerificationSuccess -> {
                            uiController.displayProgressBar(false)
                            // Opens the create dialog, then returns the view model to its initial
                            // state, so the same success does not reopen it.
                            displayCreateNoticeBoardDialog()
                            boardViewModel.setInitialState()
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    // Null open boards count as an empty list. The whole adapter is redrawn, and the heading
    // serves as the empty-state view: no boards shows it, one or more hides it.
    private fun refreshBoardList() {
        val openBoards = boardViewModel.getOpenBoards() ?: emptyList()
        adapter?.let {
            it.boards = openBoards
            it.notifyDataSetChanged()
        }
        if (openBoards.isEmpty()) {
            binding.heading.show()
        } else {
            binding.heading.hide()
        }
    }

    // Builds the create request from the fields set by the submit click, plus the organisation
    // code of the current school. The !! needs a current school with a code. The request is sent
    // as GetBoardFromNetworkEvent.
    fun displayCreateNoticeBoardDialog() {
        displayNoticeBoardDialog(onSubmit = {
            val schoolCode = userViewModel.getCurrentSchool(false)?.organisationCode
            val boardRequest =
                boardViewModel
                    .boardFactory
                    .createBoardRequest(
                        orgCode = schoolCode!!,
                        name = noticeBoardName,
                        description = noticeBoardDescription ?: ""
                    )
            boardViewModel.dispatchEvent(
                BoardEvent.GetBoardFromNetworkEvent(
                    createBoardRequest = boardRequest
                )
            )
        })
    }

    // Shared by the create and edit flows. customise runs after both input fields are stored, so
    // it can prefill them. Submit copies the texts into noticeBoardName and
    // noticeBoardDescription, calls onSubmit, then dismisses.
    private fun displayNoticeBoardDialog(
        onSubmit: () -> Unit,
        customise: ((View) -> Unit)? = null
    ) {

        with(MaterialDialog(requireContext())) {
            customView(R.layout.dialog_create_notice_board)
            setCancelable(true)

            val theme = themeViewModel.theme.toValue()

            cornerRadius(
                literalDp = theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
            )

            noticeBoardNameInput = getCustomView().findViewById<EditText>(R.id.noticeBoardName)
            noticeBoardDescriptionInput = getCustomView().findViewById<EditText>(R.id.noticeBoardDescription)

            customise?.invoke(getCustomView())

            val cancelBtn = getCustomView().findViewById<FloatingActionButton>(R.id.cancel_btn)

            cancelBtn.setOnClickListener { dismiss() }

            val submitBtn: MaterialButton = getCustomView().findViewById(R.id.submitBtn)

            submitBtn.setOnClickListener {
                noticeBoardName = noticeBoardNameInput?.text.toString()
                noticeBoardDescription = noticeBoardDescriptionInput?.text?.toString()
                onSubmit()
                dismiss()
            }

            val divider: View = getCustomView().findViewById(R.id.divider)

            val interfaces = theme.userInterface

            divider.setBackgroundColorHex(interfaces.accentColor)

            // The theme's dp radius is converted to pixels for the button.
            submitBtn.cornerRadius = theme.getComponentStyle(ComponentType.BUTTON).cornerRadius.dpToPx(context).toInt()

            submitBtn.setBackgroundColorHex(interfaces.primaryColor)
            cancelBtn.setFabBackgroundTint(interfaces.accentColor)
            show()
        }
    }

    // With no login data the user counts as not anonymous.
    private fun isAnonymousUser() = userViewModel.getLoginData()?.appUser?.isAnonymous ?: false

    // Writes the bitmap as a PNG, where the quality value is ignored, to a fixed file in the cache
    // directory, replacing any earlier share. It then offers the file through the FileProvider
    // authority, granting read access to the chosen app.
    private fun shareBitmap(bitmap: Bitmap) {
        val file = File(requireContext().cacheDir, "PNG image.png")
        val fOut = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        val contentUri = FileProvider.getUriForFile(requireContext(), "com.zalmeno.ss.scotland.provider", file)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.setDataAndType(contentUri, "image/png")
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(shareIntent, null))
        fOut.flush()
        fOut.close()
    }

    override fun onNotificationActioned(mqttAction: (() -> Unit)?) {
        mqttAction?.invoke()
    }

    // Row taps arrive here, and the tapped view's id picks between reading a board and opening its
    // settings.
    override fun onBoardClick(view: View, board: Board) {
        when (view.id) {
            R.id.read_btn -> {
                var state = boardViewModel.getState() as BoardsViewState
                // Stores the tapped board in the view state before navigating with its id. The
                // navigation happens only while this list is still the current destination.
                state.board = board
                boardViewModel.setState(state)
                val boardId = board.id
                val navigationFragment = findNavController().currentDestination
                if (navigationFragment != null) {
                    if (navigationFragment.id == R.id.boardListFragment) {
                        findNavController().navigate(ActionBoardListToBoardMessage(BoardMessageNavExtras(boardId, null)))
                    }
                }
            }

            R.id.settingsBtn -> {

                // Elvis binds tighter than ||, so this reads (isAnonymous ?: false) || (user id !=
                // owner id). Owner 7 with user 7 gives false, so the owner dialog opens. With no
                // login data, the null id differs from the owner id, giving true.
                val userIsAnonymousOrNotOwner =
                    userViewModel.getLoginData()?.appUser?.isAnonymous ?: false ||
                            userViewModel.getLoginData()?.appUser?.id != board.owner.id

                if (userIsAnonymousOrNotOwner) {
                    val context = requireContext()
                    // Non-owners only get the option to leave. Leaving dispatches LeaveBoardEvent
                    // and unsubscribes from the topic named by the board's join code.
                    BoardNoticeDialogs.showAnonymousNoticeBoard(
                        context,
                        board,
                        themeViewModel.theme.toValue(),
                        onLeave = { boardToLeave ->
                            val boardId = boardToLeave.id

                            boardViewModel.dispatchEvent(BoardEvent.LeaveBoardEvent(boardId))

                            val joinCode = boardToLeave.joinCode

                            userViewModel.firebaseMessaging.unsubscribeFromTopic(joinCode)
                        }
                    )

                } else {
                    BoardNoticeDialogs.showNoticeBoard(
                        requireContext(),
                        board,
                        themeViewModel.theme.toValue(),
                        onShare = { boardToShare ->
                            try {
                                // Any failure while capturing or sharing the screenshot is printed
                                // and then swallowed.
                                shareBitmap(boardToShare.getScreenshot())
                            } catch ( e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        onEdit = { boardToEdit ->
                            displayNoticeBoardDialog(
                                onSubmit = {
                                    val boardId = boardToEdit.id
                                    val editBoardRequest =
                                        boardViewModel
                                            .boardFactory
                                            .createEditBoardRequest(
                                                name = noticeBoardName,
                                                description = noticeBoardDescription ?: ""
                                            )
                                    boardViewModel.dispatchEvent(
                                        BoardEvent.EditBoardEvent(
                                            boardId = boardId,
                                            editBoardRequest = editBoardRequest
                                        )
                                    )
                                }
                            ) { view ->
                                view.findViewById<MaterialTextView>(R.id.heading).text =
                                    getString(R.string.edit_notice_board)
                                // Reuses the create dialog for editing: it retitles it, blanks the
                                // subheading and prefills the inputs with the board's current name
                                // and description.
                                view.findViewById<MaterialTextView>(R.id.subHeading).text = ""
                                noticeBoardNameInput?.text = Editable.Factory.getInstance().newEditable(boardToEdit.name)
                                noticeBoardDescriptionInput?.text =
                                    Editable.Factory.getInstance().newEditable(boardToEdit.description)
                            }
                        },
                        onDelete = { boardToDelete ->
                            boardViewModel.dispatchEvent(
                                BoardEvent.DeleteBoardEvent(
                                    boardId = boardToDelete.id,
                                    editBoardRequest = boardViewModel.boardFactory.createCloseBoardRequest(true)
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Requires a name of 1 to 50 characters, so "" fails minLength and 51 characters fail maxLength. A
 * description is checked only when present, with a limit of 250 characters, so null passes.
 */
val boardNameCheck = Validation<BoardData> {
    BoardData::name required {
        minLength(1)
        maxLength(50)
    }

    BoardData::description ifPresent {
        maxLength(250)
    }
}

/**
 * Applies the same rules as boardNameCheck: a name of 1 to 50 characters, and a description of at
 * most 250 characters when present.
 */
val validateBoard = Validation<BoardData> {
    BoardData::name required {
        minLength(1)
        maxLength(50)
    }

    BoardData::description ifPresent {
        maxLength(250)
    }
}
