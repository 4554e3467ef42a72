/*
 * Abstract binding base for a themed list screen. It exposes header, list, empty-state and action
 * views plus a ThemeViewModel variable for subclasses, and reserves one local observable slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeListBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public ThemeViewModel themeViewModel;

    /**
     * Assigned from the contentCard constructor parameter; the field and parameter names differ.
     */
    public final MaterialCardView boardMessageTagCv;

    public final FloatingActionButton actionButton;

    public final MaterialTextView subtitleText;

    public final ConstraintLayout headerLayout;

    public final MaterialTextView footerText;

    public final ImageButton backButton;

    public final MaterialButton confirmButton;

    public final EditText searchInput;

    public final RecyclerView itemList;

    public final MaterialTextView emptyText;

    public final ImageButton closeButton;

    /**
     * Assigned from the emptyLayout constructor parameter.
     */
    public final ConstraintLayout sendMessageContainer;

    public final ImageView emptyImage;

    public final MaterialTextView hintText;

    /**
     * The parameter order differs from the order in which the fields are declared, so callers must
     * follow this parameter list.
     */
    public ThemeListBinding(Object _bindingComponent, View _root
        , MaterialTextView titleText, MaterialCardView contentCard, FloatingActionButton actionButton
        , MaterialTextView subtitleText, ConstraintLayout headerLayout
        , MaterialTextView footerText, ImageButton backButton, MaterialButton confirmButton
        , EditText searchInput, RecyclerView itemList, MaterialTextView emptyText
        , ImageButton closeButton, ConstraintLayout emptyLayout, ImageView emptyImage
        , MaterialTextView hintText) {
        // One local field id, 0, is reserved, under which a subclass may register one observable.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.boardMessageTagCv = contentCard;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.closeButton = closeButton;
        this.sendMessageContainer = emptyLayout;
        this.emptyImage = emptyImage;
        this.hintText = hintText;
    }

    public static final int DEFAULT_INDEX = 0;
}
