/*
 * Abstract binding for a multiple-choice question layout: a card with title and description text
 * views and a recycler view named for the options, plus the question bound to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate;

import androidx.databinding.ViewDataBinding;

public abstract class MultipleChoiceQuestionBinding extends ViewDataBinding {
  /**
   * Question bound to this layout; it starts out null.
   */
  public QuestionDigitalCertificate.MultipleChoiceQuestion mQuestion;

  public final RecyclerView optionsList;

  public final MaterialCardView questionCard;

  public final MaterialTextView titleText;

  public final MaterialTextView descriptionText;

  public MultipleChoiceQuestionBinding(Object _bindingComponent, View _root,
      RecyclerView optionsList, MaterialCardView questionCard, MaterialTextView titleText,
      MaterialTextView descriptionText) {
    // Passes 0 tracked local fields, so no bound object is observed for changes.
    super(_bindingComponent, _root, 0);
    this.optionsList = optionsList;
    this.questionCard = questionCard;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
