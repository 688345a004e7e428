/*
 * Routes many unrelated callback interfaces through one class. Each instance is built with a kind
 * number and a target object, and each callback casts the target to the type it expects, then
 * forwards to it or acts on it. Only apply and onComplete read the kind, so an instance must be
 * handed to the interface its target matches; a wrong pairing shows up as a ClassCastException
 * when the callback runs. The callbacks cover a file-version check, tab titles, location delivery,
 * cursor grouping, registration and wallet requests, chip-selection scrolling and plain
 * forwarding.
 */
package app.compat;

import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterWithCard;
import com.ixrefen.widget.view.MapsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment;
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;

import app.binding.EditFormBinding;
import app.eventstore.EventStore;
import app.scheduling.SchedulerRuntime;
import app.ui.base2.BaseLocalizedScreen;
import arch.Callback2;
import bundle.BundleHandler;
import checks.Intrinsics;
import connection.Client;
import db.Guard;
import forwarding.BundleForwarder;
import functions.Function1;
import hms.SuccessListener;
import app.network.volley.ApiClient;
import location.LocationListener;
import logging.Logger;
import messaging.IntentHandler;
import model.RegisterData;
import model.WalletRequest;
import network.PaymentApi;
import app.dalredex.PaymentRepository;
import payment.RegisterRepository;
import app.dalredex.StatusCallback;
import app.registration.RegisterViewModel;
import resource.Resource;
import resource.State;
import results.ResultListener;
import session.Session;
import tasks.RefreshListener;
import tasks.Task;
import transport.Encoding;
import app.storage.FileManager;
import views.ViewGroups;
import dranovo.wallet.ui.WalletViewModel;

/**
 * One object serving several callback interfaces; {@code _kind} picks the branch
 * for the methods that more than one use shares.
 */
public final class MultiCallbackAdapter implements
        com.lantefen.bexandroidsdk.ui.activities.otp.b_2.s_2, Client.ConnectionCallback, Guard.CriticalSection,
        EventStore.Function, BundleHandler, com.huawei.location.lite.common.util.filedownload.f_2,
        Callback2, SuccessListener, ResultListener.Callback, ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy, ChipGroup.OnCheckedChangeListener, RefreshListener {

    /**
     * Picks the branch in apply (4, 7, otherwise the wallet request) and in onComplete (0,
     * otherwise intent handling); the other callbacks ignore it.
     */
    public final int _kind;

    /**
     * The object the callbacks act on, fixed for the instance's lifetime; its runtime type must
     * match the cast in whichever callback is invoked.
     */
    public final Object _target;

    public MultiCallbackAdapter(int kind, Object target) {
        _kind = kind;
        _target = target;
    }

    /**
     * Returns true when the file should be downloaded. With the version check off it is always
     * true. With it on, the server and local versions are compared as strings: server 1.3 against
     * local 1.2 gives true, and an equal or smaller server version gives false.
     */
    @Override
    public boolean d(DownLoadFileBean versionInfo) {
        FileManager fileManager = (FileManager) _target;
        String version = versionInfo.getFileAccessInfo().getVersion();
        boolean checkEnabled = FileManager.isVersionCheckEnabled();
        boolean updateNeeded = true;
        if (checkEnabled) {
            String localVersion = fileManager.localVersion;
            Logger.info("VdrFileManager", "versionNumFromServer is: " + version + ", versionNumSp is: " + localVersion);
            // Only a newer server version needs a download.
            if (version.compareTo(localVersion) <= 0) {
                updateNeeded = false;
            }
        }
        return updateNeeded;
    }

    /**
     * Copies a non-null, non-empty string result into the fragment's input field; a null or empty
     * result leaves the field untouched.
     */
    @Override
    public void onActivityResult(Object result) {
        BisuPhoneVerificationFragment fragment = (BisuPhoneVerificationFragment) _target;
        String receiverName = (String) result;
        int initialState = BisuPhoneVerificationFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (receiverName != null && receiverName.length() != 0) {
            ((EditFormBinding) fragment.getBinding2()).inputField.setText(receiverName);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (_kind) {
            // Reads every remaining cursor row and adds Metadata from columns 1 and 2 to the set
            // stored under the row's column-0 id, creating that set the first time an id appears.
            // The output goes into the target map, so null is returned.
            case 4: {
                Map metadataById = (Map) _target;
                Cursor cursor = (Cursor) input;
                Encoding encoding = EventStore.ENCODING;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set entries = (Set) metadataById.get(id);
                    if (entries == null) {
                        entries = new HashSet<>();
                        metadataById.put(id, entries);
                    }
                    entries.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            // Hands the register data to the view model's repository and returns whatever register
            // gives back.
            case 7: {
                RegisterViewModel viewModel = (RegisterViewModel) _target;
                RegisterData registerData = (RegisterData) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                RegisterRepository repository = viewModel.repository;
                Intrinsics.checkNotNullExpressionValue(registerData, "it");
                return repository.register(registerData);
            }
            // Marks the payment repository's status result as loading, then posts a wallet request
            // for the input string with a StatusCallback built on the repository. It returns that
            // same status result object so the caller can observe later updates.
            default: {
                WalletViewModel walletViewModel = (WalletViewModel) _target;
                String it = (String) input;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                PaymentRepository repository = walletViewModel.repository;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                repository.statusResult.k(new Resource<>(new State.Loading<>()));
                PaymentApi apiService = repository.apiService;
                StatusCallback callback = new StatusCallback(repository);
                // Without a stored wallet the first one is selected, otherwise it is changed.
                String walletId = Session.walletId;
                if (walletId == null || walletId.length() == 0) {
                    ApiClient.post((ApiClient) apiService.client, new WalletRequest(it), "wallets/select", callback);
                } else {
                    ApiClient.post((ApiClient) apiService.client, new WalletRequest(it), "wallets/change", callback);
                }
                return repository.statusResult;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 0 passes the task to MapsActivity.g; any other kind ignores the task and passes the
        // target, as an Intent, to IntentHandler.handle.
        switch (_kind) {
            case 0: {
                MapsActivity.g((MapsActivity) _target, task);
                return;
            }
            default: {
                IntentHandler.handle((Intent) _target);
            }
        }
    }

    /**
     * Titles a two-tab pager: position 0 gets the translated addresses title and 1 the
     * invoice-infos title. Any other position throws IllegalStateException, so the pager must not
     * offer more than two pages.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BaseLocalizedScreen fragment = (BisuAddressesAndInvoiceInfosFragment) _target;
        int defaultTab = BisuAddressesAndInvoiceInfosFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        String title;

        if (position == 0) {
            title = fragment.getLocalized()
                    .translate("bisu:profileAddressesAndInvoiceInfos:tab:addresses");
        } else if (position == 1) {
            title = fragment.getLocalized()
                    .translate("bisu:profileAddressesAndInvoiceInfos:tab:invoiceInfos");
        } else {
            throw new IllegalStateException("Invalid position".toString());
        }

        tab.a(title);
    }

    /**
     * A null location from the last-known-location lookup is only logged, so the listener is
     * called only with a non-null location.
     */
    @Override
    public void onSuccess(Object location) {
        LocationListener listener = (LocationListener) _target;
        Location huaweiLocation = (Location) location;
        Intrinsics.checkNotNullParameter(listener, "$locationListener");
        if (huaweiLocation == null) {
            Log.i("LocationKit", "Huawei Service Get Last Known Location is NULL..");
            return;
        }

        listener.onLocation(huaweiLocation);
    }

    /**
     * Runs the scheduler store's cleanup; the null return carries no result.
     */
    @Override
    public Object execute() {
        ((SchedulerRuntime) _target).store.cleanUp();
        return null;
    }

    /**
     * Passes the bundle unchanged to the forwarder's delegate.
     */
    @Override
    public void handle(Bundle bundle) {
        ((BundleForwarder) _target).delegate.handle(bundle);
    }

    /**
     * Passes the response on to OtpForRegisterWithCard.r together with the target activity.
     */
    @Override
    public void a(RegisterWithCardResponse response) {
        OtpForRegisterWithCard.r((OtpForRegisterWithCard) _target, response);
    }

    /**
     * Notifies onCategorySelected, when it is set, with the selection before scrolling. The scroll
     * target is half of left plus right plus both paddings, minus half the tab width. For example,
     * left 300, right 500 and paddings of 20 each give 420; in a 600-wide tab that scrolls to 420
     * - 300 = 120.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int selection) {
        VendorCategoryTabLayout subFilterTab2 = (VendorCategoryTabLayout) _target;
        int defaultFlag = VendorCategoryTabLayout.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(subFilterTab2, "this$0");
        Intrinsics.checkNotNullParameter(group, "group");
        // The child for the selection is looked up before the callback runs and is cast to Chip
        // afterwards, so it must be a Chip.
        View selected = ViewGroups.get(group, selection);

        Function1 callback = subFilterTab2.onCategorySelected;
        if (callback != null) {
            callback.invoke(selection);
        }

        Chip chip = (Chip) selected;
        // Scroll so that the selected chip ends up centred.
        int left = chip.getLeft();
        subFilterTab2.smoothScrollTo((left + chip.getRight() + chip.getPaddingRight()
                + chip.getPaddingLeft()) / 2 - subFilterTab2.getWidth() / 2, 0);
    }
}
