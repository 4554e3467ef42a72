/*
 * Builds and shows two themed board dialogs from a Board and a Theme: a full one with share, edit
 * and delete actions plus a QR code of the join code, and a reduced one whose only action is
 * leave. Each function wraps a layout in a cancelable MaterialDialog, fills its text views from
 * the board, wires buttons to the caller's callbacks, applies theme radii and colours, and calls
 * show last. Every action button runs its callback before dismissing the dialog. The exit button
 * is given a DialogDismissListener built around the same dialog.
 */
package app.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import app.update.DialogDismissListener
import com.zalmeno.ss.util.extensions.convertDpToPixel
import com.zalmeno.ss.framework.presentation.common.dpToPx

object BoardNoticeDialogs {
    @JvmStatic
    fun showNoticeBoard(
        context: Context,
        board: Board,
        theme: Theme,
        onShare: (createInvite: View) -> Unit,
        onEdit: (board: Board) -> Unit,
        onDelete: (board: Board) -> Unit
    ) {
        // The pop-up corner radius comes from the theme's POP_UP style as a float, and
        // noVerticalPadding removes the dialog's own vertical padding around the custom layout.
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_notice_board, noVerticalPadding = true)
            .apply { setCancelable(true) }
            .cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
        // Every findViewById below looks up ids in this inflated layout, so each id must exist in
        // dialog_notice_board, or the first use of the missing view fails.
        val view = dialog.getCustomView()

        view.findViewById<MaterialTextView>(R.id.heading).text =
            board.name
        view.findViewById<MaterialTextView>(R.id.date).text =
            board.createdDate
        view.findViewById<MaterialTextView>(R.id.schoolName).text =
            board.organisationDetails.name
        view.findViewById<MaterialTextView>(R.id.description).text =
            board.description
        view.findViewById<ImageView>(R.id.icon)
            .setImageResource(board.organisationDetails.getLogoRes())
        // by_username is formatted with one argument, the owner's name.
        view.findViewById<MaterialTextView>(R.id.coachTitle).text =
            context.getString(
                R.string.by_username,
                board.owner.name
            )
        // The join code is encoded as a QR matrix and drawn black on white. The raw code is also
        // shown as text.
        val encodedContent: BitMatrix =
            QRCodeWriter().encode(board.joinCode, BarcodeFormat.QR_CODE, 512, 512)

        // The bitmap takes the matrix's own width and height. RGB_565 stores no alpha channel,
        // which the two opaque colours do not need.
        val qrCodeImageBitmap = Bitmap.createBitmap(encodedContent.width, encodedContent.height, Bitmap.Config.RGB_565).apply {
            // A true cell is drawn black and a false cell white. A 512 by 512 matrix means 262,144
            // setPixel calls.
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (encodedContent[x, y]) Color.BLACK else Color.WHITE)
        }
        view.findViewById<ShapeableImageView>(R.id.qrCodeImage)
            .setImageBitmap(qrCodeImageBitmap)
        view.findViewById<MaterialTextView>(R.id.qrCodeText).text =
            board.joinCode
        // The text is set above in every case, and only an empty description also hides the view.
        if (board.description.isEmpty()) {
            view.findViewById<View>(R.id.description).hide()
        }
        // apply returns the button itself, so exitButton can still be tinted further down after
        // its listener is attached.
        val exitButton = view.findViewById<FloatingActionButton>(R.id.exitBtn).apply {
            setOnClickListener(DialogDismissListener(dialog, 7))
        }

        val shareButton = view.findViewById<MaterialButton>(R.id.shareBoardBtn)
        val editButton = view.findViewById<MaterialButton>(R.id.editBoardBtn)
        // The delete control is a MaterialTextView, so it gets a click listener but neither the
        // corner radius nor the primary colour given to the two buttons.
        val deleteButton = view.findViewById<MaterialTextView>(R.id.deleteNoticeBoard)
        val tag = view.findViewById<MaterialCardView>(R.id.noticeBoardTagCv)
        // MaterialButton.cornerRadius takes pixels, so the theme's BUTTON radius goes through
        // convertDpToPixel first.
        shareButton.cornerRadius =
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)
        editButton.cornerRadius =
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)

        // Share hands onShare the whole dialog view rather than the board, while edit and delete
        // pass the board. In all three, the callback runs before dismiss.
        shareButton.setOnClickListener { onShare(view) ; dialog.dismiss()}
        editButton.setOnClickListener { onEdit(board) ; dialog.dismiss()}
        deleteButton.setOnClickListener { onDelete(board) ; dialog.dismiss()}

        // The divider and the exit tint use the accent colour, and share and edit use the primary
        // colour. The tag card takes the organisation's own colour, not a theme colour.
        view.findViewById<View>(R.id.divider).setBackgroundColorHex(theme.userInterface.accentColor)
        // The card radius is a float in pixels, so the TAG style's radius goes through dpToPx.
        tag.radius =
            theme.getComponentStyle(ComponentType.TAG).cornerRadius.dpToPx(context)
        tag.setCardBackgroundColorHex(board.organisationDetails.color)

        shareButton.setBackgroundColorHex(theme.userInterface.primaryColor)
        editButton.setBackgroundColorHex(theme.userInterface.primaryColor)
        exitButton.setFabBackgroundTint(theme.userInterface.accentColor)

        // show comes last, so every text, listener and colour is in place before the dialog
        // appears.
        dialog.show()
    }

    @JvmStatic
    fun showAnonymousNoticeBoard(
        context: Context,
        board: Board,
        theme: Theme,
        onLeave: (board: Board) -> Unit
    ) {
        // The setup matches showNoticeBoard but uses the anonymous layout, which has no QR code
        // and no share, edit or delete actions.
        val dialog = MaterialDialog(context)
            .customView(
                R.layout.dialog_anonymous_notice_board,
                noVerticalPadding = true
            )
            .apply { setCancelable(true) }
            .cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
        val view = dialog.getCustomView()

        view.findViewById<MaterialTextView>(R.id.heading).text =
            board.name
        view.findViewById<MaterialTextView>(R.id.description).text =
            board.description
        view.findViewById<MaterialTextView>(R.id.date).text =
            board.createdDate
        view.findViewById<MaterialTextView>(R.id.schoolName).text =
            board.organisationDetails.name
        view.findViewById<MaterialTextView>(R.id.coachTitle).text =
            context.getString(
                R.string.by_username,
                board.owner.name
            )
        if (board.description.isEmpty()) view.findViewById<View>(R.id.description).hide()

        val exitButton = view.findViewById<FloatingActionButton>(R.id.exitBtn).apply {
            setOnClickListener(DialogDismissListener(dialog, 8))
        }

        view.findViewById<ImageView>(R.id.icon)
            .setImageResource(board.organisationDetails.getLogoRes())
        // This button is bound to leaveBoardBtn and is the dialog's only action.
        val deleteButton = view.findViewById<MaterialButton>(R.id.leaveBoardBtn)
        val tag = view.findViewById<MaterialCardView>(R.id.anonymousBoardTagCv)
        deleteButton.cornerRadius =
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)
        // BoardDialogClickListener runs onLeave(board) and then dismisses the dialog. Kind 1
        // follows the same path as any other kind.
        deleteButton.setOnClickListener(BoardDialogClickListener(onLeave, board, dialog, 1))

        view.findViewById<View>(R.id.divider).setBackgroundColorHex(theme.userInterface.accentColor)
        tag.radius = theme.getComponentStyle(ComponentType.TAG).cornerRadius.dpToPx(context)

        deleteButton.cornerRadius =
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)

        tag.setCardBackgroundColorHex(board.organisationDetails.color)
        deleteButton.setBackgroundColorHex(theme.userInterface.primaryColor)
        exitButton.setFabBackgroundTint(theme.userInterface.accentColor)

        // Shown only after all views are filled and styled, as in the full dialog.
        dialog.show()
    }
}
