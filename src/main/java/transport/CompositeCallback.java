/*
 * A single adapter class that serves several unrelated callback interfaces, choosing its behaviour
 * from kind and casting target to whatever that branch needs. apply either sends a gzip-compressed
 * JSON POST and turns the HTTP reply into a TransportResponse (kind 1) or starts an OTP
 * confirmation request (any other kind). onActivityResult handles a location-permission result
 * (kind 5) or a string returned to the payment methods screen (any other kind). then and onSuccess
 * ignore kind and treat target as a TaskCompletionSource or a LocationListener. A kind paired with
 * the wrong target fails with ClassCastException.
 */
package transport;

import android.location.Location;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import ao.LocationListener;

import app.dalredex.ConfigCallback;
import app.dalredex.ConfigRepository;
import app.network.volley.ApiClient;

import hf.EncodingException;

import hl.LoginViewState;
import hl.Resource;

import hopi.HopiHelper;
import hopi.HopiLoginCoroutine;

import otp.OtpViewModel;

import p1.ModelHolder;

import payment.request.OtpConfirmation;

import presentation.base.BisuCoroutineScopeHandler;

import sd.ResultListener;

import t.Callback2;

import ta.CctTransportBackend;

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel;

import ua.JsonParser;

import kotlin.jvm.internal.Intrinsics;

import we.ThreadPools;

import yc.Continuation;
import yc.OnSuccessListener;
import yc.Task;
import yc.TaskCompletionSource;

import za.Logger2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CompositeCallback implements ResultListener.ResultCallback, Continuation, Callback2, OnSuccessListener, ActivityResultCallback {
    /**
     * Selects the branch in apply and onActivityResult; then and onSuccess never read it.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public CompositeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.TransportRequest transportRequest = (CctTransportBackend.TransportRequest) obj;
                    // getClass() serves only as a null check on the receiver, throwing
                    // NullPointerException if target is null.
                    cctTransportBackend.getClass();
                    URL url = transportRequest.url;
                    String tag = Logger2.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // openConnection does not contact the server yet; the connection is made when
                    // the output stream is requested below, which is why connect failures are
                    // caught there.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so a 301, 302 or 307 reaches the caller together
                    // with its Location, as handled below.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = transportRequest.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The body is gzip-compressed as it is written, matching the Content-Encoding
                    // header; try-with-resources closes the gzip stream first, which writes its
                    // trailer before the underlying stream closes.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        cctTransportBackend.encoder.encode(transportRequest.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logger2.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logger2.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.TransportResponse(400, null, 0L);
                    }
                    // getResponseCode completes the request and reads the status line.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer valueOf = Integer.valueOf(responseCode);
                    String statusTag = Logger2.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", valueOf));
                    }
                    Logger2.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logger2.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: a 307 with a Location header yields TransportResponse(307, that
                    // URL, 0).
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctTransportBackend.TransportResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, returns just the code, with no
                    // redirect and zero wait.
                    if (responseCode != 200) {
                        return new CctTransportBackend.TransportResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream inputStream3 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only nextRequestWaitMillis is kept from the parsed body; a 200 reply
                        // whose parsed value is 60000 yields TransportResponse(200, null, 60000).
                        long nextRequestWaitMillis = JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream3))).nextRequestWaitMillis;
                        return new CctTransportBackend.TransportResponse(responseCode, null, nextRequestWaitMillis);
                    }
                default:
                    // Every kind other than 1 takes this branch, with target an OtpViewModel and
                    // obj a Resource whose data holds the OtpConfirmation.
                    OtpViewModel otpViewModel = (OtpViewModel) this.target;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                    ConfigRepository configRepository = otpViewModel.otpRepository;
                    OtpConfirmation otpConfirmation = (OtpConfirmation) resource.data;
                    configRepository.getClass();
                    // Throws if the resource carries no data.
                    Intrinsics.checkNotNullParameter(otpConfirmation, "confirmOtp");
                    // The shared result holder is set to a loading state before the request is
                    // sent, so observers see loading while it is in flight.
                    configRepository.configResult.setValue(new Resource<>(new LoginViewState.LoadingState<>()));
                    ModelHolder apiService = configRepository.apiService;
                    ConfigCallback configCallback = new ConfigCallback(configRepository);
                    apiService.getClass();
                    // Posts the confirmation to the auth/otp/confirm endpoint, with a
                    // ConfigCallback bound to the repository to receive the reply.
                    ApiClient.request((ApiClient) apiService.client, otpConfirmation, "auth/otp/confirm", configCallback);
                    // Returns the repository's shared holder rather than a new one, so every call
                    // is observed through the same object.
                    return configRepository.configResult;
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as an IOException from openConnection or getResponseCode,
            // escape unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 5:
                // Kind 5 receives a multi-permission result that maps permission names to grant
                // flags.
                BisuAddressLocationConfirmationFragment bisuAddressLocationConfirmationFragment = (BisuAddressLocationConfirmationFragment) this.target;
                Map map = (Map) obj;
                BisuAddressLocationConfirmationFragment.Companion companion = BisuAddressLocationConfirmationFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuAddressLocationConfirmationFragment, "this$0");
                boolean z = true;
                String[] strArr = BisuAddressLocationConfirmationFragment.LOCATION_PERMISSIONS;
                int i = 0;
                // Only the first two entries of LOCATION_PERMISSIONS are checked; a missing entry
                // (null) counts as denied, as does FALSE.
                while (true) {
                    if (i >= 2) {
                        break;
                    }
                    if (!Intrinsics.areEqual(map.get(strArr[i]), Boolean.TRUE)) {
                        z = false;
                        break;
                    }
                    i++;
                }
                // User location is enabled only when both permissions are granted; any denial
                // leaves the screen unchanged.
                if (z) {
                    bisuAddressLocationConfirmationFragment.enableUserLocation();
                    return;
                }
                return;
            default:
                // Any other kind treats obj as a string returned to the payment methods screen.
                BisuPaymentMethodsFragment bisuPaymentMethodsFragment = (BisuPaymentMethodsFragment) this.target;
                String str = (String) obj;
                BisuPaymentMethodsFragment.Companion companion2 = BisuPaymentMethodsFragment.Companion;
                Intrinsics.checkNotNullParameter(bisuPaymentMethodsFragment, "this$0");
                // A null result is ignored; otherwise a HopiLoginCoroutine carrying that string is
                // launched on hopiHelper's scope and coroutine context.
                if (str != null) {
                    BisuPaymentMethodsViewModel viewModel = bisuPaymentMethodsFragment.getViewModel();
                    viewModel.getClass();
                    HopiHelper hopiHelper = viewModel.hopiViewModel;
                    hopiHelper.getClass();
                    BisuCoroutineScopeHandler.launch(hopiHelper.getScope(), hopiHelper.getCoroutineContext(), null, new HopiLoginCoroutine(hopiHelper, str, null), 6);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // Copies the finished task's outcome, either its result or its exception, into the
        // TaskCompletionSource held in target.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = ThreadPools.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; a null one throws NullPointerException here
            // and the source is left incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationListener locationListener = (LocationListener) this.target;
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(locationListener, "$locationListener");
        // A null last known location is only logged, so the listener is not called in that case.
        if (location == null) {
            Log.i("LocationKit", "Huawei Service Get Last Known Location is NULL..");
        } else {
            locationListener.onLocationReceived(location);
        }
    }

    // Rethrows checked exceptions from apply, whose signature declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
