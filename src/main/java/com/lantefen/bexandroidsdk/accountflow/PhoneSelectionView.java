/*
 * Shows the phone numbers from a forgot-password start response in a dropdown, lets the user pick
 * one and submits the matching encrypted entry. Labels come from msisdnList and the submitted
 * value from encryptedList, both read at selectedIndex, so the two lists are used as if they line
 * up index by index. On success it builds a reset request that holds only the session id and
 * passes it, with the chosen number and the isTcknRequired flag, to the host's verification step.
 * Button clicks reach the presenter fragment, and onClick here handles the two button ids.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.ContactType;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.n.bexrequests.SelectMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.SelectMsisdnForgetPasswordResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.adapters.PhoneListAdapter;
import com.lantefen.bexandroidsdk.fragments.PasswordResetVerifyFragment;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.ExpandCollapseAnimation;

public class PhoneSelectionView {

     private PasswordResetVerifyFragment presenter;
    private StartForgetPasswordResponse response;
    private PhoneListAdapter phoneAdapter;

    private boolean expanded;

    private ListView phoneListView;
    private RelativeLayout dropdownLayout;
    private AppCompatButton continueButton;
    private AppCompatButton dropDownButton;
    private AppCompatTextView selectedPhoneLabel;
    private AppCompatImageView downArrow;

    /**
     * Index into both msisdnList and encryptedList; it starts at 0 to match the default label set
     * in setupPhoneList.
     */
    private int selectedIndex;

    private String loginName;


    public PhoneSelectionView(PasswordResetVerifyFragment presenter, View rootView,
                              StartForgetPasswordResponse response, String loginName) {

        this.expanded = false;
        this.selectedIndex = 0;
        // Placeholder only; setLoginName overwrites it a few lines below.
        this.loginName = "";

        setPresenter(presenter);
        // Each button setter stores into the other button's field, so with these arguments
        // dropDownButton holds drop_down_btn and continueButton holds appcmpbtn_continue2.
        setContinueButton(rootView.findViewById(R.id.drop_down_btn));
        setDropDownButton(rootView.findViewById(R.id.appcmpbtn_continue2));
        setSelectedPhoneLabel(rootView.findViewById(R.id.selection_label));
        setDownArrow(rootView.findViewById(R.id.down_arrow));
        setPhoneListView(rootView.findViewById(R.id.phone_list_view));
        setDropdownLayout(rootView.findViewById(R.id.rl_dropdownList));
        setResponse(response);
        setLoginName(loginName);

        continueButton.setOnClickListener(presenter);
        dropDownButton.setOnClickListener(presenter);

        // Runs after response and the views are set, because it reads both.
        setupPhoneList();
    }

    /**
     * Reads element 0 of msisdnList at once, so the response must list at least one number.
     */
    private void setupPhoneList() {
        // set default msisdn to be selected
        selectedPhoneLabel.setText(response.getMsisdnList().get(0));
        phoneAdapter = new PhoneListAdapter(presenter.getHostActivity(), response.getMsisdnList());
        phoneListView.setAdapter(phoneAdapter);

        phoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is kept for submitPhoneSelection, and the dropdown is toggled
                // closed after the pick.
                selectedIndex = position;
                selectedPhoneLabel.setText(response.getMsisdnList().get(selectedIndex));
                animateDropdown();
            }
        });
    }

    public void handleBackPress() {
        // if dropdown is expanded,then collapse it and return
        // if dropdown is not expanded, close the page
        if (dropdownLayout.getVisibility() == View.VISIBLE) {
            animateDropdown();
        } else {
            presenter.getHostActivity().sendResetRequest();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.appcmpbtn_continue2) {
            submitPhoneSelection();
        } else if (v.getId() == R.id.drop_down_btn) {
            animateDropdown();
        }
    }

    private void submitPhoneSelection() {
        presenter.getHostActivity().showLoading();
        // The encrypted entry at selectedIndex is sent, not the visible number.
        RetrofitFactory.getRetrofitManager().requestSelectMsisdnForgetPassword(new SelectMsisdnForgetPasswordRequest(this.response.getEncryptedList().get(selectedIndex)), presenter.getString(R.string.bxsdk_rp_ph_s)).
                enqueue(new ResponseCallback<SelectMsisdnForgetPasswordResponse>(presenter.getHostActivity()) {
                    @Override
                    public void onSuccess(SelectMsisdnForgetPasswordResponse body) {
                        presenter.getHostActivity().hideLoading();

                        // The session id is turned into a String by concatenation; the remaining
                        // fields are left empty or null for the next step to fill.
                        ValidateMsisdnForgetPasswordRequest resetRequest = new ValidateMsisdnForgetPasswordRequest(
                                SdkCore.getInstance().getSessionId() + "",
                                "", "", null);
                        // The visible number is passed on so the next step can show where the code
                        // was sent.
                        presenter.getHostActivity().getPresenter().showVerificationStep(resetRequest, ContactType.PHONE,
                                response.getMsisdnList().get(selectedIndex), response.isTcknRequired());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        presenter.getHostActivity().hideLoading();

                        DialogUtils.showErrorDialog(presenter.getHostActivity(), errorMessage, false);
                    }
                });
    }

    /**
     * The same call opens and closes the list; it is used by the dropdown button, an item pick and
     * the back press.
     */
    private void animateDropdown() {
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(dropdownLayout, 200, dropDownButton);
        this.expanded = true;
        dropdownLayout.startAnimation(animation);
    }

    public void setPhoneListView(ListView phoneListView) {
        this.phoneListView = phoneListView;
    }

    public void setDropdownLayout(RelativeLayout dropdownLayout) {
        this.dropdownLayout = dropdownLayout;
    }

    public void setDropDownButton(AppCompatButton dropDownButton) {
        this.continueButton = dropDownButton;
    }

    public void setDownArrow(AppCompatImageView downArrow) {
        this.downArrow = downArrow;
    }

    public void setSelectedPhoneLabel(AppCompatTextView selectedPhoneLabel) {
        this.selectedPhoneLabel = selectedPhoneLabel;
    }

    public void setPresenter(PasswordResetVerifyFragment presenter) {
        this.presenter = presenter;
    }

    public void setResponse(StartForgetPasswordResponse response) {
        this.response = response;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setContinueButton(AppCompatButton continueButton) {
        this.dropDownButton = continueButton;
    }
}
