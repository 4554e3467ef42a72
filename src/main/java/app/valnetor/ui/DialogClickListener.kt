/*
 * Handles clicks for several unrelated screens through one View.OnClickListener, and the integer
 * action fixed at construction picks the behaviour. The owner, data and extra values are untyped
 * and are cast inside the chosen branch. Each caller must pass exactly the types that branch
 * expects, or onClick throws ClassCastException when the click happens. Actions 0, 2 and the
 * default branch always dismiss their MaterialDialog. Action 1 dismisses only after valid input,
 * and actions 3 and 4 move a pager or forward a tile instead of touching a dialog.
 */
package app.valnetor.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.board.message.BoardData
import app.board.state.BoardEvent
import app.nav.directions.GlobalToReviewDigitalTestFragment
import app.sections.SectionAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate as AnswerModel
import com.zalmeno.ss.digital_tests.data.KnowledgeCheck
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.board.validateBoard
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.ss.scotland.R
import io.konform.validation.Valid
import io.konform.validation.Invalid
import kotlin.jvm.internal.Ref

/* Shared click listener; [action] selects which screen's click is handled. */
class DialogClickListener(
    private val action: Int,
    private val owner: Any?,
    private val data: Any?,
    private val extra: Any?
) : View.OnClickListener {

    //region course next lesson click
    constructor(fragment: CourseTabletFragment, lessonsState: ArrayList<*>, side: Ref.IntRef) :
        this(3, fragment, lessonsState, side)
    //endregion

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Any action value outside 0 to 4, including a negative one, falls through to the share
        // branch.
        when (action) {
            // digital tests user confirmation dialog
            0 -> {
                val digitalTestFragmentRef = owner as DigitalTestFragment
                val checkArray = data as List<AnswerModel>
                val dialog = extra as MaterialDialog
                val navController = digitalTestFragmentRef.findNavController()
                // Navigates only while the test screen is still the current destination, so a
                // repeated click after navigation has moved on does not navigate again. The dialog
                // is dismissed in either case.
                if (navController.currentDestination?.id == R.id.digitalTestV2Fragment) {
                    val action = GlobalToReviewDigitalTestFragment(
                        KnowledgeCheck(
                            title = digitalTestFragmentRef.args.digitalTestExtras.courseName,
                            answers =  checkArray
                        )
                    )
                    navController
                        .navigate(action)
                }
                dialog.dismiss()
            }
            // create board dialog
            1 -> {
                val boardListFragment = owner as BoardListFragment
                val onPositiveButtonClicked = data as (() -> Unit)?
                val materialDialog = extra as MaterialDialog
                with(boardListFragment) {
                    // The trimmed input is written to the fragment's fields before validation, so
                    // the fields hold the typed values even when the check below fails.
                    noticeBoardName = noticeBoardNameInput?.text?.trim().toString()
                    noticeBoardDescription =
                        noticeBoardDescriptionInput?.text?.trim().toString()

                    with(
                        validateBoard.validate(
                            BoardData(
                                noticeBoardName,
                                noticeBoardDescription
                            )
                        )
                    ) {
                        when (this) {
                            is Invalid<*> -> {
                                // On invalid input the dialog stays open, and the error paths
                                // .name and .description are shown with the labels Name and
                                // Description.
                                uiController.displayError(
                                    errors.formatErrors(
                                        mapOf(
                                            ".name" to "Name",
                                            ".description" to "Description"
                                        )
                                    )
                                )
                            }
                            is Valid<*> -> {
                                // The callback is optional; when it is null, a valid board only
                                // closes the dialog.
                                onPositiveButtonClicked?.let { it() }
                                materialDialog.dismiss()
                            }
                        }
                    }
                }
            }
            // join board dialog
            2 -> {
                val boardListFragment = owner as BoardListFragment
                val pinEntryEditText = data as PinEntryEditText
                val materialDialog = extra as MaterialDialog
                // The entered code is sent as typed with no local check. The dialog closes right
                // after the event is dispatched, before any join result is known.
                val classCode = pinEntryEditText.text.toString()
                boardListFragment.boardViewModel.dispatchEvent(
                    BoardEvent.JoinBoardEvent(classCode)
                )
                materialDialog.dismiss()
            }
            // course next lesson click
            3 -> {
                val courseTabletFragment = owner as CourseTabletFragment
                val lessonsState = data as List<Nothing>
                val side = extra as Ref.IntRef
                with(courseTabletFragment) {
                    // Moves the pager one page past the stored side with smooth scrolling; for
                    // example, a side of 2 shows page 3.
                    pager?.setCurrentItem(side.element + 1, true)
                    courseViewModel.selectedCourse
                    updateNavArrows(side.element, lessonsState)
                }
            }
            // slate grid item click callback
            4 -> {
                val sectionAdapter = owner as SectionAdapter
                val slateViewHolder = data as SectionAdapter.SlateViewHolder
                val slateTile = extra as SectionModel
                // The holder's absolute adapter position indexes the section's tileModels, so that
                // list must follow the grid's item order. With no gridListener set, the click does
                // nothing.
                sectionAdapter.gridListener?.onTileClick(
                    slateTile.tileModels[slateViewHolder.absoluteAdapterPosition] as TileModel
                )
            }
            // on share button clicked
            else -> {
                val deviceView = owner as View
                val onShareActioned = data as (ConstraintLayout) -> Unit
                val dialog = extra as MaterialDialog
                // The share callback receives the screenshot_group layout found inside the given
                // view. If that id is absent, the non-null assertion throws before the dialog is
                // dismissed.
                deviceView.findViewById<ConstraintLayout>(R.id.screenshot_group)!!.let {
                    onShareActioned.invoke(it)
                }
                dialog.dismiss()
            }
        }
    }
}
