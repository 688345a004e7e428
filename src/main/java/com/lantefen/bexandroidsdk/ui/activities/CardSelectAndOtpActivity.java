/*
 * Lets the user pick a card for a quick payment. On creation it resets the shared SessionManager,
 * fetches the cards for AppState.ticket and keeps the main layout hidden until they arrive. A
 * non-empty response is stored in SessionManager before the pager, adapter and approve button are
 * built, because initViews reads the cards back from the session. Paging updates the button and
 * hint texts. Tapping a card or the button hands the adapter and pager to CardFlowActions. Errors,
 * an empty card list and a confirmed back press each finish the activity and report through
 * AppState.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.core.SessionManager;
import com.lantefen.bexandroidsdk.en.FlowType;
import com.lantefen.bexandroidsdk.accountflow.CardFlowActions;
import com.lantefen.bexandroidsdk.adapters.CardPagerAdapter;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;
import com.lantefen.bexandroidsdk.utils.CardPageTransformer;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.AppState;

/**
 * Acts as its own page-change listener and card listener, so swipes and card taps come back to
 * onPageSelected and onCardSelected.
 */
public final class CardSelectAndOtpActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CardPagerAdapter.CardPageListener {
    private RelativeLayout mainLayout;
    private CardViewPager cardPager;
    private AppCompatButton approveButton;
    private CardPagerAdapter cardAdapter;
    private AppCompatTextView infoMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bxsdk_activity_card_select);
        this.mainLayout = this.findViewById(R.id.main_rl);
        // Stays hidden until onSuccess has stored a non-empty card list; onError hides it again.
        this.mainLayout.setVisibility(View.GONE);
        // The session is reset first and then given the application context; loadCards later fills
        // its cards.
        SessionManager.getInstance().reset();
        SessionManager.getInstance().setContext(getApplicationContext());
        this.loadCards();
    }

    private void initViews() {
        this.cardPager = this.findViewById(R.id.pager_cards);
        this.approveButton = this.findViewById(R.id.appbtn_approve);
        // Runs for a button tap and also for a card tap, through performClick in onCardSelected;
        // both pass the adapter and pager to CardFlowActions for the resubmit.
        this.approveButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (view.getId() == R.id.appbtn_approve) {
                    CardFlowActions.resubmitConsumerForQuickPay(CardSelectAndOtpActivity.this, CardSelectAndOtpActivity.this.cardAdapter, CardSelectAndOtpActivity.this.cardPager);
                }
            }
        });
        // Read back from SessionManager, so setCards must already have run, as onSuccess does
        // before calling initViews.
        final CardsMWInfo[] cards = this.getCards();
        this.cardAdapter = new CardPagerAdapter(this, cards);
        this.cardAdapter.setCardPageListener(this);
        this.cardPager.setPageMargin(this.getResources().getDimensionPixelOffset(R.dimen.bxsdk_viewpager_margin));
        this.cardPager.setPageTransformer(false, new CardPageTransformer());
        // The offscreen limit equals the card count, so every card page stays built; with three
        // cards the pager keeps up to three pages on each side of the current one.
        this.cardPager.setOffscreenPageLimit(cards.length);
        this.cardPager.addOnPageChangeListener(this);
        this.cardPager.setAdapter(this.cardAdapter);
        // These are the texts for the first page; onPageSelected replaces them after each page
        // change.
        this.approveButton.setText(R.string.bxsdk_submit_button);
        this.infoMessage = this.findViewById(R.id.apptxt_info_msg);
        this.infoMessage.setText(R.string.bxsdk_quickpayment_select_card_info_msg);
        // Ends the progress started in loadCards on the non-empty success path.
        hideProgress();
    }

    private CardsMWInfo[] getCards() {
        return SessionManager.getInstance().getCards();
    }

    private void loadCards() {
        showProgress();
        // Sent with the ticket, a null second argument and device info built from this activity.
        CardsQueryRequest cardsQueryRequest = new CardsQueryRequest(AppState.ticket, null, DeviceUtils.buildDeviceInfo(this));
        RetrofitFactory.getRetrofitManager().requestCardsByTicket(cardsQueryRequest, this.getString(R.string.bxsdk_crd_b_t_p)).enqueue(new ResponseCallback<CardsResponse>(this) {
            @Override
            public void onError(String errorCode, String errorMessage) {
                // Progress and layout are hidden before either the redirect or the error dialog.
                CardSelectAndOtpActivity.this.hideProgress();
                mainLayout.setVisibility(View.GONE);
                // Code 48 sends the user back to login to resubmit the consumer
                if ("48".equals(errorCode)) {
                    // Flow type and token are set before the intent starts. Without a token extra,
                    // LoginActivity falls back to AppState.ticket and keeps the token null.
                    AppState.flowType = FlowType.SUBMIT_CONSUMER;
                    Intent intent = new Intent(CardSelectAndOtpActivity.this, LoginActivity.class);
                    AppState.token = null;
                    CardSelectAndOtpActivity.this.startActivity(intent);
                    CardSelectAndOtpActivity.this.finish();
                } else {
                    // Any other error shows its message, and only dismissing the dialog finishes
                    // the activity and reports the error.
                    DialogUtils.showOkDialog(CardSelectAndOtpActivity.this, getString(R.string.bxsdk_error_title),
                            errorMessage, (dialog, which) ->
                                    onErrorDismissed(errorCode, errorMessage, dialog, which));
                }
            }

            @Override
            public void onSuccess(CardsResponse cardsResponse) {
                // An empty list stops here with a dialog: the cards are not stored and the layout
                // stays hidden.
                if (cardsResponse.getCards().length == 0) {
                    CardSelectAndOtpActivity.this.hideProgress();
                    DialogUtils.showOkDialog(CardSelectAndOtpActivity.this, getString(R.string.bxsdk_error_title),
                            getString(R.string.bxsdk_no_card_found_for_resubmit_consumer),
                            (dialog, which) ->
                                    onNoCardDismissed(dialog, which));
                } else {
                    // Stored before initViews, which reads the cards through getCards.
                    SessionManager.getInstance().setCards(cardsResponse.getCards());
                    mainLayout.setVisibility(View.VISIBLE);
                    CardSelectAndOtpActivity.this.initViews();
                }
            }

            // Finishes, then forwards the server code as an int: "12" becomes 12, while a code
            // that is not a number, such as "E1", is reported as -1.
            private void onErrorDismissed(String errorCode, String errorMessage, DialogInterface dialogInterface, int i) {
                CardSelectAndOtpActivity.this.finish();
                int code;
                try {
                    code = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                AppState.notifyError(code, errorMessage);
            }

            private void onNoCardDismissed(DialogInterface dialogInterface, int i) {
                CardSelectAndOtpActivity.this.finish();
                // Reported with code 14 and the same text the dialog showed.
                AppState.notifyError(14, getString(R.string.bxsdk_no_card_found_for_resubmit_consumer));
            }
        });
    }

    /**
     * Callback for the leave dialog from onBackPressed; it closes and reports a cancel, not an
     * error.
     */
    private void onDialogDismissed(DialogInterface dialogInterface, int i) {
        this.finish();
        AppState.notifyCancelled();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A card labelled exactly "ADD" switches the button to the add-card text and the hint to
        // the no-card message; any other label gets the submit text and the select-card hint. The
        // match is case-sensitive.
        this.approveButton.setText("ADD".equals(this.cardAdapter.getCard(position).getCardLabel()) ? R.string.bxsdk_add_card : R.string.bxsdk_submit_button);
        this.infoMessage.setText("ADD".equals(this.cardAdapter.getCard(position).getCardLabel()) ?
                R.string.bxsdk_quickpayment_no_card_info_msg :
                R.string.bxsdk_quickpayment_select_card_info_msg);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCardSelected(CardsMWInfo card) {
        // Routes a card tap through the approve button's listener, so both paths run the same
        // resubmit call.
        this.approveButton.performClick();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing; the callback passed here is what finishes
        // and reports the cancel.
        DialogUtils.showLeaveConfirmDialog(this, (dialog, which) -> onDialogDismissed(dialog, which));
    }
}
