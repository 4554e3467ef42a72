/*
 * Reports no pair of positions as the same item, so a diff never matches an old answer to a new
 * one.
 */
package app.valnetor.ui

import app.valnetor.model.MultipleChoiceAnswer
import com.zalmeno.ss.core.ui.adapter.DiffCallback

class MultipleChoiceAnswerDiffCallback : DiffCallback<MultipleChoiceAnswer>() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
