/*
 * Shows a board's messages in a RecyclerView as either text rows or file rows. getItemViewType
 * picks the kind from the message's file URL, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder shows the options button only when showMoreOptions is set and the
 * message is not deleted, attaches click handlers and sets the row content. It also converts each
 * ISO creation date to the device's zone for display. messages and showMoreOptions are read at
 * bind time, so changes appear only after rows are rebound; a private wrapper exposes the text
 * row's views under their widget types.
 */
package com.zalmeno.ss.framework.presentation.board

import android.graphics.Typeface
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.CoursePageItemBinding
import app.ui.binding.FileMessageItemBinding
import app.ui.click.ActionClickListener
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.constants.MessageTypeEnum
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import app.filetype.toIconRes
import android.text.method.LinkMovementMethod as LinkMovementHandler
import app.update.ItemClickListener
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class MessageListAdapter(
    private val theme: Theme,
    private val listener: MessageClickListener
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Replaced as a whole by the caller, then read by getItemCount, getItemViewType and
     * onBindViewHolder.
     */
    var messages: List<Message> = emptyList()
    /**
     * When true, the options button is shown on every row that is not deleted.
     */
    var showMoreOptions: Boolean = false
    /**
     * File rows get their own layout only if MessageTypeEnum.FILE.int equals this value.
     * onCreateViewHolder sends every other type to a text row.
     */
    val fileViewType = 1

    inner class FileMessageViewHolder(
        val binding: FileMessageItemBinding,
        val listener: MessageClickListener
    ) : ViewHolder(binding.root)

    inner class TextMessageViewHolder(
        val binding: CoursePageItemBinding,
        val listener: MessageClickListener
    ) : ViewHolder(binding.root)

    interface MessageClickListener {
        fun onMessageOptions(message: Message)
        fun onMessageClick(view: View, message: Message)
    }

    override fun getItemCount(): Int {
        return if (messages.isNotEmpty()) {
            messages.size
        } else 0
    }

    /**
     * Ids are positions, so a message's id shifts whenever rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Any non-empty fileData.url makes the row a file row, whatever its textContent holds. An
        // empty url gives a text row.
        return if (messages[position].fileData.url.isNotEmpty()) {
            MessageTypeEnum.FILE.int
        } else {
            MessageTypeEnum.TEXT.int
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TextMessageViewHolder -> {
                val message = messages[position]

                with(holder) {
                    with(holder.binding.textRow) {
                        // The handler is attached before the deleted check, so a hidden button
                        // still carries it.
                        moreFeatures.setOnClickListener(ItemClickListener(holder, 4, message))
                        // The button is hidden first because rows are recycled. Without this, a
                        // row that showed it for an earlier message would keep it visible.
                        moreFeatures.hide()
                        if (message.deleted) {
                            moreFeatures.hide()
                            // Clears any click handler left on this recycled row by a message
                            // bound earlier.
                            holder.itemView.setOnClickListener(null)
                            // A deleted message shows placeholder text in italics. The other
                            // branch resets the style to NORMAL so that a recycled italic row is
                            // restored.
                            contentView.setTypeface(contentView.typeface, Typeface.ITALIC)
                            contentView.text = holder.itemView.context.getText(R.string.notice_board_message_deleted)
                        } else {
                            if (showMoreOptions) {
                                moreFeatures.show()
                            }
                            // Text rows use click code 7 and option code 4, while file rows use 6
                            // and 3.
                            holder.itemView.setOnClickListener(ActionClickListener(holder, 7, message))

                            cardView.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(holder.itemView.context)

                            contentView.setTypeface(Typeface.create(contentView.typeface, Typeface.NORMAL))
                            contentView.text = message.textContent
                            // Linkify turns web URLs in the text into link spans.
                            // LinkMovementMethod makes those spans respond to taps; without it,
                            // links would be styled but would not open.
                            Linkify.addLinks(contentView, Linkify.WEB_URLS)
                            contentView.movementMethod = LinkMovementHandler()
                            contentView.setLinkTextColor(ContextCompat.getColor(holder.itemView.context, R.color.hyperlink))
                        }

                        // The stored date is parsed as ISO date-time with the device's default
                        // zone, then formatted with the MESSAGES pattern.
                        val formatter = DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault())
                        val date = message.createdDate.toZonedDateTime(formatter)
                        textView.text = date.toFormattedDate(DateFormat.MESSAGES)
                    }
                }
            }
            is FileMessageViewHolder -> {
                val message = messages[position]

                with(holder) {
                    with(holder.binding) {
                        messageMoreOptions.setOnClickListener(ItemClickListener(holder, 3, message))
                        messageMoreOptions.hide()
                        // A deleted file row keeps its label, icon, text and date, and only loses
                        // the options button and the row click.
                        if (message.deleted) {
                            messageMoreOptions.hide()
                            holder.itemView.setOnClickListener(null)
                        } else {
                            if (showMoreOptions) {
                                messageMoreOptions.show()
                            }
                            holder.itemView.setOnClickListener(ActionClickListener(holder, 6, message))
                        }

                        // The card colour is taken from the theme's primary colour on every bind.
                        materialCardView.setCardBackgroundColorHex(theme.userInterface.primaryColor)

                        // The when is used as an expression over an enum, so it must cover every
                        // FileType. Adding a new value requires a branch here.
                        fileTypeTitle.text = when (message.fileData.type) {
                            FileType.PDF,
                            FileType.CSV,
                            FileType.MS_WORD,
                            FileType.MS_EXCEL,
                            FileType.MS_POWERPOINT,
                            FileType.OPEN_DOCUMENT,
                            FileType.OPEN_DOCUMENT_ML,
                            FileType.OPEN_SPREADSHEET,
                            FileType.OPEN_SPREADSHEET_ML,
                            FileType.OPEN_PRESENTATION,
                            FileType.OPEN_PRESENTATION_ML,
                            FileType.ZIP -> "Document"

                            FileType.JPEG,
                            FileType.JPG,
                            FileType.PNG,
                            FileType.GIF,
                            FileType.TIFF -> "Image"

                            FileType.MPEG,
                            FileType.MP4,
                            FileType.WEBM,
                            FileType.QUICKTIME -> "Video"
                            // An unknown type shows an empty label.
                            FileType.UNKNOWN -> ""
                        }

                        // The icon is set only when toIconRes returns a resource. Otherwise the
                        // image is cleared.
                        message.fileData.type.toIconRes()?.let { icon ->
                            fileTypeImage.setImageResource(icon)
                        } ?: fileTypeImage.setImageDrawable(null)
                        messageText.text = message.textContent

                        // Uses the same date parsing and format as text rows.
                        val formatter = DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault())
                        val date = message.createdDate.toZonedDateTime(formatter)
                        dateText.text = date.toFormattedDate(DateFormat.MESSAGES)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A viewType of 0 or fileViewType picks a layout explicitly. Any other value also falls
        // back to a text row.
        when (viewType) {
            0 -> {
                val binding = CoursePageItemBinding.inflateMessageText(inflater, parent)
                return TextMessageViewHolder(binding, listener)
            }
            fileViewType -> {
                val binding = FileMessageItemBinding.inflate(inflater, parent, false)
                return FileMessageViewHolder(binding, listener)
            }
            else -> {
                val binding = CoursePageItemBinding.inflateMessageText(inflater, parent)
                return TextMessageViewHolder(binding, listener)
            }
        }
    }
}

/** The views of a text message row (rv_message_text) under their own types; CoursePageItemBinding holds them as plain views. */
private class TextMessageViews(
    val moreFeatures: MaterialButton,
    val contentView: MaterialTextView,
    val cardView: MaterialCardView,
    val textView: MaterialTextView,
)

/**
 * Creates a new wrapper on every access. It casts secondaryView and contentView and requires
 * cardView and textView to be non-null, so a layout without them throws here.
 */
private val CoursePageItemBinding.textRow
    get() = TextMessageViews(secondaryView as MaterialButton, contentView as MaterialTextView, cardView!!, textView!!)
