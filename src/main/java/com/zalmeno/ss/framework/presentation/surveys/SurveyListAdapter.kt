/*
 * Shows surveys as themed cards in a RecyclerView, and each card's button passes its survey to the
 * click listener. onCreateViewHolder inflates one row binding per holder. onBindViewHolder sends
 * each SurveyViewHolder to the private bind extension, which styles the card, tag and button from
 * the theme's CARD and BUTTON styles and fills the texts from the survey. A null survey list gives
 * zero rows.
 */
package com.zalmeno.ss.framework.presentation.surveys

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.databinding.RvSurveyBinding
import com.zalmeno.ss.framework.presentation.common.dpToPx

class SurveyListAdapter(
    private val clickListener: SurveyClickListener,
    private val surveys: List<SurveyModel>?,
    private val theme: Theme
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SurveyClickListener {
        fun onSurveyClicked(survey: SurveyModel)
    }

    inner class SurveyViewHolder(
        val binding: RvSurveyBinding,
        val clickListener: SurveyClickListener) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called and surveys?.get is
        // never reached.
        return surveys?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SurveyViewHolder is bound; any other holder type is left as it is.
        when(holder){
            is SurveyViewHolder -> {
                holder.bind(surveys?.get(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return SurveyViewHolder(
            RvSurveyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
            clickListener
        )
    }

    /**
     * Colours and radii are set again on every bind, because a recycled row keeps whatever a
     * previous bind gave it.
     */
    private fun SurveyViewHolder.bind(survey: SurveyModel?) {
        with(itemView) {

            // The lambda captures this bind's survey, so a recycled row reports its current item;
            // when the survey is null, a tap does nothing.
            binding.takeSurveyBtn.setOnClickListener{
                survey?.let{ clickListener.onSurveyClicked(it) }
            }

            val style = theme.getComponentStyle(ComponentType.CARD)
            val takeSurveyBtn = binding.takeSurveyBtn

            takeSurveyBtn.setButtonBackgroundColor(theme.userInterface.primaryColor)
            binding.surveyName.setTextColorHex(theme.text.primaryColor)
            binding.card.radius = style.cornerRadius.dpToPx(context)
            binding.card.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(context)
            binding.surveyTagCv.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(context)
            // The button's cornerRadius is an Int, so the converted value is truncated by toInt,
            // for example 10.7 becomes 10.
            takeSurveyBtn.cornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(context).toInt()

            // A null survey or missing organisation details set the texts to null, which a
            // TextView shows as empty.
            binding.surveyName.text = survey?.name
            binding.surveyTagCv.setCardBackgroundColorHex(survey?.organisationDetails?.color)
            binding.schoolName.text = survey?.organisationDetails?.name

        }

    }
}
