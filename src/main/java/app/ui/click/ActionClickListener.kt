/*
 * Routes many different click handlers through one View.OnClickListener. methodKey picks a branch,
 * and each branch casts obj and arg to the pair of types it expects and then acts on them. Most
 * branches forward a list row's model to its holder's listener, or run a fragment action and then
 * dismiss a dialog. Key 4 composes and sends a board message, with or without a file. The caller
 * must pair methodKey with matching obj and arg types, because a mismatched cast throws
 * ClassCastException when the click arrives. Keys without their own branch, such as 1, fall
 * through to the survey-row handler.
 */
package app.ui.click

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.navigation.fragment.findNavController
import app.board.state.BoardEvent
import app.certificate.ActionDigitalCertificateToViewCertificate
import app.valnetor.model.Result
import app.directory.ui.DirectoryAdapter
import app.presentation.KeyboardHelper
import app.quiz.grid.CourseAdapter
import app.quiz.grid.QuizGridAdapter
import app.sections.GridTileAdapter
import app.sections.ListTileAdapter
import app.sections.SectionAdapter
import app.sections.SlateAdapter
import app.ui.binding.ThemeListBinding
import app.ui.binding.ThemeSummaryBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.business.domain.state.UIComponentType
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.board.BoardFileTypes
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.board.MessageListAdapter
import com.zalmeno.ss.framework.presentation.common.readFileAsBase64
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment
import com.zalmeno.ss.framework.presentation.profile.adapters.ValneTorResultsAdapter
import com.zalmeno.ss.framework.presentation.surveys.SurveyListAdapter
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.checkFileSize
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.io.ByteArrayOutputStream

/**
 * obj is the receiver that owns the action, and arg is the value or second object it needs. Both
 * references are kept for as long as the listener lives.
 */
class ActionClickListener(val obj: Any, val methodKey: Int, val arg: Any) : View.OnClickListener {
    override fun onClick(itemView: View?) {
        when(methodKey) {
            // Runs the wrapped action with the clicked view first, then dismisses the snackbar.
            0 -> {(obj as Snackbar); (arg as View.OnClickListener).onClick(itemView); obj.dismiss() }
            // Passes the picker's time as hour:minute with neither part padded, so 14 h 5 min is
            // sent as "14:5".
            2 -> { with(obj as MaterialTimePicker){(arg as ((String) -> Unit)).invoke(this.hour.toString()+":"+this.minute)} }
            // Reloads the questions from the test URL in the fragment's arguments, then dismisses
            // the dialog.
            3 -> { (obj as DigitalTestFragment); arg as MaterialDialog;obj.valneTorViewModel2.loadQuestions(obj.args.digitalTestExtras.testUrl);arg.dismiss() }
            // Sends the board message typed into obj's searchInput to arg's current board. arg
            // supplies the selected attachment, the view model and the strings. Each click
            // dispatches a single event, either an error dialog or a send event.
            4 -> {
                (obj as ThemeListBinding)
                arg as BoardMessageFragment
                // Null or empty text with no file or image attached ends in the final error, and
                // nothing is sent.
                if (!obj.searchInput.text.isNullOrEmpty() || arg.selectedImage != null || arg.selectedFile != null) {
                    // The keyboard is hidden only when there is something to send.
                    arg.view?.let {
                        KeyboardHelper.hideKeyboard(it)
                    }
                    // The image path is taken when selectedFileName, which is used as the MIME
                    // type, is listed in imageFileTypes. A null name is looked up as an empty
                    // string.
                    if (BoardFileTypes.imageFileTypes.contains(arg.selectedFileName ?: "")) {
                        // Only a non-null bitmap is size-checked, by the bytes of the JPEG that is sent
                        // (not its decoded byteCount). A failing check shows an error dialog and sends nothing.
                        if (arg.selectedImage != null && !ByteArrayOutputStream().also { arg.selectedImage!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }.size().checkFileSize()) {
                            // The error text comes from error_file_size_exceeded, the same
                            // resource the file path uses.
                            arg.boardViewModel.dispatchEvent(
                                BoardEvent.CreateStateMessageEvent(
                                    StateMessage(
                                        response = Response(
                                            message = arg.getString(R.string.error_file_size_exceeded),
                                            uiComponentType = UIComponentType.Dialog(),
                                            messageType = MessageType.Error(),
                                        )
                                    )
                                )
                            )
                        } else {
                            // The bitmap is compressed to JPEG again at quality 100 and
                            // Base64-encoded with DEFAULT flags, which wrap lines. With no bitmap,
                            // the selected file is read as Base64 instead.
                            val encodedImage =
                                arg.selectedImage?.let {
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    it.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        byteArrayOutputStream
                                    )
                                    val byteArray = byteArrayOutputStream.toByteArray()
                                    Base64.encodeToString(
                                        byteArray,
                                        Base64.DEFAULT
                                    )

                                } ?: readFileAsBase64(arg.selectedFile)
                            // apply lets boardFactory resolve on the board view model. The message
                            // carries the typed text, selectedDisplayName as its name and
                            // selectedFileName as its MIME type, with each null replaced by an
                            // empty string.
                            arg.boardViewModel.apply {
                                dispatchEvent(
                                    BoardEvent.CreateMessageWithFileEvent(
                                        arg.currentBoardId,
                                        boardFactory.createMessageDataWithFile(
                                            text = obj.searchInput.text.toString(),
                                            file = boardFactory.createMessageFile(
                                                name = arg.selectedDisplayName ?: "",
                                                mimeType = arg.selectedFileName
                                                    ?: "",
                                                file = encodedImage
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // For names that are not image types, a selected file must pass the type
                        // and size checks. Without a file, only the text is sent.
                        if (arg.selectedFile != null) {
                            if (BoardFileTypes.fileTypes.contains(arg.selectedFileName ?: "")) {
                                // The size is passed in whole megabytes by integer division, so a
                                // 3,500,000-byte file counts as 3.
                                arg.selectedFile?.let {file ->
                                    if (!(file.length() / (1024 * 1024)).checkFileSize()) {
                                        arg.boardViewModel.dispatchEvent(
                                            BoardEvent.CreateStateMessageEvent(
                                                StateMessage(
                                                    response = Response(
                                                        message = arg.getString(R.string.error_file_size_exceeded),
                                                        uiComponentType = UIComponentType.Dialog(),
                                                        messageType = MessageType.Error(),
                                                    )
                                                )
                                            )
                                        )
                                    } else {
                                        // Sends the same message shape as the image path, with the
                                        // file read as Base64 at send time.
                                        arg.boardViewModel.apply {
                                            dispatchEvent(
                                                BoardEvent.CreateMessageWithFileEvent(
                                                    arg.currentBoardId,
                                                    boardFactory.createMessageDataWithFile(
                                                        text = obj.searchInput.text.toString(),
                                                        file = boardFactory.createMessageFile(
                                                            name = arg.selectedDisplayName ?: "",
                                                            mimeType = arg.selectedFileName
                                                                ?: "",
                                                            file = readFileAsBase64(file)
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // A file whose name is not in fileTypes, including a null name,
                                // gets the file-type error and is not sent.
                                arg.boardViewModel.dispatchEvent(
                                    BoardEvent.CreateStateMessageEvent(
                                        StateMessage(
                                            response = Response(
                                                message = arg.getString(R.string.error_file_type_not_allowed),
                                                uiComponentType = UIComponentType.Dialog(),
                                                messageType = MessageType.Error(),
                                            )
                                        )
                                    )
                                )
                            }
                        }else {
                            // Text-only send through CreateMessageNoFileEvent, with message data
                            // built from the text alone.
                            arg.boardViewModel.dispatchEvent(
                                BoardEvent.CreateMessageNoFileEvent(
                                    arg.currentBoardId,
                                    arg.boardViewModel.boardFactory.createMessageData(
                                        text = obj.searchInput.text.toString()
                                    )
                                )
                            )
                        }
                    }
                } else {
                    // The text here is a fixed English string, shown as an error dialog.
                    arg.boardViewModel.dispatchEvent(
                        BoardEvent.CreateStateMessageEvent(
                            StateMessage(
                                response = Response(
                                    message = "Please enter a message or attach a file to continue.",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error(),
                                )
                            )
                        )
                    )
                }
            }
            // Publishes a fragment result under the key "item links" with the value "file" for
            // whatever listens on that key, then dismisses the dialog.
            5 -> { (obj) as BoardMessageFragment;arg as MaterialDialog;obj.setFragmentResult("item links", bundleOf(Pair("item links", "file")));arg.dismiss() }
            // Forwards the row's view and message to the adapter listener; a null listener ignores
            // the click.
            6 -> { with(obj as MessageListAdapter.FileMessageViewHolder){(arg as Message); listener?.onMessageClick(this.itemView, arg) }  }
            // Same as the file row, for text message rows.
            7 -> { with(obj as MessageListAdapter.TextMessageViewHolder){(arg as Message); listener?.onMessageClick(this.itemView, arg) }  }
            // This and the other row keys below pass the model given at bind time to the holder's
            // listener. With a null listener the click does nothing.
            8 -> { with(obj as CourseAdapter.CourseViewHolder){(arg as CourseModel); listener?.let { absoluteAdapterPosition; it.onCourseClick(arg) } }  }
            // Quiz rows report through onQuizClick with the bound quiz.
            9 -> { with(obj as QuizGridAdapter.QuizViewHolder){(arg as QuizModel); listener?.let { absoluteAdapterPosition; it.onQuizClick(arg) } }  }
            // Navigates only while the controller still sits on the certificate fragment. The
            // action is defined from that destination, so it would not resolve from anywhere else.
            10 -> { (obj) as DigitalCertificateFragment;arg as Result
                if (obj.findNavController().currentDestination?.id == R.id.digitalCertificateFragment) {
                    obj.findNavController().navigate(ActionDigitalCertificateToViewCertificate(certificateUrl = arg.certificateUrl))
                }
            }
            // Directory rows report the bound contact through onContactClick.
            11 -> { with(obj as DirectoryAdapter.ContactViewHolder){(arg as DirectoryContactItem); listener?.let { absoluteAdapterPosition; it.onContactClick(arg) } }  }
            12 -> { with(obj as GridTileAdapter.GridTileViewHolder){(arg as TileModel); listener?.let { absoluteAdapterPosition; it.onTileClick(arg) } }  }
            // Here arg is the whole section, and the tile is picked by this holder's absolute
            // adapter position, so position 2 opens tileModels[2].
            13 -> { with(obj as SectionAdapter.GridViewHolder){(arg as SectionModel); listener?.let { absoluteAdapterPosition; it.onTileClick(arg.tileModels[absoluteAdapterPosition]) } }  }
            // Same lookup as the grid section, but reported through onTileClick2.
            14 -> { with(obj as SectionAdapter.MiniCarouselViewHolder){(arg as SectionModel); listener?.let { absoluteAdapterPosition; it.onTileClick2(arg.tileModels[absoluteAdapterPosition]) } }  }
            // List tiles report through onTileClick3, while slates (the next key) report through
            // onTileClick.
            15 -> { with(obj as ListTileAdapter.TileViewHolder){(arg as TileModel); listener?.let { absoluteAdapterPosition; it.onTileClick3(arg) } }  }
            16 -> { with(obj as SlateAdapter.SlateViewHolder){(arg as TileModel); listener?.let { absoluteAdapterPosition; it.onTileClick(arg) } }  }
            // Opens the web view before dismissing the dialog.
            17 -> { (obj) as AddSchoolFragment;arg as MaterialDialog;obj.openWebView()
                arg.dismiss()
            }
            // Opens support, then dismisses the dialog.
            18 -> { (obj) as LandingFragment;arg as MaterialDialog;obj.openSupport()
                arg.dismiss()
            }
            19 -> { (obj) as LoggedInAddSchoolFragment;arg as MaterialDialog
                // Opens the support page in a web view titled with need_support, not as the support
                // form.
                obj.openWebView("https://support.example/help", obj.getString(R.string.need_support), goToSupport = false)
                arg.dismiss()
            }
            // Only GONE counts as collapsed, so a VISIBLE or INVISIBLE section collapses.
            // moreInfoExpanded is set before expandSection or collapseSection runs, so the
            // fragment's flag already matches the new state.
            20 -> { with(obj as ThemeSummaryBinding){(arg as ProfileFragment)
                if (moreInformationExpandableLayout.visibility == View.GONE) {
                    arg.moreInfoExpanded = true
                    arg.expandSection(moreInformationExpandableLayout, moreInformationHeading)
                } else {
                    arg.moreInfoExpanded = false
                    arg.collapseSection(moreInformationExpandableLayout, moreInformationHeading)
                }
            } 
            }
            // The result is reported together with the fixed tag "certificateBtn".
            21 -> { with(obj as ValneTorResultsAdapter.ResultViewHolder){(arg as ResultResponseModel); listener?.let { absoluteAdapterPosition; it.onResultClick("certificateBtn", arg) } }  }
            else -> {
                // Survey rows use clickListener rather than listener, and every key not matched
                // above lands here.
                with(obj as SurveyListAdapter.SurveyViewHolder){(arg as SurveyModel); clickListener?.let { absoluteAdapterPosition; it.onSurveyClicked(arg) } }
            } 
        }
    }
}
