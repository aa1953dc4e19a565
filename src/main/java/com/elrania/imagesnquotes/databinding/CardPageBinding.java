/*
 * Inflates the card page and keeps the card and its picture view. CardPreviewAdapter loads each
 * page's picture into image.
 */
package com.elrania.imagesnquotes.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrania.imagesnquotes.R;
import com.google.android.material.card.MaterialCardView;

/** layout/card_page: a card preview's page, the card and its picture. */
public final class CardPageBinding {

    public final MaterialCardView cardPrv;
    public final ImageView image;

    private CardPageBinding(MaterialCardView cardPrv) {
        this.cardPrv = cardPrv;
        // image is found once, here, so binding a page only reuses it.
        this.image = cardPrv.findViewById(R.id.image);
    }

    public static CardPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached, because RecyclerView attaches the page itself. The layout's root must be a
        // MaterialCardView for the cast.
        return new CardPageBinding((MaterialCardView) inflater.inflate(R.layout.card_page, parent, false));
    }
}
