package com.lantefen.bexandroidsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the pages of the card choice: a page per card (its label and masked number), and the
 * "ADD" entry (labelled so) for adding a card. A tap on a card's page tells the listener.
 */
public class CardPagerAdapter extends PagerAdapter {

    public interface CardPageListener {
        void onCardSelected(CardsMWInfo card);
    }

    private final Context context;
    private final CardsMWInfo[] cards;
    private CardPageListener listener;

    public CardPagerAdapter(Context context, CardsMWInfo[] cards) {
        this.context = context;
        this.cards = cards;
    }

    public void setCardPageListener(CardPageListener listener) {
        this.listener = listener;
    }

    public CardsMWInfo getCard(int position) {
        return cards[position];
    }

    public CardsMWInfo getCardAt(int position) {
        return cards[position];
    }

    @Override
    public int getCount() {
        return cards.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardsMWInfo card = cards[position];
        View page = LayoutInflater.from(context).inflate(R.layout.bxsdk_card_page, container, false);
        TextView label = page.findViewById(R.id.apptxt_card_label);
        TextView number = page.findViewById(R.id.apptxt_card_number);
        if ("ADD".equals(card.getCardLabel())) {
            label.setText(R.string.bxsdk_add_card);
            number.setText("");
        } else {
            label.setText(card.getCardLabel());
            number.setText(mask(card));
            page.setOnClickListener(v -> {
                if (listener != null) listener.onCardSelected(card);
            });
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static String mask(CardsMWInfo card) {
        String first6 = card.getFirst6Digits() == null ? "" : card.getFirst6Digits();
        String last4 = card.getLast4Digits() == null ? "" : card.getLast4Digits();
        return first6 + "** **** " + last4;
    }
}
