/*
 * Holds one radio option row for a multiple-choice answer, adding nothing to the base holder.
 */
package app.valnetor.ui

import app.valnetor.model.MultipleChoiceAnswer
import app.ui.binding.RadioOptionBaseBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class MultipleChoiceAnswerViewHolder(
    binding: RadioOptionBaseBinding
) : BaseViewHolder<MultipleChoiceAnswer, RadioOptionBaseBinding>(binding)
