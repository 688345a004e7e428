/*
 * Implements many single-method callback interfaces in one class, each method casting the captured
 * owner to the type it needs and acting on it. The kind field selects a branch only in apply and
 * onSuccess, and every other method ignores it, so one instance serves whichever interface it is
 * registered under. Each kind and interface must be paired with the matching owner type, because a
 * mismatch fails with ClassCastException only when the callback fires, not at construction.
 */
package app.scheduling;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.s0_2;

import ixlato.mobi.waterboyandroid.R;

import app.eventstore.EventCallback;
import app.eventstore.EventStore;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import db.TaskRunner;

import app.network.volley.ApiClient;

import fl.ResultCallback;

import hl.LoginViewState;
import hl.Resource;

import payment.request.AddCardRequest;
import payment.request.AddWalletRequest;
import payment.request.WalletBase;
import payment.request.WalletRequest;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import jl.ApiResponse;

import app.ui.AppUtils;

import logging.Logger2;

import app.ui.campaigns.CampaignCategoriesAdapter;

import app.dalredex.AuthRepository;
import app.dalredex.CardsCallback;
import app.dalredex.PaymentRepository;

import wallet.addcard.WalletViewModel;

import p1.ModelHolder;

import app.util3.EmptyConfigAction;
import app.util3.ImageLoading;

import otp.OtpViewModel;

import s7.q_2;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout;
import tr.com.selrerix.app.core.domain.model.CampaignCategory;

import uf.g0_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.DebugLogger;

import we.ThreadPools;

import yc.Continuation;
import yc.Task;
import yc.TaskCompletionSource;

import app.location.HmsLocationProvider;

public final class MultiCallback implements TaskRunner.Task, EventStore.Callback, of.a_2.a_3, Continuation, yc.f_2, yc.h_2, q_2.b_2, t.a_2, xg.e_2, com.google.android.material.tabs.e_2.b_2, yc.e_2, ChipGroup.c_2 {

    /**
     * The values tested are 1 and 8 in apply and 4 in onSuccess, and any other value takes the
     * default branch of each method.
     */
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(ChipGroup group, int checkedId) {
        CategoryTabLayout categoryTabLayout = (CategoryTabLayout) this.owner;
        int defaultValue = CategoryTabLayout.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(categoryTabLayout, "this$0");
        Intrinsics.checkNotNullParameter(group, "group");
        Chip child = (Chip) AppUtils.getChildOrThrow(group, checkedId);
        // Worked example: left 100, right 300 and paddings of 10 each give (10+300+100+10)/2 =
        // 210, and a layout width of 400 subtracts 200, so the scroll target is x = 10.
        int left = child.getLeft();
        // Centers the selected chip in the visible area.
        categoryTabLayout.smoothScrollTo(((child.getPaddingRight() + (child.getRight() + left)) + child.getPaddingLeft()) / 2 - categoryTabLayout.getWidth() / 2, 0);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 drains a cursor, kind 8 sends a wallet request, and every other kind, not just
        // one value, resends the OTP login.
        switch (this.kind) {
            case 1:
                EventStore eventStore = (EventStore) this.owner;
                Cursor cursor = (Cursor) obj;
                sa.b_2 ignored = EventStore.f;
                // Each row passes the int in column 0 and the string in column 1 on with
                // MAX_RETRIES_REACHED; an empty cursor does nothing, and null is returned either
                // way.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    eventStore.a(count, ya.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
                }
                return null;
            case 8:
                WalletViewModel walletViewModel = (WalletViewModel) this.owner;
                WalletRequest it = (WalletRequest) obj;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                PaymentRepository paymentRepository = walletViewModel.repository;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The loading state is posted before the type checks, so it is posted even when
                // the request is neither subtype and no request goes out.
                paymentRepository.cardsResult.k(new Resource<>(new LoginViewState.LoadingState<>()));
                ModelHolder modelHolder = paymentRepository.apiService;
                CardsCallback callback = new CardsCallback(paymentRepository);
                // Both subtypes use the same wallets path and the same callback instance, which is
                // built around the repository.
                if (it instanceof AddCardRequest) {
                    ApiClient.sendRequest((ApiClient) modelHolder.value, (WalletBase) it, "wallets", callback);
                } else if (it instanceof AddWalletRequest) {
                    ApiClient.sendRequest((ApiClient) modelHolder.value, (WalletBase) it, "wallets", callback);
                }
                // Returns cardsResult itself rather than a new value, so the caller gets the same
                // holder the loading state was just posted to.
                return paymentRepository.cardsResult;
            default:
                OtpViewModel otpViewModel = (OtpViewModel) this.owner;
                String resendCode = (String) obj;
                Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                AuthRepository authRepository = otpViewModel.authenticationRepository;
                Intrinsics.checkNotNullExpressionValue(resendCode, "it");
                // A null string fails the not-null check above before login is called.
                return authRepository.login(resendCode);
        }
    }

    @Override
    public final void b(Object obj) {
        ResultCallback callback = (ResultCallback) this.owner;
        ApiResponse event = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The callback runs before logging, so a throwing callback skips the log line, and a null
        // event reaches the callback and then fails at toString.
        callback.onResult(event);
        DebugLogger.INSTANCE.log(event.toString());
    }

    @Override
    public final void d(of.b_2 task) {
        te.c_2 crashlytics = (te.c_2) this.owner;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag; the store below runs either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The task's value is cast to te.a_2 before being set into field b, so a value of another
        // type throws before anything is stored.
        crashlytics.b.set((te.a_2) task.get());
    }

    @Override
    public final void e(TabLayout.g_2 tab, int position) {
        Object obj = this.owner;
        BisuCampaignsFragment.Companion companion = BisuCampaignsFragment.Companion;
        Intrinsics.checkNotNullParameter((BisuCampaignsFragment) obj, "this$0");
        CampaignCategoriesAdapter campaignCategoriesAdapter = ((BisuCampaignsFragment) obj).adapter;
        // Without an adapter the method ends in Intrinsics.throwUninitializedPropertyAccessException
        // followed by throw null, so it never returns normally.
        if (campaignCategoriesAdapter != null) {
            // A position beyond the adapter's category list throws IndexOutOfBoundsException here.
            CampaignCategory campaignCategory = campaignCategoriesAdapter.categories.get(position);
            // A category with an image gets a custom image view as its tab content, and one
            // without it falls back to its text label.
            if (campaignCategory.image != null) {
                Context requireContext = ((BisuCampaignsFragment) obj).requireContext();
                AppCompatImageView appCompatImageView = new AppCompatImageView(requireContext);
                Context context = appCompatImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                float density = context.getResources().getDisplayMetrics().density;
                // Width -2 is WRAP_CONTENT and the height is 14 dp in pixels, e.g. density 2.5
                // gives (int) 35.0 = 35 px, with adjustViewBounds letting the width follow the
                // image's aspect ratio.
                appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(-2, (int) (14 * density)));
                s0_2.u(appCompatImageView, R.attr.colorOnSurfaceVariant);
                appCompatImageView.setAdjustViewBounds(true);
                ImageLoading.loadImage(appCompatImageView, campaignCategory.image, EmptyConfigAction.INSTANCE);
                appCompatImageView.setTag(campaignCategory.id);
                tab.e = appCompatImageView;
                TabLayout.i_2 tabView = tab.h;
                // The refresh runs only when tab.h is non-null; both paths return after the custom
                // view is assigned.
                if (tabView != null) {
                    tabView.d();
                    return;
                }
                return;
            }
            tab.a(campaignCategory.text);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("campaignCategoriesAdapter");
        throw null;
    }

    @Override
    public final Task f(Object obj) {
        xf.b_2 source = (xf.b_2) this.owner;
        // Both tasks are obtained first, and the same two instances go both to yc.l_2.g and to the
        // xf.a_2 continuation, which runs with source.b and so receives exactly the tasks being
        // waited on.
        Task<yf.c_2> firstTask = source.c.a();
        Task<yf.c_2> secondTask = source.d.a();
        return yc.l_2.g(firstTask, secondTask).g(source.b, new xf.a_2(source, firstTask, secondTask));
    }

    @Override
    public final Object execute() {
        // Ignores kind and only reads the destination from the owner.
        return ((EventCallback) this.owner).getDestination();
    }

    @Override
    public final Object h(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        ExecutorService executorService = ThreadPools.a;
        // Copies the outcome into the completion source: when task.m() holds, task.i() goes to d;
        // otherwise task.h() goes to c after requireNonNull, which throws NullPointerException if
        // it is null.
        if (task.m()) {
            taskCompletionSource.d(task.i());
            return null;
        }
        Exception exception = task.h();
        Objects.requireNonNull(exception);
        taskCompletionSource.c(exception);
        return null;
    }

    @Override
    public final void onFailure(Exception exception) {
        Object obj = this.owner;
        BisuProfileNewAddressMapFragment.Companion companion = BisuProfileNewAddressMapFragment.Companion;
        Intrinsics.checkNotNullParameter((BisuProfileNewAddressMapFragment) obj, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Only exceptions of type pb.h_2 are handled, and any other failure is ignored.
        if (exception instanceof pb.h_2) {
            try {
                pb.b_2 apiException = (pb.h_2) exception;
                ComponentActivity requireActivity = ((BisuProfileNewAddressMapFragment) obj).requireActivity();
                PendingIntent pendingIntent = apiException.a_5.d;
                // Without a PendingIntent nothing is launched; with one, its IntentSender is
                // started for result using request code 1, no fill-in intent and zero flags.
                if (pendingIntent != null) {
                    rb.o_2.j(pendingIntent);
                    requireActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendException) {
                Logger2.LogForest logForest = Logger2.forest;
                String message = sendException.getMessage();
                // A null message becomes empty, so the warning is still logged together with the
                // exception.
                if (message == null) {
                    message = "";
                }
                logForest.warnFormat(sendException, message);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 4 handles the messaging result, and every other kind goes to the location
            // provider branch.
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
                g0_2 result = (g0_2) obj;
                com.google.firebase.messaging.a_2 ignoredStore = FirebaseMessaging.n;
                FirebaseMessaging.a_2 config = firebaseMessaging.g;
                boolean enabled;
                synchronized (config) {
                    config.a();
                    Boolean flag = config.c;
                    // An explicit flag in config.c wins, and only when it is null does the value
                    // come from the owning instance's fallback; both reads happen under the config
                    // lock after config.a().
                    enabled = flag != null ? flag.booleanValue() : config.this$0.a.g();
                }
                if (enabled) {
                    if (result.h.a() != null) {
                        boolean active = false;
                        // result.g is read under result's own lock, and result.f(0L) is called
                        // only when that flag is false and result.h.a() is non-null; every other
                        // path returns without action.
                        synchronized (result) {
                            active = result.g;
                        }
                        if (!active) {
                            result.f(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                HmsLocationProvider provider = (HmsLocationProvider) this.owner;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // Clears the provider's callback reference before logging, so the provider no
                // longer holds it after this success.
                provider.callback = null;
                Log.i("LocationKit", "Huawei Service Remove Location..");
                return;
        }
    }
}
