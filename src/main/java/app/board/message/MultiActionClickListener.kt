/*
 * A single click listener serves four unrelated screens, chosen by mode, and casts its three Any
 * arguments to the types that mode expects. Mode 0 reports a board's read button, 1 moves a course
 * pager, 2 submits a registration, and any other value closes a dialog and runs the edit callback.
 * An argument of the wrong type for the mode fails with ClassCastException at click time, not when
 * the listener is built.
 */
package app.board.message

import android.view.View
import app.ui.binding.BoardItemBinding
import app.userstate.UserEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.framework.presentation.board.BoardListAdapter
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
  val mode: Int,
  val first: Any,
  val second: Any,
  val third: Any
): View.OnClickListener {
  override fun onClick(view: View) {
    when(mode) {
      0 -> {
        val adapter       = (first as BoardListAdapter.BoardViewHolder)
        val binding       = (second as BoardItemBinding)
        val board         = (third as Board)

        adapter.listener?.onBoardClick(
          binding.readBtn,
          board,
        )
      }
      1 -> {
        val fragment      = (first as CourseTabletFragment)
        val position      = (second as Ref.IntRef)
        val courses       = (third as List<CourseModel>?)

        // position.element is read at click time, so changes made to the shared IntRef after
        // construction are seen. The pager goes to element minus one, so element 3 selects page 2.
        fragment.pager?.setCurrentItem(position.element-1, true)
        // Only reads the course view model; the result is not used
        fragment.courseViewModel
        // updateNavArrows receives the unadjusted element, not the page index.
        fragment.updateNavArrows(position.element, courses)
      }
      2 -> {
        val button        = (first as MaterialButton)
        val fragment      = (second as RegisterAccountFragment)
        val materialAlert = (third as MaterialDialog)

        // Disabling the button first stops further taps from dispatching another
        // CreateAccountEvent.
        button.isEnabled         = false
        fragment.registerRequest = fragment.userViewModel.userFactory.createRegistrationRequestModel(
            email       = fragment.email,
            name        = fragment.name,
            password    = fragment.password)
        // registerRequest was assigned just above, so the non-null assertion holds.
        fragment.userViewModel.dispatchEvent(UserEvent.CreateAccountEvent(
          registerRequest = fragment.registerRequest!!
        ))
        materialAlert.dismiss()
      }
      else -> {
        val materialAlert = (first as MaterialDialog)
        val onEditActioned = (second as (Board) -> Unit)
        val board         = (third as Board)

        materialAlert.dismiss()
        onEditActioned.invoke(board)
      }
    }

  }

}
