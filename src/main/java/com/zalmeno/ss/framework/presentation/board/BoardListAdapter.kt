/*
 * Shows boards in a RecyclerView, one card per board. The caller assigns the boards list, and
 * getItemCount and onBindViewHolder read it on each call. onCreateViewHolder always builds a
 * BoardViewHolder, and onBindViewHolder fills its binding with the board's name, owner, date and
 * organisation. It also takes corner radii from the theme and attaches click handlers to the card,
 * the settings button and the read button.
 */
package com.zalmeno.ss.framework.presentation.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.BoardItemBinding
import app.board.message.BoardItemClickListener
import app.board.message.MultiActionClickListener
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.framework.presentation.common.dpToPx

class BoardListAdapter(
    private val listener: BoardClickListener,
    private val theme: Theme
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Assigning a new list does not notify the RecyclerView, so the code that sets it must also
     * trigger the refresh.
     */
    var boards: List<Board> = emptyList()

    inner class BoardViewHolder(
        val binding: BoardItemBinding,
        val listener: BoardClickListener
    ) : ViewHolder(binding.root)

    interface BoardClickListener {
        fun onBoardClick(view: View, board: Board)
    }

    override fun getItemCount(): Int {
        return if (boards.isNotEmpty()) {
            boards.size
        } else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only BoardViewHolder is handled, because onCreateViewHolder never creates any other
        // holder type.
        when (holder) {
            is BoardViewHolder -> {
                val board = boards[position]

                with(holder) {
                    with(holder.binding) {

                        // The card and the settings button share BoardItemClickListener and differ
                        // only in the action code, 0 or 1. The read button uses
                        // MultiActionClickListener with code 0.
                        boardContainer.setOnClickListener(BoardItemClickListener(holder, binding = this, board = board, action = 0))
                        settingsBtn.setOnClickListener(BoardItemClickListener(holder, binding = this, board = board, action = 1))
                        readBtn.setOnClickListener(MultiActionClickListener(0, holder, this, board))

                        titleText.text = board.name
                        // The owner's name is inserted into the by_username string resource.
                        coachTitle.text =
                            holder.itemView.context.getString(R.string.by_username, board.owner.name)
                        dateText.text = board.createdDate
                        schoolName.text = board.organisationDetails.name

                        boardTagCv.setCardBackgroundColorHex(hexColor= board.organisationDetails?.color)
                        // Theme radii are in dp and are converted to pixels with the item's
                        // context: the tag uses the TAG style, and both card layers below use the
                        // CARD style.
                        boardTagCv.radius = (theme.getComponentStyle(ComponentType.TAG).cornerRadius).dpToPx(holder.itemView.context)

                        cardView.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(holder.itemView.context)
                        innerCardView.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(holder.itemView.context)

                        icon.setImageResource(board.organisationDetails.getLogoRes())
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BoardItemBinding.inflate(inflater, parent, false)
        // viewType is ignored, so every row gets a BoardViewHolder. The layout is inflated
        // unattached because the RecyclerView attaches rows itself.
        return BoardViewHolder(binding, listener)
    }
}
