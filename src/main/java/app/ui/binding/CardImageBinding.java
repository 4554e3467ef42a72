/*
 * Data binding implementation that shows an ImageData's image inside a card and rounds the card
 * with the corner radius of the theme's CARD style. Setting the imageData variable marks bit 1 and
 * schedules executeBindings, which reads the URL and theme from the data and applies both values.
 * Nothing is observed. Later changes inside the same ImageData object are not picked up until the
 * variable is set again or invalidateAll runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.ImageData;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import androidx.databinding.DataBindingComponent;

public final class CardImageBinding extends ImageDataBinding {
    /**
     * Dirty bits: 1 means imageData was set and 2 means a full rebind. The constructor's
     * invalidateAll replaces the all-ones start with 2.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    public CardImageBinding(DataBindingComponent df, View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the card and 2 the image view.
        this(df, view, mapBindings(df, view, 3, null, null));
    }

    private CardImageBinding(DataBindingComponent df, View view, Object[] bindings) {
        super(df, view, (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.imageView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[1];
        // The card is kept in this class's own field so executeBindings can pass it to
        // setCardCornerRadius.
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageData imageData = this.mimageData;
        ComponentStyle cardStyle = null;
        String imageUrl = null;
        int cornerRadius = 0;
        // Each missing link falls back. With no imageData the URL is null and the radius is 0.
        // With data but no theme or no CARD style, the URL is still set and the radius stays 0.
        if ((dirtyFlags & 3) != 0) {
            Theme theme;
            if (imageData != null) {
                imageUrl = imageData.getImageUrl();
                theme = imageData.getTheme();
            } else {
                theme = null;
            }
            if (theme != null) {
                cardStyle = theme.getComponentStyle(ComponentType.CARD);
            }
            if (cardStyle != null) {
                cornerRadius = cardStyle.cornerRadius;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setImageUrl(this.imageView, imageUrl);
            BindingAdapters.setCardCornerRadius(this.cardView, cornerRadius);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is imageData; other ids return false without touching the flags.
        if (2 != variableId) {
            return false;
        }
        this.mimageData = (ImageData) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
