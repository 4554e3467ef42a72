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

/**
 * Base with a themeViewModel variable and many views. Unlike the other bases here, it passes 1,
 * not 0, as the first constructor argument.
 */
public abstract class ThemedContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public ThemeViewModel themeViewModel;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView titleText;

    public final ImageView imageView;

    public final MaterialTextView labelText;

    public final MaterialTextView valueText;

    public final MaterialCardView cardView;

    public final WebView webView;

    public final MaterialTextView footerText;

    public final MaterialTextView captionText;

    public final MaterialTextView actionText;

    public final MaterialCardView actionCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Five MaterialTextView and two MaterialCardView parameters share types. A subclass that swaps
     * two of them still compiles and binds the wrong view.
     */
    public ThemedContentBinding(Object component, View view, RecyclerView recyclerView, ConstraintLayout rootLayout, MaterialTextView titleText, ImageView imageView, MaterialTextView labelText, MaterialTextView valueText, MaterialCardView cardView, WebView webView, MaterialTextView footerText, MaterialTextView captionText, MaterialTextView actionText, MaterialCardView actionCard) {
        super(component, view, 1);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.cardView = cardView;
        this.webView = webView;
        this.footerText = footerText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.actionCard = actionCard;
    }
}
