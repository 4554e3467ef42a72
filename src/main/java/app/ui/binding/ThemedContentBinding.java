/*
 * Abstract data binding base for a themed content layout. It holds a RecyclerView, a root layout,
 * several text views, an image, two cards and a WebView, plus a public themeViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThemedContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Not final and never assigned in this class, so it is null until something sets it.
     */
    public ThemeViewModel themeViewModel;

    public final RecyclerView attachedFilesRv;

    public final ConstraintLayout constraintLayout;

    public final MaterialTextView heading;

    public final ImageView imageView;

    public final MaterialTextView newsBulletPoint;

    public final MaterialTextView newsCategory;

    public final MaterialCardView newsContentTagCv;

    public final WebView webView;

    public final MaterialTextView footerText;

    public final MaterialTextView subHeading;

    public final MaterialTextView subHeadingDate;

    public final MaterialCardView actionCard;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThemedContentBinding(Object component, View view, RecyclerView recyclerView, ConstraintLayout rootLayout, MaterialTextView titleText, ImageView imageView, MaterialTextView labelText, MaterialTextView valueText, MaterialCardView cardView, WebView webView, MaterialTextView footerText, MaterialTextView captionText, MaterialTextView actionText, MaterialCardView actionCard) {
        // Unlike the other bases here, one local observer slot is reserved, for a subclass to
        // register one observable.
        super(component, view, 1);
        // Parameters map to fields by position, not by name: titleText becomes heading, labelText
        // newsBulletPoint, valueText newsCategory, cardView newsContentTagCv, captionText
        // subHeading and actionText subHeadingDate.
        this.attachedFilesRv = recyclerView;
        this.constraintLayout = rootLayout;
        this.heading = titleText;
        this.imageView = imageView;
        this.newsBulletPoint = labelText;
        this.newsCategory = valueText;
        this.newsContentTagCv = cardView;
        this.webView = webView;
        this.footerText = footerText;
        this.subHeading = captionText;
        this.subHeadingDate = actionText;
        this.actionCard = actionCard;
    }
}
