/*
 * Shows the user's stored cards in a paging carousel, with one extra "ADD" entry always placed
 * last, and sets the approve button and info text for the page on screen. Approving the "ADD" page
 * starts AddCardActivity with request code 2; any other page submits the chosen card through
 * CardFlowActions. With no stored cards it marks add-card-first in SdkCore and opens the add
 * screen at once. Results from that request are passed up, or, for result 6, the carousel is
 * rebuilt.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.adapters.CardPagerAdapter;
import com.lantefen.bexandroidsdk.accountflow.CardFlowActions;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;
import com.lantefen.bexandroidsdk.utils.CardPageTransformer;
import com.lantefen.bexandroidsdk.utils.DialogUtils;

import java.util.ArrayList;

public final class CardSelectActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, CardPagerAdapter.CardPageListener {

    private CardViewPager cardPager;
    private CardPagerAdapter cardAdapter;
    private AppCompatButton approveButton;
    private AppCompatTextView infoText;

    /**
     * Always returns at least one entry, because a null or empty card array becomes a single null
     * slot, nulls are skipped, and the "ADD" entry is always appended; for example two stored
     * cards give three entries, with "ADD" at index 2.
     */
    private CardsMWInfo[] loadCards() {
        CardsMWInfo[] cards = SdkCore.getInstance().getCards();
        if (cards == null || cards.length == 0) {
            cards = new CardsMWInfo[1];
        }

        // the add-card entry is always appended last
        ArrayList<CardsMWInfo> adaptedList = new ArrayList<>();
        for (CardsMWInfo card : cards) {
            if (card != null) {
                adaptedList.add(card);
            }
        }
        CardsMWInfo addCard = new CardsMWInfo();
        addCard.setCardLabel("ADD");
        adaptedList.add(addCard);

        return adaptedList.toArray(new CardsMWInfo[adaptedList.size()]);
    }

    private void bindViews() {
        cardPager = findViewById(R.id.pager_cards);
        approveButton = findViewById(R.id.appbtn_approve);
        approveButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if ("ADD".equals(cardAdapter.getCard(cardPager.getCurrentItem()).getCardLabel())) {
                    Intent intent = new Intent(CardSelectActivity.this, com.lantefen.bexandroidsdk.ui.activities.AddCardActivity.class);
                    startActivityForResult(intent, 2);
                } else {
                    // The adapter and pager go to the flow so it can read the card on the current
                    // page.
                    CardFlowActions.submitConsumerForCard(CardSelectActivity.this, cardAdapter, cardPager);
                }
            }
        });

        CardsMWInfo[] cards = loadCards();

        cardAdapter = new CardPagerAdapter(this, cards);
        cardAdapter.setCardPageListener(this);
        cardPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.bxsdk_viewpager_margin));
        cardPager.setPageTransformer(false, new CardPageTransformer());
        // Keeps every page built, since the limit equals the full entry count.
        cardPager.setOffscreenPageLimit(cards.length);
        cardPager.addOnPageChangeListener(this);
        cardPager.setAdapter(cardAdapter);

        // The first entry is "ADD" only when there are no stored cards, so the first page's button
        // and message match the add-card case.
        approveButton.setText("ADD".equals(loadCards()[0].getCardLabel())
                ?R.string.bxsdk_add_card : R.string.bxsdk_submit_button);

        infoText = findViewById(R.id.apptxt_info_msg);
        infoText.setText("ADD".equals(loadCards()[0].getCardLabel())
                ?R.string.bxsdk_quickpayment_no_card_info_msg :R.string.bxsdk_quickpayment_select_card_info_msg);

        //if there is no card at mobil wallet, just start to add new card flow
        if (cards.length == 1 && "ADD".equals(cards[0].getCardLabel())) {
            // The flag tells AddCardActivity to confirm before back and to return here on result
            // 6; performClick then starts AddCardActivity, because the only page is "ADD".
            SdkCore.getInstance().setAddCardFirst(true);
            approveButton.performClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_card_select);

        bindViews();
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showLeaveDialog(CardSelectActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (2 == requestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    setResult(RESULT_OK);
                    break;
                case 5:
                    // A missing result intent still yields result 5, with error id "0" and the
                    // general network error message.
                    if (data != null) {
                        getIntent().putExtra("errorId", data.getStringExtra("errorId"));
                        getIntent().putExtra("error", data.getStringExtra("error"));
                    } else {
                        getIntent().putExtra("errorId", "0");
                        getIntent().putExtra("error", getString(R.string.bxsdk_dialog_general_network_exception)) ;
                    }
                    setResult(5, getIntent());
                    break;
                case 6:
                    // Rebuilding from SdkCore's current cards shows a newly added card; the screen
                    // stays open, and the auto-open step runs again if the list is still empty.
                    bindViews(); //if it is for new card
                    return;
                case 9:
                    setResult(9);
                    break;
                case 10:
                    setResult(10);
                    break;
                default:
                    return;
            }
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCardSelected(CardsMWInfo card) {
        // Tapping a card page acts like the approve button for the page currently shown.
        approveButton.performClick();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the button and message in step with the page in view, switching to the add-card
        // wording on the final "ADD" page.
        approveButton.setText("ADD".equals(cardAdapter.getCard(i).getCardLabel())
                ?R.string.bxsdk_add_card : R.string.bxsdk_submit_button);
        infoText.setText("ADD".equals(cardAdapter.getCard(i).getCardLabel())
                ?R.string.bxsdk_quickpayment_no_card_info_msg :R.string.bxsdk_quickpayment_select_card_info_msg);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
