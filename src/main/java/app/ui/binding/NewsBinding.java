/*
 * Abstract data binding base for one news row. It holds the row's cards, two images and text
 * views, all fixed at construction, plus a public news field. The fields are only stored here, and
 * no view is filled from news in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.business.domain.model.news.News;

/**
 * Base of the rv_news row binding: the card, images and texts of one news item, and the item
 * itself as the news variable.
 */
public abstract class NewsBinding extends ViewDataBinding {
    public final MaterialCardView newsCard;
    public final ImageView organisationLogo;
    public final ImageView newsImage;
    public final MaterialTextView categoryLabel;
    public final MaterialTextView categoryText;
    public final MaterialCardView backgroundCard;
    public final MaterialTextView publishDateText;
    public final MaterialCardView organisationCard;
    public final MaterialTextView organisationNameText;
    public final MaterialTextView titleText;

    /**
     * This is a plain mutable field with no dirty flag or rebind request tied to it. Assigning it
     * does not by itself refresh any view.
     */
    public News news;

    public NewsBinding(Object bindingComponent, View root, MaterialCardView newsCard,
            ImageView organisationLogo, ImageView newsImage, MaterialTextView categoryLabel,
            MaterialTextView categoryText, MaterialCardView backgroundCard,
            MaterialTextView publishDateText, MaterialCardView organisationCard,
            MaterialTextView organisationNameText, MaterialTextView titleText) {
        // The 0 tells ViewDataBinding that this binding observes no local observable fields.
        super(bindingComponent, root, 0);
        this.newsCard = newsCard;
        this.organisationLogo = organisationLogo;
        this.newsImage = newsImage;
        this.categoryLabel = categoryLabel;
        this.categoryText = categoryText;
        this.backgroundCard = backgroundCard;
        this.publishDateText = publishDateText;
        this.organisationCard = organisationCard;
        this.organisationNameText = organisationNameText;
        this.titleText = titleText;
    }
}
