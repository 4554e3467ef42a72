/*
 * Returns a copy with deleted = true for the message whose id equals messageId; every other
 * message passes through unchanged.
 */
package app.board.message

import com.zalmeno.ss.business.domain.model.board.Message
import java.util.function.UnaryOperator

class MarkMessageAsRead(private val messageId: String) : UnaryOperator<Message> {
    override fun apply(t: Message): Message {
        return if (t.id == messageId) t.copy(deleted = true) else t
    }
}
