/*
 * Static helpers behind the card screens, working on the activity and views passed in. Most of
 * them send one request through the shared Retrofit manager. They show the activity's progress
 * indicator before the call and hide it in both callbacks, then enable or disable the add-card
 * button, open an OTP activity, or finish the activity. Requests read session values from AppState
 * (ticket, sessionToken, flowType), and some write card digits back into AppState for later
 * screens. Card-based calls read the card at the pager's current position from the adapter, and
 * OTP screens are always started with request code 2.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckBinWithTicket;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.adapters.CardPagerAdapter;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForAddCard;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForAddCardAndSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;
import com.lantefen.bexandroidsdk.utils.ActivityUtils;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.google.android.material.textfield.TextInputLayout;

public class CardFlowActions {

    /**
     * Cancels the payment tied to AppState.ticket using the SDK auth token, with no progress
     * indicator. The activity closes with result code 9 whether the call succeeds or fails, so the
     * caller sees the same outcome either way.
     */
    public static void cancelPaymentBeforeLogin(BaseActivity activity) {
        RetrofitFactory.getRetrofitManager().requestCancelPaymentBeforeLogin(
                SdkCore.getInstance().getAuthToken(), new CancelPaymentRequest("", AppState.ticket, "", "MBL_SDK"), activity.getString(R.string.bxsdk_py_can_b_l)
        ).enqueue(new ResponseCallback<CancelPaymentResponse>(activity) {
            @Override
            public void onSuccess(CancelPaymentResponse response) {
                activity.setResult(9);
                activity.finish();
            }

            @Override
            public void onError(String responseCode, String message) {
                activity.setResult(9);
                activity.finish();
            }
        });
    }

    /**
     * Starts consumer registration for the card shown in the pager. On success it opens the
     * submit-consumer OTP screen with the card's first 6 and last 4 digits as extras, and errors
     * appear in a message dialog.
     */
    public static void submitConsumerForCard(BaseActivity activity, CardPagerAdapter adapter, CardViewPager viewPager) {
        activity.showProgress();
        // The card is captured before the request is sent, so a swipe while it is in flight does
        // not change the card used.
        final CardsMWInfo info = adapter.getCardAt(viewPager.getCurrentItem());
        // Only the ticket is sent here; the other two request fields are empty strings.
        RetrofitFactory.getRetrofitManager().requestInitConsumer(
                SdkCore.getInstance().getAuthToken(),
                new InitConsumerRequest(AppState.ticket, "", ""), activity.getString(R.string.bxsdk_ic_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                Intent intent = new Intent(activity, OtpForSubmitConsumer.class);
                intent.putExtra("F_EXTRA_KEY", info.getFirst6Digits());
                // The digits are also mirrored into AppState, where only the final two of the last
                // digits are kept: "1234".substring(2) gives "34". A value shorter than two
                // characters would throw StringIndexOutOfBoundsException.
                AppState.cardFirst6Digits = info.getFirst6Digits();
                intent.putExtra("L_EXTRA_KEY", info.getLast4Digits());
                AppState.cardLast2Digits = info.getLast4Digits().substring(2);
                // Results come back to the calling activity's onActivityResult under request code
                // 2, the same code every OTP launch in this class uses.
                activity.startActivityForResult(intent, 2);

            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }

    /**
     * Checks the typed card number's BIN with the current session token and client id. The
     * add-card button is enabled only after the server accepts it. On a failure the button is
     * disabled and an error dialog opens, and dismissing that dialog puts focus back on the card
     * field so the user can correct it.
     */
    public static void checkBinWithTicket(final BaseActivity activity, final AppCompatEditText cardNo, final AppCompatButton addCardBtn) {
        activity.showProgress();
        String uri = activity.getString(R.string.bxsdk_ch_b_tic);
        RetrofitFactory.getRetrofitManager().requestCheckBinWithTicket(
                SdkCore.getInstance().getAuthToken(),
                new CheckBinWithTicket(
                        cardNo.getText().toString(),
                        AppState.sessionToken,
                        SdkCore.getInstance().getClientId()
                ), uri
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                addCardBtn.setEnabled(true);
            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                addCardBtn.setEnabled(false);
                DialogUtils.showOkDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.focusField(cardNo);
                    }
                });
            }
        });
    }

    /**
     * Same button and dialog handling as checkBinWithTicket. It posts the full card number and
     * client id in a CheckCardNumberRequest whose other fields are empty strings or null, with no
     * session token.
     */
    public static void checkCardNumber(final BaseActivity activity, final AppCompatEditText cardNo, final AppCompatButton addCardBtn) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestCheckCardNumber(
                SdkCore.getInstance().getAuthToken(),
                new CheckCardNumberRequest(
                        "",
                        null,
                        cardNo.getText().toString(),
                        "",
                        null,
                        SdkCore.getInstance().getClientId()
                ),
                activity.getString(R.string.bxsdk_chc_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                addCardBtn.setEnabled(true);
            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                addCardBtn.setEnabled(false);
                DialogUtils.showOkDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.focusField(cardNo);
                    }
                });
            }
        });
    }


    /**
     * Re-registers the consumer for quick pay with the selected card's id, the session token and
     * device info; this call takes no auth token. On success the card digits go to AppState the
     * same way as in submitConsumerForCard, the activity finishes, and the stored consumer request
     * is cleared.
     */
    public static void resubmitConsumerForQuickPay(BaseActivity activity, CardPagerAdapter adapter, CardViewPager viewPager) {
        activity.showProgress();
        final CardsMWInfo info = adapter.getCardAt(viewPager.getCurrentItem());
        RetrofitFactory.getRetrofitManager().requestReSubmitConsumerForQuickPay(
                new CardsQueryRequest(
                        AppState.sessionToken,
                        info.getCardId(),
                        DeviceUtils.buildDeviceInfo(activity)
                ), activity.getString(R.string.bxsdk_ric_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                AppState.cardFirst6Digits = info.getFirst6Digits();
                AppState.cardLast2Digits = info.getLast4Digits().substring(2);
                activity.finish();
                AppState.setConsumerRequest(null);
            }


            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }


    /**
     * Checks every field before returning instead of stopping at the first failure, so all invalid
     * fields show their errors together. The rules are exactly 6 first digits, exactly 4 last
     * digits and the CVV rule below. Example: first "12345", last "6789" and CVV "12" without a
     * ticket set two errors and return false.
     */
    private static boolean validateCardFields(BaseActivity activity,
                                              TextInputLayout firstDigitEdtLayout,
                                              AppCompatEditText firstDigitEdt,
                                              TextInputLayout lastDigitEdtLayout,
                                              AppCompatEditText lastDigitEdt,
                                              TextInputLayout cardCvvEdtLayout,
                                              AppCompatEditText cardCvvEdt,
                                              TextInputLayout customerIdEdtLayout,
                                              AppCompatEditText customerIdEdt,
                                              AppCompatCheckBox otherTypeCheckBox,
                                              boolean haveTicket) {
        boolean isValid = true;
        if (firstDigitEdt.length() != 6) {
            firstDigitEdtLayout.setError(activity.getString(R.string.bxsdk_validator_message_card_number_first6_non_valid));
            isValid = false;
        }
        if (lastDigitEdt.length() != 4) {
            lastDigitEdtLayout.setError(activity.getString(R.string.bxsdk_validator_message_card_number_last4_non_valid));
            isValid = false;
        }

        // With a ticket at least 3 digits are accepted, otherwise exactly 3
        if ((haveTicket && cardCvvEdt.length() < 3) || (!haveTicket && cardCvvEdt.length() != 3)) {
            cardCvvEdtLayout.setError(activity.getString(R.string.bxsdk_validator_message_cvv_non_valid));
            isValid = false;
        }

        // A disabled customer id field is skipped whatever it holds. When enabled, it needs
        // exactly 11 characters with the check box off, or any non-empty text with it on.
        if (customerIdEdt.isEnabled()) {
            if (!otherTypeCheckBox.isChecked() && customerIdEdt.length() != 11) {
                customerIdEdtLayout.setError(activity.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid));
                isValid = false;
            } else if (otherTypeCheckBox.isChecked() && customerIdEdt.length() == 0) {
                customerIdEdtLayout.setError(activity.getString(R.string.bxsdk_validator_message_customer_no_non_valid));
                isValid = false;
            }
        }
        return isValid;
    }


    /**
     * Runs validateCardFields and opens an OTP screen only if it passes. AppState.flowType picks
     * the screen: PAYMENT leads to OtpForAddCard and SUBMIT_CONSUMER to
     * OtpForAddCardAndSubmitConsumer.
     */
    public static void openAddCard(BaseActivity activity,
                                   TextInputLayout firstDigitEdtLayout,
                                   AppCompatEditText firstDigitEdt,
                                   TextInputLayout lastDigitEdtLayout,
                                   AppCompatEditText lastDigitEdt,
                                   TextInputLayout cardCvvEdtLayout,
                                   AppCompatEditText cardCvvEdt,
                                   TextInputLayout customerIdEdtLayout,
                                   AppCompatEditText customerIdEdt,
                                   AppCompatCheckBox otherTypeCheckBox,
                                   boolean haveTicket) {
        if (validateCardFields(activity, firstDigitEdtLayout, firstDigitEdt, lastDigitEdtLayout, lastDigitEdt,
                cardCvvEdtLayout, cardCvvEdt, customerIdEdtLayout, customerIdEdt, otherTypeCheckBox,
                haveTicket)) {
            Intent intent = null;
            switch (AppState.flowType) {
                case PAYMENT:
                    intent = new Intent(activity, OtpForAddCard.class);
                    break;
                case SUBMIT_CONSUMER:
                    intent = new Intent(activity, OtpForAddCardAndSubmitConsumer.class);
                    break;
            }
            // The citizen flag is the inverse of the other-type check box. The CVV, id and digit
            // texts are passed exactly as typed, after the length checks above.
            intent.putExtra("IS_TC_CITIZEN_KEY", !otherTypeCheckBox.isChecked());
            intent.putExtra("CC_KEY", cardCvvEdt.getText().toString());
            intent.putExtra("CIT_ID_KEY", customerIdEdt.getText().toString());
            intent.putExtra("F_EXTRA_KEY", firstDigitEdt.getText().toString());
            intent.putExtra("L_EXTRA_KEY", lastDigitEdt.getText().toString());
            activity.startActivityForResult(intent, 2);
        }
    }

    /**
     * BIN check that sends no request body: the ticket and the card field's current text are
     * formatted into the request URL from a string resource. The same enable/disable and refocus
     * handling as the other checks follows.
     */
    public static void checkBin(final BaseActivity activity, final AppCompatEditText cardNo, final AppCompatButton addCardBtn) {
        activity.showProgress();
        String url = activity.getString(R.string.bxsdk_rg_ch_b_str, AppState.ticket,
                cardNo.getText());
        RetrofitFactory.getRetrofitManager().requestCheckBin(url).enqueue(new ResponseCallback<BaseResponse>(activity) {

            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                addCardBtn.setEnabled(true);
            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                addCardBtn.setEnabled(false);
                final AppCompatEditText editText = cardNo;
                DialogUtils.showOkDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.focusField(editText);
                    }
                });
            }
        });
    }

}
