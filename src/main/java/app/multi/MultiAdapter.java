/*
 * Adapts one stored target object to whichever interface or helper method a caller uses: the
 * constructors set kind and target, and each method casts target to the type it expects. kind
 * picks the data source call in the two suspend dispatchers and the storage key in
 * createConfigSource; the other methods ignore kind and rely only on the target's type. Beyond
 * plain forwarding, the class loads and caches a per-package flag override file on debug builds,
 * builds and sends an HTTP result report, runs a last-in-first-out stack over an ArrayList, and
 * applies path segments to a Path.
 */
package app.multi;

import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.location.lite.common.report.ReportBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.Reporter;
import app.cart.repository.CartRepository;
import app.util.CommonUtils;
import coroutines.Continuation;
import dialog.Delegate;
import dialog.DialogParams;
import events.EventBus;
import flow.Flow;
import flow.FlowState;
import graphics.PathEffects;
import json.Json;
import app.storage2.MmkvStore;
import lang.Unit;
import local.AddressesLocalDataSource;
import local.InvoiceInfoLocalDataSource;
import app.repository.SessionStore;
import logging.Logger2;
import maps.DependencyMap;
import measurement.ErrorListener;
import measurement.FailureCallback;
import measurement.MeasurementClient;
import measurement.ResultListener;
import messaging.ServiceMessage;
import app.network.source.BisuProfileDataSourceImpl;
import app.network.source.SupportRemoteDataSourceImpl;
import overrides.Absent;
import overrides.ConfigurationMap;
import overrides.Flags;
import overrides.Optional;
import overrides.Present;
import overrides.SystemInfo;
import overrides.ValueCache;
import overrides.ValueSource;
import app.proxy.ProxyFactory;
import bisu.network.source.BisuVendorsRemoteDataSourceImpl;
import bisu.network.source.HomeDataSourceImpl;
import bisu.network.source.LmdCategoriesDataSourceImpl;
import bisu.network.source.OrdersDataSource;
import bisu.network.source.PreSearchDataSourceImpl;
import reports.ReportManager;
import repository.BisuVendorsWrapper;
import repository.HomeWrapper;
import repository.LmdCategoriesWrapper;
import repository.OrdersWrapper;
import repository.PreSearchWrapper;
import request.ReportRequest;
import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;
import service.api.ProfileDataSource;
import service.api.ResponseMarker;
import shapes.PathSegment;
import state.StateFlows;
import app.selrerix.storage.CoreAddressesFlow;
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl;
import app.selrerix.storage.CoreInvoiceInfoFlow;
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl;
import app.util2.StringUtil;
import suspension.CoroutineSingletons;
import typeinfo.TypeHelper;
import webview.EventCallback;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.InvoiceInfo;

public final class MultiAdapter implements EventCallback, ValueSource, ResultListener, ErrorListener {
    /**
     * Fixed at construction. The typed constructors use 7 for Reporter, 11 for a new
     * ReportBuilder, 12 for cart, 13 for categories, 14 for home, 15 for orders, 16 for profile,
     * 17 for session, 18 for pre-search, 19 for vendors, 20 for addresses, 21 for invoice infos
     * and 22 for support.
     */
    public final int kind;
    /**
     * Not final because reportHttpResult replaces a null target with a new ReportBuilder.
     */
    public Object target;

    public MultiAdapter(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void reportAutoEvent(String string2, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "". Any non-empty first argument throws, so
        // only empty or null values log an "_err" event with origin "auto" at the current time.
        if (!TextUtils.isEmpty(string2)) {
            ((MeasurementClient) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        MeasurementClient measurementClient = (MeasurementClient) this.target;
        measurementClient.host.clock.getClass();
        measurementClient.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final String[] getSupportedFeatures2() {
        // Forwards to the wrapped WebView provider factory.
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        String[] stringArray = webViewProviderFactoryBoundaryInterface.getSupportedFeatures();
        return stringArray;
    }

    @Override
    public final Object loadOverrides() {
        Context context = (Context) this.target;
        Object flags = Flags.INSTANCE;
        Optional result;
        // Locking on ValueCache.class makes the first caller compute the result while others wait,
        // and every later call returns the cached Absent or Present without touching the disk.
        synchronized (ValueCache.class) {
            result = ValueCache.cached;
            if (result == null) {
                String type = Build.TYPE;
                String tags = Build.TAGS;
                if (!type.equals("eng") && !type.equals("userdebug")
                        || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                    result = Absent.INSTANCE;
                } else {
                    UserManager userManager = SystemInfo.userManager;
                    // From API 24 on, the file is looked up in device-protected storage, which
                    // Android makes available before the user unlocks the device.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk access is allowed on this thread only while the file is found and read;
                    // the finally block restores the previous policy on every path.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File candidate;
                        try {
                            candidate = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException runtimeException) {
                            Log.e("HermeticFileOverrides", "no data dir", runtimeException);
                            candidate = null;
                        }
                        Optional located;
                        if (candidate == null) {
                            located = Absent.INSTANCE;
                        } else if (candidate.exists()) {
                            located = new Present(candidate);
                        } else {
                            located = Absent.INSTANCE;
                        }
                        if (!located.isPresent()) {
                            result = Absent.INSTANCE;
                        } else {
                            File file = (File) located.get();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                            ConfigurationMap configurationMap;
                            try {
                                DependencyMap packages = new DependencyMap();
                                HashMap decoded = new HashMap();
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    // The limit of 3 keeps spaces inside the value. For example,
                                    // "com.pkg flag%20x a b" gives package "com.pkg", flag "flag
                                    // x" and value "a b"; a line with fewer than three parts is
                                    // logged and skipped.
                                    String[] parts = line.split(" ", 3);
                                    if (parts.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                        continue;
                                    }
                                    String packageName = new String(parts[0]);
                                    String flagName = Uri.decode(new String(parts[1]));
                                    // Decoded values are memoized by their raw text, so repeated
                                    // values reuse one string. A value is stored in the memo only
                                    // when its decoded form is shorter than 1024 characters or
                                    // decoding returned the same object.
                                    String value = (String) decoded.get(parts[2]);
                                    if (value == null) {
                                        String raw = new String(parts[2]);
                                        value = Uri.decode(raw);
                                        // identity check: decoding left the string unchanged
                                        if (value.length() < 1024 || value == raw) {
                                            decoded.put(raw, value);
                                        }
                                    }
                                    // Flags are grouped in one map per package, and a later line
                                    // for the same package and flag overwrites the earlier value.
                                    if (!packages.containsKey(packageName)) {
                                        packages.put(packageName, new DependencyMap());
                                    }
                                    ((DependencyMap) packages.getOrDefault(packageName, null)).put(flagName, value);
                                }
                                Log.w("HermeticFileOverrides",
                                        "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                                configurationMap = new ConfigurationMap(packages);
                            } catch (Throwable throwable) {
                                // On any failure the reader is closed, a failure to close is
                                // attached to the original error through a reflective
                                // addSuppressed call (with errors from that call ignored), and the
                                // original error is rethrown.
                                try {
                                    reader.close();
                                } catch (Throwable throwable2) {
                                    try {
                                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                                                .invoke(throwable, throwable2);
                                    } catch (Exception exception) {}
                                }
                                throw throwable;
                            }
                            reader.close();
                            result = new Present(configurationMap);
                        }
                    } catch (IOException iOException) {
                        // Because this exception escapes before ValueCache.cached is assigned, the
                        // cache stays null and the next call tries the lookup again.
                        throw new RuntimeException(iOException);
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
                ValueCache.cached = result;
            }
        }
        return result;
    }

    @Override
    public final void onFailure(String string2, int n, Throwable throwable, byte[] byArray, Map map) {
        FailureCallback failureCallback = (FailureCallback) this.target;
        // Forwards every argument unchanged to the stored FailureCallback.
        failureCallback.deliver(string2, n, throwable, byArray, map);
    }

    /**
     * target must be a List of PathSegment.
     */
    public final void applyPathEffects(Path path) {
        int n = ((List) this.target).size();
        // Walks the list from the last element to the first; null and disabled segments are
        // skipped.
        while (--n >= 0) {
            PathSegment segment = (PathSegment) ((List) this.target).get(n);
            ThreadLocal threadLocal = PathEffects.cache;
            if (segment != null && !segment.disabled) {
                // Positions are divided by 100 and the angle by 360. For example, positionX 50
                // becomes 0.5 and an angle of 90 becomes 0.25.
                PathEffects.apply(path, segment.positionX.getValue() / 100.0f, segment.positionY.getValue() / 100.0f,
                        segment.angle.getValue() / 360.0f);
            }
        }
    }

    public final Delegate getDelegate() {
        return (Delegate) this.target;
    }

    /**
     * Handles kinds 15, 17 and 18. Every other kind, including 19 from the vendors constructor,
     * falls to default and casts target to the vendors source, so any other target type throws
     * ClassCastException.
     */
    public final Object dispatchSuspend(String string2, Continuation continuation) {
        int n = this.kind;
        switch (n) {
            default: {
                return ((BisuVendorsRemoteDataSourceImpl) (BisuVendorsWrapper) this.target).getVendorWorkingHours(string2, continuation);
            }
            case 18: {
                return ((PreSearchDataSourceImpl) (PreSearchWrapper) this.target).getSuggestedKeywords(string2, continuation);
            }
            case 17: {
                Object object = ((SessionStore) this.target).storeToken(string2, continuation);
                // The caller gets Unit when storeToken completes at once, or the suspension marker
                // when it suspends.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object;
            }
            case 15: {
                return ((OrdersDataSource) (OrdersWrapper) this.target).getOrderInvoice(string2, continuation);
            }
        }
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        return ProxyFactory.createProxy(WebkitToCompatConverterBoundaryInterface.class,
                webViewProviderFactoryBoundaryInterface.getWebkitToCompatConverter());
    }

    /**
     * Handles kinds 12, 13, 14 and 16. Any other kind, including 22 from the support constructor,
     * takes the default branch.
     */
    public final Object dispatchSuspendCall(Continuation continuation) {
        int n = this.kind;
        switch (n) {
            case 16: {
                return ((BisuProfileDataSourceImpl) (ProfileDataSource) this.target).getAppSettings(continuation);
            }
            case 14: {
                return ((HomeDataSourceImpl) (HomeWrapper) this.target).getBanners(continuation);
            }
            case 13: {
                // The first argument is passed as null.
                return ((LmdCategoriesDataSourceImpl) (LmdCategoriesWrapper) this.target).getServiceCategories(null, continuation);
            }
            case 12: {
                Object object = ((CartRepository) this.target).saveCart(null, continuation);
                // As in the kind 17 case, a result that completes at once is replaced by Unit.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object;
            }
            default: {
                return ((SupportRemoteDataSourceImpl) (ResponseMarker) this.target).getSupportServices(continuation);
            }
        }
    }

    /**
     * Kind 20 reads the "addresses" key; every other kind reads "invoice-infos". Each store keeps
     * one FlowState per key in its entries map, so storage is read only when no flow exists for
     * that key yet.
     */
    public final Flow createConfigSource() {
        // Reference type compared against the stored value's class in the branch chain below.
        Class c = byte[].class;
        int n = this.kind;
        Object object = null;
        switch (n) {
            case 20: {
                MmkvStore store = ((CoreAddressesLocalDataSourceImpl) (AddressesLocalDataSource) this.target).keyValueStorage;
                FlowState state = store.getEntry("addresses");
                if (state == null) {
                    if (store.mmkv.containsKey("addresses")) {
                        // The stored type is List, so the chain compares it with each primitive,
                        // String and byte array class before falling back to decoding the stored
                        // string as JSON into a list of Address.
                        KClass kClass = Reflection.getOrCreateKotlinClass(List.class);
                        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                            object = (List) (Object) Boolean.valueOf(store.mmkv.getBoolean("addresses"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(int.class))) {
                            object = (List) (Object) Integer.valueOf(store.mmkv.getInt("addresses"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(long.class))) {
                            object = (List) (Object) Long.valueOf(store.mmkv.getLong("addresses"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(float.class))) {
                            object = (List) (Object) Float.valueOf(store.mmkv.getFloat("addresses"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(double.class))) {
                            object = (List) (Object) Double.valueOf(store.mmkv.getDouble("addresses"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            object = (List) (Object) store.mmkv.getString("addresses");
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(c))) {
                            object = (List) (Object) store.mmkv.getBytes("addresses");
                        } else {
                            String string2 = store.mmkv.getString("addresses");
                            if (string2 != null) {
                                Json json = store.config;
                                int typeFlags = TypeHelper.typeFlags;
                                object = json.decodeFromString(DialogParams.javaType(json.serializersModule,
                                        Reflection.typeOf(List.class, TypeHelper.Builder.build(Reflection.typeOf(Address.class)))),
                                        string2);
                            }
                        }
                    }
                    // When the key is absent or its string is null, the flow starts with null, and
                    // that flow is cached, so later calls do not read storage again.
                    state = StateFlows.createStateFlow(object);
                    store.entries.put("addresses", state);
                }
                return new CoreAddressesFlow(state);
            }
            default: {
                MmkvStore store = ((CoreInvoiceInfoLocalDataSourceImpl) (InvoiceInfoLocalDataSource) this.target).keyValueStorage;
                FlowState state = store.getEntry("invoice-infos");
                if (state == null) {
                    if (store.mmkv.containsKey("invoice-infos")) {
                        // Same branch chain as for addresses, but the JSON fallback decodes a list
                        // of InvoiceInfo.
                        KClass kClass = Reflection.getOrCreateKotlinClass(List.class);
                        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                            object = (List) (Object) Boolean.valueOf(store.mmkv.getBoolean("invoice-infos"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(int.class))) {
                            object = (List) (Object) Integer.valueOf(store.mmkv.getInt("invoice-infos"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(long.class))) {
                            object = (List) (Object) Long.valueOf(store.mmkv.getLong("invoice-infos"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(float.class))) {
                            object = (List) (Object) Float.valueOf(store.mmkv.getFloat("invoice-infos"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(double.class))) {
                            object = (List) (Object) Double.valueOf(store.mmkv.getDouble("invoice-infos"));
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            object = (List) (Object) store.mmkv.getString("invoice-infos");
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(c))) {
                            object = (List) (Object) store.mmkv.getBytes("invoice-infos");
                        } else {
                            String string2 = store.mmkv.getString("invoice-infos");
                            if (string2 != null) {
                                Json json = store.config;
                                int typeFlags = TypeHelper.typeFlags;
                                object = json.decodeFromString(DialogParams.javaType(json.serializersModule,
                                        Reflection.typeOf(List.class, TypeHelper.Builder.build(Reflection.typeOf(InvoiceInfo.class)))),
                                        string2);
                            }
                        }
                    }
                    // Cached like the addresses flow, with a null initial value when nothing is
                    // stored.
                    state = StateFlows.createStateFlow(object);
                    store.entries.put("invoice-infos", state);
                }
                return new CoreInvoiceInfoFlow(state);
            }
        }
    }

    /**
     * target must be an ArrayList. This removes and returns the last element, so after push(a) and
     * then push(b), pop returns b. On an empty list the index is -1, and ArrayList throws
     * IndexOutOfBoundsException.
     */
    public final Object pop() {
        ArrayList list = (ArrayList) this.target;
        return list.remove(list.size() - 1);
    }

    /**
     * Appends to the end of the list, which pop treats as the top of the stack.
     */
    public final void push(Object object) {
        ((ArrayList) this.target).add(object);
    }

    public final void reportHttpResult(ReportRequest httpRequest, String string2, String string3) {
        // A null request is logged and nothing is reported.
        if (httpRequest == null) {
            Logger2.error("CommonDataHandler", "request param exception");
            return;
        }
        if ((ReportBuilder) this.target == null) {
            this.target = new ReportBuilder();
        }
        ((ReportBuilder) this.target).setApiName("Location_serverApi");
        // The X-Request-ID header value is used as the transaction id, even when the lookup
        // returns null.
        String string5 = httpRequest.headers.get("X-Request-ID");
        ((ReportBuilder) this.target).setTransactionID(string5);
        String url = httpRequest.url;
        ReportBuilder builder;
        // URLs longer than 60 characters are cut to their first 60 characters; for example, a
        // 75-character URL keeps characters 0 to 59.
        if (url.length() > 60) {
            builder = (ReportBuilder) this.target;
            url = url.substring(0, 60);
        } else {
            builder = (ReportBuilder) this.target;
        }
        builder.setRequestUrl(url);
        // The error code and message are set only when the given strings are non-empty.
        if (!StringUtil.isNullOrEmpty(string2)) {
            ((ReportBuilder) this.target).setErrorCode(string2);
        }
        if (!StringUtil.isNullOrEmpty(string3)) {
            ((ReportBuilder) this.target).setErrorMessage(string3);
        }
        ((ReportBuilder) this.target).setCostTime();
        try {
            // When the default size is 100, the builder is reported and flushed directly.
            // Otherwise it is passed through Gson's i method, and the result is posted on the
            // event bus in a type 6 ServiceMessage whose bundle marks it as a "server_report".
            if (CommonUtils.getDefaultSize() == 100) {
                ReportManager.getInstance().report((ReportBuilder) this.target);
                ReportManager.getInstance().flush((ReportBuilder) this.target);
            } else {
                ServiceMessage message = new ServiceMessage(6);
                message.json = new Gson().i((ReportBuilder) this.target);
                Bundle bundle = new Bundle();
                bundle.putString("report_type", "server_report");
                message.bundle = bundle;
                EventBus.Holder.INSTANCE.post(message);
            }
        }
        catch (Exception exception) {
            // Failures on either reporting path are logged and swallowed, so the caller never sees
            // them.
            Logger2.error("CommonDataHandler", "reportHttpResult exception");
        }
    }

    /**
     * The argument is ignored. A new builder is created with its call time set here, before
     * reportHttpResult later sets the cost time.
     */
    public MultiAdapter(Object object) {
        this.kind = 11;
        this.target = null;
        ReportBuilder builder = new ReportBuilder();
        this.target = builder;
        builder.setCallTime();
    }

    public MultiAdapter(Reporter reporter) {
        this.kind = 7;
        this.target = reporter;
    }

    public MultiAdapter(CartRepository cartRepository) {
        this.kind = 12;
        // A null repository is rejected by the parameter check.
        Intrinsics.checkNotNullParameter(cartRepository, "bisuCartLocalDataSource");
        this.target = cartRepository;
    }

    public MultiAdapter(SessionStore sessionStore) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(sessionStore, "searchLocalDataSource");
        this.target = sessionStore;
    }

    public MultiAdapter(PreSearchDataSourceImpl dataSource) {
        this.kind = 18;
        this.target = dataSource;
    }

    public MultiAdapter(HomeDataSourceImpl dataSource) {
        this.kind = 14;
        this.target = dataSource;
    }

    public MultiAdapter(BisuVendorsRemoteDataSourceImpl dataSource) {
        this.kind = 19;
        this.target = dataSource;
    }

    public MultiAdapter(LmdCategoriesDataSourceImpl dataSource) {
        this.kind = 13;
        this.target = dataSource;
    }

    public MultiAdapter(OrdersDataSource dataSource) {
        this.kind = 15;
        this.target = dataSource;
    }

    public MultiAdapter(CoreAddressesLocalDataSourceImpl dataSource) {
        this.kind = 20;
        this.target = dataSource;
    }

    public MultiAdapter(CoreInvoiceInfoLocalDataSourceImpl dataSource) {
        this.kind = 21;
        this.target = dataSource;
    }

    public MultiAdapter(BisuProfileDataSourceImpl dataSource) {
        this.kind = 16;
        this.target = dataSource;
    }

    public MultiAdapter(SupportRemoteDataSourceImpl dataSource) {
        this.kind = 22;
        this.target = dataSource;
    }

    /**
     * Kinds 1 and 5 get an ArrayList, the only target type push and pop accept. Kind 2 gets a
     * Delegate for getDelegate, kind 10 leaves target null, and every other kind gets an
     * ArrayDeque.
     */
    public MultiAdapter(int n) {
        this.kind = n;
        if (n != 1) {
            if (n != 2) {
                if (n != 5) {
                    if (n != 10) {
                        this.target = new ArrayDeque<>();
                        return;
                    }
                    return;
                }
                this.target = new ArrayList<>();
                return;
            }
            this.target = new Delegate();
            return;
        }
        this.target = new ArrayList<>();
    }
}
