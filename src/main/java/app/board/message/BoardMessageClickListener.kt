/*
 * Handles clicks for the board message screen, choosing its behaviour from the type given at
 * construction. One branch builds a MaterialDialog from a custom layout and fills it from the
 * fragment's currentBoard. It sizes the dialog from the theme's pop-up style and colours it with
 * the theme's accent colour. The other branch resets the fragment's selected-file fields and
 * clears its search input. It reads and writes state owned by the fragment: currentBoard,
 * themeViewModel, adapterHelper, the selection fields and binding.
 */
package app.board.message

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import app.update.DialogActionListener

class BoardMessageClickListener(
    private val fragment: BoardMessageFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 shows the board details dialog, anything else clears the selected attachment
        when (type) {

            0 -> {

                // The show block runs with the dialog as its receiver, so this and getCustomView
                // refer to the dialog being built.
                MaterialDialog(fragment.requireContext()).show {
                    customView(R.layout.dialog_board_details, scrollable = false, horizontalPadding = false)
                    setCancelable(true)
                    // The corner radius comes from the POP_UP component style of the current theme
                    // value, converted to a float.
                    cornerRadius(fragment.themeViewModel.theme.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
                    val view = this.getCustomView()

                    // When currentBoard is null, the board fields are left as the layout defines
                    // them, and only the cancel button and the colours below are set.
                    if (fragment.currentBoard != null) {

                        // Members are split by name. Those not named "Anonymous Member" fill the
                        // staff list, while anonymous ones are only counted. For example, 5
                        // members with 3 anonymous give 2 staff rows and "3" passed to
                        // total_players.
                        val members = fragment.currentBoard!!.members.filter {
                            it.name != "Anonymous Member"
                        }

                        if (members.isEmpty()) {
                            view.findViewById<Group>(R.id.staff_group).visibility = View.GONE
                        } else {
                            // The adapter is kept on the fragment, so it outlives this listener
                            // and is replaced on each dialog open.
                            fragment.adapterHelper = StaffAdapter(members)
                            view.findViewById<RecyclerView>(R.id.staffRv).apply {
                                adapter = fragment.adapterHelper
                                setHasFixedSize(true)
                                // PREVENT_WHEN_EMPTY makes the RecyclerView wait until the adapter
                                // has items before restoring saved scroll state.
                                fragment.adapterHelper?.stateRestorationPolicy =
                                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                            }
                        }

                        val anonymousMembers = fragment.currentBoard!!.members.filter {
                            it.name == "Anonymous Member"
                        }

                        if (anonymousMembers.isEmpty()) {
                            view.findViewById<Group>(R.id.total_players_group).visibility = View.GONE
                        } else {
                            view.findViewById<MaterialTextView>(R.id.totalPlayers).text =
                                fragment.getString(R.string.total_players, anonymousMembers.size.toString())
                        }

                        view.findViewById<MaterialTextView>(R.id.boardName).text = fragment.currentBoard!!.name
                        view.findViewById<MaterialTextView>(R.id.creatorName).text = fragment.currentBoard!!.owner.name

                    }

                    val cancelBtn =
                        view.findViewById<FloatingActionButton>(R.id.cancel_btn)
                    // The cancel button receives a DialogActionListener bound to this dialog.
                    cancelBtn.setOnClickListener(DialogActionListener(this, 3))

                    // The same accent colour tints the cancel button and both dividers, so they
                    // always match.
                    fragment.themeViewModel.theme.toValue().let {
                        cancelBtn.setFabBackgroundTint(it.userInterface.accentColor)
                        view.findViewById<View>(R.id.divider)
                            .setBackgroundColorHex(it.userInterface.accentColor)
                        view.findViewById<View>(R.id.divider2)
                            .setBackgroundColorHex(it.userInterface.accentColor)
                    }
                }

            }

            else -> {

                // All four selection fields are nulled together, so no partial attachment state
                // remains after the click.
                fragment.selectedFile = null
                fragment.selectedImage = null
                fragment.selectedFileName = null
                fragment.selectedDisplayName = null
                fragment.binding.searchInput.setText("")

            }
        }
    }
}
