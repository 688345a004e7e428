/*
 * Builds and wires the app-wide object graph from Dagger and Hilt parts. Each public field is a
 * Provider backed by a SwitchingProvider. The SwitchingProvider maps a numeric id to one case of a
 * large switch, so an object is built only on its first get(), and the get() calls inside that
 * case pull in its own dependencies from other fields. The constructor only assigns these
 * providers and never calls get(), so every field is set before any object exists. The create*
 * helpers build a new data source, store wrapper or repository on each call, while the fields are
 * all wrapped in ScopedProvider. The four overridden hooks hand the application its initializers
 * and scope, and give child builders this component.
 */
package app.di.component;

import android.content.Context;
import android.location.Geocoder;


import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import app.di.ScopedProvider;


import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import addressusecase.GetActiveAddressFlowUseCase;
import addressusecase.GetActiveAddressUseCase;
import app.analytics.AdjustAppSecret;
import app.analytics.AdjustTracker;
import app.analytics.AnalyticsHub;
import app.analytics.AnalyticsService;
import app.analytics.FacebookTracker;
import app.analytics.FirebaseTracker;
import app.ui.state.ViewStateHolder;
import app.state.StateHolder;
import app.localization.LocalizationAssetManager;
import app.auth.usecase.GetAuthStatusUseCase;
import app.auth.usecase.RegisterPhoneUseCase;
import app.auth.usecase.ResendPhoneUseCase;
import app.auth.usecase.VerifyPhoneUseCase;
import binding.LocalizedTextBindingInitializer;
import binding.LocalizedTextBindings;
import bisu.network.source.BisuCampaignDataSourceImpl;
import bisu.network.source.BisuCartRemoteDataSourceImpl;
import bisu.network.source.BisuDepositDataSourceImpl;
import bisu.network.source.BisuProductsDataSourceImpl;
import bisu.network.source.HomeDataSourceImpl;
import bisu.network.source.BisuOrdersDataSourceImpl;
import bisu.network.source.BisuSlotsDataSourceImpl;
import bisu.network.source.BisuVendorsRemoteDataSourceImpl;
import bisu.network.source.LmdCategoriesDataSourceImpl;
import bisu.network.source.OrdersDataSource;
import bisu.network.source.LmdTipDataSourceImpl;
import bisu.network.source.PreSearchDataSourceImpl;
import campaign.CampaignListUseCase;
import campaign.CampaignRepositoryImpl;
import cart.CartSlotsUseCase;
import app.domain.cart.EmptyCartUseCase;
import app.domain.cart.UpdateCartSlotUseCase;
import tr.com.selrerix.app.bisu.domain.initializer.FixCartDataCorruption;
import cartpayment.DeleteCartPaymentMethodUseCase;
import cartpayment.GetCartPaymentMethodFlowUseCase;
import cartpayment.UpdateCartPaymentMethodUseCase;
import datasource.CartLocalDataSourceImpl;
import datasource.PaymentMethodLocalDataSourceImpl;
import configuration.usecase.ConfigurationSource;
import configuration.usecase.GetUserConfigurationUseCase;
import configuration.usecase.TrackUserPropertiesUseCase;
import app.tasks.EventChannelHolder;
import initializer.FixAddressesDataCorruption;
import initializer.FixMasterpassDataCorruption;
import app.network.AuthHeaderInterceptor;
import app.network.EnvironmentUrlConfigurator;
import app.network.LogoutHandler;
import interceptors.RequestManager;
import interceptors.SessionHolder;
import app.data.json.JsonConfigBlock;
import locale.LocaleStore;
import app.localization.LocalizationManager;
import app.localization.ServiceHolder;
import app.selrerix.storage.AdvertisingLocalDataSourceImpl;
import app.selrerix.storage.ConfigurationLocalDataSourceImpl;
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl;
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl;
import app.selrerix.storage.FirebaseLocalDataSourceImpl;
import app.selrerix.storage.InAppRatingLocalDataSourceImpl;
import app.selrerix.storage.KeyValueStorageLocalSource;
import app.selrerix.storage.LocalizationDatabaseImpl;
import app.selrerix.storage.MasterpassCardsLocalDataSourceImpl;
import app.selrerix.storage.ProfileLocalDatabaseImpl;
import app.selrerix.storage.SearchLocalDataSourceImpl;
import app.selrerix.storage.UserConfigurationDataSourceImpl;
import app.masterpass.MasterpassManager;
import app.masterpass.usecase.BkmGatewayHolder;
import app.masterpass.usecase.ChangeBkmCardUseCase;
import app.masterpass.usecase.DeleteMasterpassCardUseCase;
import app.masterpass.usecase.GatewayHolder;
import app.masterpass.usecase.GatewayWrapper;
import app.masterpass.usecase.GetMasterpassCardsUseCase;
import app.masterpass.usecase.InitMasterpassUseCase;
import app.masterpass.usecase.LinkMasterpassCardsUseCase;
import app.masterpass.usecase.MasterpassAccountRepositoryHolder;
import app.masterpass.usecase.MasterpassCardsRepositoryHolder;
import app.masterpass.usecase.MasterpassGatewayHolder;
import app.masterpass.usecase.MasterpassRepositoryHolder;
import app.masterpass.usecase.PurchaseWithMasterpassUseCase;
import app.masterpass.usecase.RegisterBkmUseCase;
import app.masterpass.usecase.RegisterMasterpassCardUseCase;
import app.masterpass.usecase.ValidateTransaction3dUseCase;
import app.masterpass.usecase.ValidateTransactionUseCase;
import app.migration.LegacyServiceMigration;
import app.migration2.AppMigrator;
import app.migration2.MigrationStep;
import app.dranovo.DranovoConfig;
import app.core.network.BaseUrlInterceptor;
import app.core.network.BisuApiCall;
import app.core.network.EnumStringConverterFactory;
import occasion.SpecialOccasionInterceptor;
import app.payment.DeletePaymentMethodHandler;
import app.payment.GetPaymentMethodFlowHandler;
import app.payment.UpdatePaymentMethodHandler;
import app.preferences.AppMigratorPreferencesImpl;
import app.profile.GetLocalProfileUseCase;
import app.profile.ProfileFlowUseCase;
import app.profile.UpdateLocalProfileUseCase;
import app.promo.PromoCodeDependencies;
import app.remoteconfig.RemoteConfigFetcher;
import app.network.source.AdvertisingRemoteDataSourceImpl;
import app.network.source.AnnouncementRemoteDataSourceImpl;
import app.network.source.ApprovalsRemoteDataSourceImpl;
import app.network.source.BisuProfileDataSourceImpl;
import app.network.source.CampaignRemoteDataSourceImpl;
import app.network.source.ConfigurationRemoteDataSourceImpl;
import app.network.source.CoreAddressesRemoteDataSourceImpl;
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl;
import app.network.source.FirebaseRemoteDataSource;
import app.network.source.LocationRemoteDataSource;
import app.network.source.PaymentRemoteDataSourceImpl;
import app.network.source.PhoneAuthenticationDataSourceImpl;
import app.network.source.RemoteAuthenticatorImpl;
import app.network.source.SupportRemoteDataSourceImpl;
import app.network.source.UserConfigurationRemoteDataSourceImpl;
import repeatorder.RepeatOrderUseCase;
import repository.AdvertisingRepositoryImpl;
import repository.FirebaseRepositoryImpl;
import retry.RetryPolicy;
import cart.GetSlotsUseCase;
import app.main.MapKitInitializer;
import app.storage2.MmkvStore;
import subcity.SubcityDataSource;
import tippayment.GetInMemoryTipPaymentMethodFlowUseCase;
import tippayment.UpdateInMemoryTipPaymentMethodUseCase;
import tippayment.DeleteInMemoryTipPaymentMethodUseCase;
import app.usecase.tip.CartHolder;
import app.tracking.EventTracker;
import app.tracking.PageTracker;
import app.tracking.ProductTracker;
import app.tracking.TrackerHub;
import app.tracking.TrackerSet;
import usecase.DeletedUserActionUseCase;
import usecase.GetContactUseCase;
import usecase.LocalizationHelper;
import usecase.StartApplicationUseCase;
import app.util3.ContextUtils;
import wrapper.SourceWrapper;

import tr.com.selrerix.app.application.WaterApplication;
import tr.com.selrerix.app.bisu.network.api.BisuActionApi;
import tr.com.selrerix.app.bisu.network.api.BisuCampaignApi;
import tr.com.selrerix.app.bisu.network.api.BisuCartApi;
import tr.com.selrerix.app.bisu.network.api.BisuDepositApi;
import tr.com.selrerix.app.bisu.network.api.BisuHomeApi;
import tr.com.selrerix.app.bisu.network.api.BisuOrdersApi;
import tr.com.selrerix.app.bisu.network.api.BisuProductsApi;
import tr.com.selrerix.app.bisu.network.api.BisuSearchApi;
import tr.com.selrerix.app.bisu.network.api.BisuSlotsApi;
import tr.com.selrerix.app.bisu.network.api.BisuSupportApi;
import tr.com.selrerix.app.bisu.network.api.BisuVendorsApi;
import tr.com.selrerix.app.bisu.network.api.LmdCartApi;
import tr.com.selrerix.app.bisu.network.api.LmdCategoriesApi;
import tr.com.selrerix.app.bisu.network.api.LmdOrdersApi;
import tr.com.selrerix.app.bisu.network.api.LmdProductsApi;
import tr.com.selrerix.app.bisu.network.api.LmdTipApi;
import tr.com.selrerix.app.bisu.network.api.search.BisuPreSearchApi;
import tr.com.selrerix.app.core.network.api.AddressesApi;
import tr.com.selrerix.app.core.network.api.AnnouncementApi;
import tr.com.selrerix.app.core.network.api.ApprovalsApi;
import tr.com.selrerix.app.core.network.api.AuthenticationApi;
import tr.com.selrerix.app.core.network.api.CampaignsApi;
import tr.com.selrerix.app.core.network.api.ConfigurationApi;
import tr.com.selrerix.app.core.network.api.ContactApi;
import tr.com.selrerix.app.core.network.api.InvoiceInfoApi;
import tr.com.selrerix.app.core.network.api.LocalizationApi;
import tr.com.selrerix.app.core.network.api.LocationApi;
import tr.com.selrerix.app.core.network.api.PaymentApi;
import tr.com.selrerix.app.core.network.api.ProfileApi;
import tr.com.selrerix.app.core.network.api.SubscriberApi;
import tr.com.selrerix.app.core.network.api.SupportApi;
import tr.com.selrerix.app.core.network.api.UserConfigurationApi;
import tr.com.selrerix.app.core.resource.LocalConfiguration;

/**
 * BaseComponent declares the four overridden hooks at the end. The public Provider fields are also
 * read directly by the static helpers and by SwitchingProvider through its component reference, so
 * renaming a field means updating the case, the helper and the constructor line together.
 */
public final class ApplicationComponent extends BaseComponent {
    /**
     * Source of the application Context. Every case that needs a Context asks
     * ApplicationContextModule_ProvideContextFactory for it through this module, and nearly all of
     * them null-check the result before use.
     */
    public final ApplicationContextModule appModule;
    /**
     * Always the same object as this. createAppModule and createRetrofitModule hand it to the
     * ComponentProvider and ServiceComponentBuilder they build, so child objects can reach these
     * providers.
     */
    public final ApplicationComponent self = this;

    /**
     * The app's Json format (id 3). Both MmkvStores, both Retrofit instances, BisuApiCall, the
     * asset manager, the local configuration decoder and several remote sources read it, so a
     * change to JsonConfigBlock reaches all of them at once.
     */
    public Provider<Json> json;
    public Provider<LocalizationAssetManager> storage;
    /**
     * coreKv and coreStore form the core key-value pair. Id 5 opens the MMKV store with id core,
     * and id 4 wraps it in an MmkvStore with the Json format and the IO dispatcher. coreStore
     * backs the profile, address, configuration, localization, card, search, rating and migrator
     * data.
     */
    public Provider<MMKV> coreKv;
    public Provider<MmkvStore> coreStore;
    public Provider<BaseUrlInterceptor> coreBaseUrl;
    public Provider<AuthHeaderInterceptor> coreRequestInterceptor;
    /**
     * bisuKv and bisuStore repeat the core pair over a second MMKV store (ids 13 and 12).
     * bisuStore backs the local cart (id 31) and is also passed to every LogoutHandler that
     * createCredentialsProvider builds.
     */
    public Provider<MMKV> bisuKv;
    public Provider<MmkvStore> bisuStore;
    /**
     * The four tracker fields (ids 15 to 18) are read only by id 14, which passes them to one
     * AnalyticsService in that order; outside code reaches them through coreTracker or
     * bisuTracker.
     */
    public Provider<PageTracker> firebaseService;
    public Provider<EventTracker> adjustService;
    public Provider<ProductTracker> facebookService;
    public Provider<TrackerSet> xennIoService;
    public Provider<TrackerHub> coreTracker;
    /**
     * A second BaseUrlInterceptor (id 20), built separately from coreBaseUrl (id 9). apiRouter (id
     * 19) receives both, core first, and is itself passed to LogoutHandler and, through
     * SourceWrapper, to ServiceHolder (id 111).
     */
    public Provider<BaseUrlInterceptor> bisuBaseUrl;
    public Provider<EnvironmentUrlConfigurator> apiRouter;
    /**
     * sessionStore (id 21) is a SessionHolder built with no arguments. The special occasion
     * interceptor (id 11) reads it twice, once for DeletedUserActionUseCase and once for
     * SubcityDataSource, and outside code reaches it through sessionStoreProvider.
     */
    public Provider<SessionHolder> sessionStore;
    public Provider<SpecialOccasionInterceptor> specialOccasionInterceptor;
    /**
     * coreHttpClient and coreRetrofit (ids 8 and 7) are the main network stack. Every Retrofit API
     * in this class except BisuPreSearchApi is created from coreRetrofit, so its base URL,
     * converters, interceptors and timeouts apply to all of them.
     */
    public Provider<OkHttpClient> coreHttpClient;
    public Provider<Retrofit> coreRetrofit;
    public Provider<LocalizationApi> localizationApi;
    public Provider<LocalConfiguration> localConfiguration;
    /**
     * configurationRepository (id 1) is a LocalizationManager, and configurationProvider (id 0) is
     * the LocalizationHelper wrapping it. Resolving id 0 resolves id 1, which needs
     * localizationApi and therefore the whole core network stack, plus the decoded local
     * configuration asset.
     */
    public Provider<LocalizationManager> configurationRepository;
    public Provider<LocalizationHelper> configurationProvider;
    /**
     * A process-wide scope built on a parentless SupervisorJob, so one failing child coroutine
     * does not cancel its siblings. The payment and card use cases receive it, and
     * injectApplication gives it to the application.
     */
    public Provider<CoroutineScope> applicationScope;
    /**
     * Not a separate tracker: id 24 returns coreTracker.get(), cast to TrackerHub, so code asking
     * for bisuTracker gets what coreTracker gives.
     */
    public Provider<TrackerHub> bisuTracker;
    /**
     * requestFactory (id 25) is the BisuApiCall that almost every remote data source takes as its
     * first argument. It depends on configurationProvider, so building any such source for the
     * first time also builds the localization chain and the core network stack.
     */
    public Provider<BisuApiCall> requestFactory;
    public Provider<BisuHomeApi> bisuHomeApi;
    public Provider<AddressesApi> addressesApi;
    public Provider<LocationApi> locationApi;
    public Provider<Geocoder> geocoder;
    /**
     * The local cart over bisuStore (id 31). Many cases read it directly, and createLocaleStore,
     * localeStoreOf and createSourceWrapper all return cartStore.get() as well, so these are four
     * routes to one provider.
     */
    public Provider<CartLocalDataSourceImpl> cartStore;
    public Provider<BisuCartApi> bisuCartApi;
    /**
     * priceCalculator (id 30) holds a GetActiveAddressFlowUseCase built from the local cart and a
     * new cart remote source; outside code gets this provider through priceCalculatorProvider.
     */
    public Provider<GetActiveAddressFlowUseCase> priceCalculator;
    public Provider<ProfileApi> profileApi;
    public Provider<BisuCampaignApi> bisuCampaignApi;
    public Provider<CampaignsApi> campaignsApi;
    public Provider<CampaignRepositoryImpl> campaignRepository;
    public Provider<AnnouncementApi> announcementApi;
    public Provider<ViewStateHolder> announcementRepository;
    public Provider<SubscriberApi> subscriberApi;
    public Provider<GetAuthStatusUseCase> subscriptionRepository;
    public Provider<CampaignListUseCase> campaignsUseCase;
    public Provider<PromoCodeDependencies> invoiceRepository;
    public Provider<InvoiceInfoApi> invoiceInfoApi;
    public Provider<BisuSlotsApi> bisuSlotsApi;
    public Provider<BisuDepositApi> bisuDepositApi;
    public Provider<GetActiveAddressUseCase> slotCalculator;
    public Provider<CartSlotsUseCase> orderRepository;
    public Provider<LmdCategoriesApi> lmdCategoriesApi;
    public Provider<PaymentApi> paymentApi;
    /**
     * deviceInfo (id 51) is built from the application Context. Ids 49, 62 to 64 and 75 to 78 take
     * it as their second argument, between a new payment remote source and the app scope.
     */
    public Provider<MasterpassManager> deviceInfo;
    public Provider<PurchaseWithMasterpassUseCase> homeRepository;
    public Provider<LmdOrdersApi> lmdOrdersApi;
    /**
     * cartItemStore (id 54) is a PaymentMethodLocalDataSourceImpl built with no arguments. The
     * in-memory tip payment use cases (ids 53, 71 and 74) all reach it through this one provider.
     */
    public Provider<PaymentMethodLocalDataSourceImpl> cartItemStore;
    /**
     * sessionManager (id 55) holds card data over coreStore. Ids 53, 58, 76 and 78 read it, and
     * the card data fix in id 114 receives it too.
     */
    public Provider<MasterpassCardsLocalDataSourceImpl> sessionManager;
    public Provider<GetInMemoryTipPaymentMethodFlowUseCase> promotionRepository;
    public Provider<BisuOrdersApi> bisuOrdersApi;
    public Provider<UserConfigurationApi> userConfigurationApi;
    public Provider<GetCartPaymentMethodFlowUseCase> discountRepository;
    public Provider<DranovoConfig> onboardingStore;
    public Provider<BisuVendorsApi> bisuVendorsApi;
    public Provider<EventChannelHolder> vendorStore;
    public Provider<ValidateTransaction3dUseCase> profileRepository;
    public Provider<ValidateTransactionUseCase> addressRepository;
    public Provider<RegisterMasterpassCardUseCase> cartRepository;
    public Provider<RepeatOrderUseCase> productRepository;
    public Provider<GetPaymentMethodFlowHandler> checkoutRepository;
    public Provider<LmdTipApi> lmdTipApi;
    public Provider<CartHolder> tipRepository;
    public Provider<DeleteCartPaymentMethodUseCase> couponRepository;
    public Provider<DeleteInMemoryTipPaymentMethodUseCase> couponApplier;
    public Provider<DeletePaymentMethodHandler> paymentRepository;
    public Provider<UpdateCartPaymentMethodUseCase> walletStore;
    public Provider<UpdateInMemoryTipPaymentMethodUseCase> walletRepository;
    public Provider<UpdatePaymentMethodHandler> orderStatusRepository;
    public Provider<InitMasterpassUseCase> notificationRepository;
    public Provider<GetMasterpassCardsUseCase> favoritesRepository;
    public Provider<LinkMasterpassCardsUseCase> reviewRepository;
    public Provider<DeleteMasterpassCardUseCase> searchRepository;
    /**
     * localeStore (id 80) is a LocaleStore built with no arguments. Ids 79, 81 and 82 take it in
     * place of deviceInfo.
     */
    public Provider<LocaleStore> localeStore;
    public Provider<BkmGatewayHolder> userRepository;
    public Provider<RegisterBkmUseCase> settingsRepository;
    public Provider<ChangeBkmCardUseCase> campaignPromoRepository;
    public Provider<MasterpassCardsRepositoryHolder> shopRepository;
    public Provider<GatewayHolder> regionRepository;
    public Provider<MasterpassRepositoryHolder> faqRepository;
    public Provider<MasterpassAccountRepositoryHolder> helpRepository;
    public Provider<GatewayWrapper> legalRepository;
    public Provider<MasterpassGatewayHolder> storeRepository;
    public Provider<ApprovalsApi> approvalsApi;
    public Provider<StateHolder> approvalRepository;
    public Provider<AuthenticationApi> authenticationApi;
    public Provider<ProfileFlowUseCase> loginFetcher;
    public Provider<GetLocalProfileUseCase> registrationFetcher;
    public Provider<GetUserConfigurationUseCase> contactRepository;
    public Provider<VerifyPhoneUseCase> supportRepository;
    public Provider<BisuProductsApi> bisuProductsApi;
    public Provider<UpdateLocalProfileUseCase> productSearcher;
    public Provider<BisuSearchApi> bisuSearchApi;
    /**
     * requestManager, bisuHttpClient and bisuRetrofit (ids 103, 102 and 101) form a second network
     * stack. Its only consumer in this class is bisuPreSearchApi (id 100).
     */
    public Provider<RequestManager> requestManager;
    public Provider<OkHttpClient> bisuHttpClient;
    public Provider<Retrofit> bisuRetrofit;
    public Provider<BisuPreSearchApi> bisuPreSearchApi;
    public Provider<SearchLocalDataSourceImpl> deviceIdProvider;
    public Provider<GetContactUseCase> localizationRepository;
    public Provider<SupportApi> supportApi;
    public Provider<BisuSupportApi> bisuSupportApi;
    public Provider<LmdCartApi> lmdCartApi;
    public Provider<ResendPhoneUseCase> feedbackRepository;
    public Provider<ContactApi> contactApi;
    public Provider<ServiceHolder> configurationLoader;
    public Provider<LmdProductsApi> lmdProductsApi;
    public Provider<ConfigurationSource> productCatalog;
    public Provider<ConfigurationApi> configurationApi;
    /**
     * cityRepository (id 117) is the one migration step. deepLinkRouter (id 116) is the
     * AppMigrator that receives it, and sessionRepository (id 114) receives that migrator when the
     * start-up use case is built.
     */
    public Provider<LegacyServiceMigration> cityRepository;
    public Provider<AppMigrator> deepLinkRouter;
    public Provider<StartApplicationUseCase> sessionRepository;
    public Provider<BisuActionApi> bisuActionApi;

    /**
     * Assigns every provider field and does nothing else. No get() runs here, so no object in the
     * graph exists yet, and the order of the assignments does not change what gets built. A new
     * field must be assigned here: a case that reads an unassigned field would throw
     * NullPointerException at get() time.
     */
    public ApplicationComponent(ApplicationContextModule module) {
        super();
        this.appModule = module;
        // Each number is the id that Provider.get() resolves.
        this.json = ScopedProvider.of(new SwitchingProvider<>(this, 3));
        // Ids are not in field order. Each dependency is listed before its user, so json (3) comes
        // before storage (2), which needs it, and coreKv (5) comes before coreStore (4).
        this.storage = ScopedProvider.of(new SwitchingProvider<>(this, 2));
        this.coreKv = ScopedProvider.of(new SwitchingProvider<>(this, 5));
        this.coreStore = ScopedProvider.of(new SwitchingProvider<>(this, 4));
        this.coreBaseUrl = ScopedProvider.of(new SwitchingProvider<>(this, 9));
        this.coreRequestInterceptor = ScopedProvider.of(new SwitchingProvider<>(this, 10));
        this.bisuKv = ScopedProvider.of(new SwitchingProvider<>(this, 13));
        this.bisuStore = ScopedProvider.of(new SwitchingProvider<>(this, 12));
        this.firebaseService = ScopedProvider.of(new SwitchingProvider<>(this, 15));
        this.adjustService = ScopedProvider.of(new SwitchingProvider<>(this, 16));
        this.facebookService = ScopedProvider.of(new SwitchingProvider<>(this, 17));
        this.xennIoService = ScopedProvider.of(new SwitchingProvider<>(this, 18));
        this.coreTracker = ScopedProvider.of(new SwitchingProvider<>(this, 14));
        this.bisuBaseUrl = ScopedProvider.of(new SwitchingProvider<>(this, 20));
        this.apiRouter = ScopedProvider.of(new SwitchingProvider<>(this, 19));
        this.sessionStore = ScopedProvider.of(new SwitchingProvider<>(this, 21));
        this.specialOccasionInterceptor = ScopedProvider.of(new SwitchingProvider<>(this, 11));
        this.coreHttpClient = ScopedProvider.of(new SwitchingProvider<>(this, 8));
        this.coreRetrofit = ScopedProvider.of(new SwitchingProvider<>(this, 7));
        this.localizationApi = ScopedProvider.of(new SwitchingProvider<>(this, 6));
        this.localConfiguration = ScopedProvider.of(new SwitchingProvider<>(this, 22));
        // configurationRepository (1) and configurationProvider (0) come after the network stack
        // and localConfiguration (22), which they pull in when first resolved.
        this.configurationRepository = ScopedProvider.of(new SwitchingProvider<>(this, 1));
        this.configurationProvider = ScopedProvider.of(new SwitchingProvider<>(this, 0));
        this.applicationScope = ScopedProvider.of(new SwitchingProvider<>(this, 23));
        this.bisuTracker = ScopedProvider.of(new SwitchingProvider<>(this, 24));
        this.requestFactory = ScopedProvider.of(new SwitchingProvider<>(this, 25));
        this.bisuHomeApi = ScopedProvider.of(new SwitchingProvider<>(this, 26));
        this.addressesApi = ScopedProvider.of(new SwitchingProvider<>(this, 27));
        this.locationApi = ScopedProvider.of(new SwitchingProvider<>(this, 28));
        this.geocoder = ScopedProvider.of(new SwitchingProvider<>(this, 29));
        this.cartStore = ScopedProvider.of(new SwitchingProvider<>(this, 31));
        this.bisuCartApi = ScopedProvider.of(new SwitchingProvider<>(this, 32));
        this.priceCalculator = ScopedProvider.of(new SwitchingProvider<>(this, 30));
        this.profileApi = ScopedProvider.of(new SwitchingProvider<>(this, 33));
        this.bisuCampaignApi = ScopedProvider.of(new SwitchingProvider<>(this, 34));
        this.campaignsApi = ScopedProvider.of(new SwitchingProvider<>(this, 36));
        this.campaignRepository = ScopedProvider.of(new SwitchingProvider<>(this, 35));
        this.announcementApi = ScopedProvider.of(new SwitchingProvider<>(this, 38));
        this.announcementRepository = ScopedProvider.of(new SwitchingProvider<>(this, 37));
        this.subscriberApi = ScopedProvider.of(new SwitchingProvider<>(this, 40));
        this.subscriptionRepository = ScopedProvider.of(new SwitchingProvider<>(this, 39));
        this.campaignsUseCase = ScopedProvider.of(new SwitchingProvider<>(this, 41));
        this.invoiceRepository = ScopedProvider.of(new SwitchingProvider<>(this, 42));
        this.invoiceInfoApi = ScopedProvider.of(new SwitchingProvider<>(this, 43));
        this.bisuSlotsApi = ScopedProvider.of(new SwitchingProvider<>(this, 44));
        this.bisuDepositApi = ScopedProvider.of(new SwitchingProvider<>(this, 45));
        this.slotCalculator = ScopedProvider.of(new SwitchingProvider<>(this, 46));
        this.orderRepository = ScopedProvider.of(new SwitchingProvider<>(this, 47));
        this.lmdCategoriesApi = ScopedProvider.of(new SwitchingProvider<>(this, 48));
        this.paymentApi = ScopedProvider.of(new SwitchingProvider<>(this, 50));
        this.deviceInfo = ScopedProvider.of(new SwitchingProvider<>(this, 51));
        this.homeRepository = ScopedProvider.of(new SwitchingProvider<>(this, 49));
        this.lmdOrdersApi = ScopedProvider.of(new SwitchingProvider<>(this, 52));
        this.cartItemStore = ScopedProvider.of(new SwitchingProvider<>(this, 54));
        this.sessionManager = ScopedProvider.of(new SwitchingProvider<>(this, 55));
        this.promotionRepository = ScopedProvider.of(new SwitchingProvider<>(this, 53));
        this.bisuOrdersApi = ScopedProvider.of(new SwitchingProvider<>(this, 56));
        this.userConfigurationApi = ScopedProvider.of(new SwitchingProvider<>(this, 57));
        this.discountRepository = ScopedProvider.of(new SwitchingProvider<>(this, 58));
        this.onboardingStore = ScopedProvider.of(new SwitchingProvider<>(this, 59));
        this.bisuVendorsApi = ScopedProvider.of(new SwitchingProvider<>(this, 60));
        this.vendorStore = ScopedProvider.of(new SwitchingProvider<>(this, 61));
        this.profileRepository = ScopedProvider.of(new SwitchingProvider<>(this, 62));
        this.addressRepository = ScopedProvider.of(new SwitchingProvider<>(this, 63));
        this.cartRepository = ScopedProvider.of(new SwitchingProvider<>(this, 64));
        this.productRepository = ScopedProvider.of(new SwitchingProvider<>(this, 65));
        this.checkoutRepository = ScopedProvider.of(new SwitchingProvider<>(this, 66));
        this.lmdTipApi = ScopedProvider.of(new SwitchingProvider<>(this, 68));
        this.tipRepository = ScopedProvider.of(new SwitchingProvider<>(this, 67));
        this.couponRepository = ScopedProvider.of(new SwitchingProvider<>(this, 70));
        this.couponApplier = ScopedProvider.of(new SwitchingProvider<>(this, 71));
        this.paymentRepository = ScopedProvider.of(new SwitchingProvider<>(this, 69));
        this.walletStore = ScopedProvider.of(new SwitchingProvider<>(this, 73));
        this.walletRepository = ScopedProvider.of(new SwitchingProvider<>(this, 74));
        this.orderStatusRepository = ScopedProvider.of(new SwitchingProvider<>(this, 72));
        this.notificationRepository = ScopedProvider.of(new SwitchingProvider<>(this, 75));
        this.favoritesRepository = ScopedProvider.of(new SwitchingProvider<>(this, 76));
        this.reviewRepository = ScopedProvider.of(new SwitchingProvider<>(this, 77));
        this.searchRepository = ScopedProvider.of(new SwitchingProvider<>(this, 78));
        this.localeStore = ScopedProvider.of(new SwitchingProvider<>(this, 80));
        this.userRepository = ScopedProvider.of(new SwitchingProvider<>(this, 79));
        this.settingsRepository = ScopedProvider.of(new SwitchingProvider<>(this, 81));
        this.campaignPromoRepository = ScopedProvider.of(new SwitchingProvider<>(this, 82));
        this.shopRepository = ScopedProvider.of(new SwitchingProvider<>(this, 83));
        this.regionRepository = ScopedProvider.of(new SwitchingProvider<>(this, 84));
        this.faqRepository = ScopedProvider.of(new SwitchingProvider<>(this, 85));
        this.helpRepository = ScopedProvider.of(new SwitchingProvider<>(this, 86));
        this.legalRepository = ScopedProvider.of(new SwitchingProvider<>(this, 87));
        this.storeRepository = ScopedProvider.of(new SwitchingProvider<>(this, 88));
        this.approvalsApi = ScopedProvider.of(new SwitchingProvider<>(this, 90));
        this.approvalRepository = ScopedProvider.of(new SwitchingProvider<>(this, 89));
        this.authenticationApi = ScopedProvider.of(new SwitchingProvider<>(this, 92));
        this.loginFetcher = ScopedProvider.of(new SwitchingProvider<>(this, 93));
        this.registrationFetcher = ScopedProvider.of(new SwitchingProvider<>(this, 94));
        this.contactRepository = ScopedProvider.of(new SwitchingProvider<>(this, 96));
        this.supportRepository = ScopedProvider.of(new SwitchingProvider<>(this, 95));
        this.bisuProductsApi = ScopedProvider.of(new SwitchingProvider<>(this, 97));
        this.productSearcher = ScopedProvider.of(new SwitchingProvider<>(this, 98));
        this.bisuSearchApi = ScopedProvider.of(new SwitchingProvider<>(this, 99));
        // requestManager (103) is listed before bisuHttpClient (102) and bisuRetrofit (101) for
        // the same reason: each feeds the next.
        this.requestManager = ScopedProvider.of(new SwitchingProvider<>(this, 103));
        this.bisuHttpClient = ScopedProvider.of(new SwitchingProvider<>(this, 102));
        this.bisuRetrofit = ScopedProvider.of(new SwitchingProvider<>(this, 101));
        this.bisuPreSearchApi = ScopedProvider.of(new SwitchingProvider<>(this, 100));
        this.deviceIdProvider = ScopedProvider.of(new SwitchingProvider<>(this, 104));
        this.localizationRepository = ScopedProvider.of(new SwitchingProvider<>(this, 105));
        this.supportApi = ScopedProvider.of(new SwitchingProvider<>(this, 106));
        this.bisuSupportApi = ScopedProvider.of(new SwitchingProvider<>(this, 107));
        this.lmdCartApi = ScopedProvider.of(new SwitchingProvider<>(this, 108));
        this.feedbackRepository = ScopedProvider.of(new SwitchingProvider<>(this, 109));
        this.contactApi = ScopedProvider.of(new SwitchingProvider<>(this, 110));
        this.configurationLoader = ScopedProvider.of(new SwitchingProvider<>(this, 111));
        this.lmdProductsApi = ScopedProvider.of(new SwitchingProvider<>(this, 112));
        this.productCatalog = ScopedProvider.of(new SwitchingProvider<>(this, 113));
        this.configurationApi = ScopedProvider.of(new SwitchingProvider<>(this, 115));
        // Listed as migration step (117), then migrator (116), then start-up use case (114),
        // matching how each case reads the previous field.
        this.cityRepository = ScopedProvider.of(new SwitchingProvider<>(this, 117));
        this.deepLinkRouter = ScopedProvider.of(new SwitchingProvider<>(this, 116));
        this.sessionRepository = ScopedProvider.of(new SwitchingProvider<>(this, 114));
        this.bisuActionApi = ScopedProvider.of(new SwitchingProvider<>(this, 118));
    }

    public static CoreInvoiceInfoLocalDataSourceImpl createCoreInvoiceInfoLocalDataSource(ApplicationComponent component) {
        // Each static create* helper builds a new object on every call from the current provider
        // values. Nothing here is wrapped in ScopedProvider, so two calls give two source objects
        // over the same store or API.
        return new CoreInvoiceInfoLocalDataSourceImpl(component.coreStore.get());
    }

    public static CoreInvoiceInfoRemoteDataSourceImpl createCoreInvoiceInfoRemoteDataSource(ApplicationComponent component) {
        // Takes the Json format and configurationProvider besides requestFactory and its API, as
        // do the orders and addresses sources. The campaign source takes Json only, and the rest
        // take just requestFactory and an API.
        return new CoreInvoiceInfoRemoteDataSourceImpl(component.requestFactory.get(), component.invoiceInfoApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static BisuDepositDataSourceImpl createBisuDepositDataSource(ApplicationComponent component) {
        return new BisuDepositDataSourceImpl(component.requestFactory.get(), component.bisuDepositApi.get());
    }

    public static LmdCategoriesDataSourceImpl createLmdCategoriesDataSource(ApplicationComponent component) {
        return new LmdCategoriesDataSourceImpl(component.requestFactory.get(), component.lmdCategoriesApi.get());
    }

    public static OrdersDataSource createLmdOrdersDataSource(ApplicationComponent component) {
        return new OrdersDataSource(component.requestFactory.get(), component.lmdOrdersApi.get());
    }

    public static UserConfigurationRemoteDataSourceImpl createUserConfigurationRemoteDataSource(ApplicationComponent component) {
        return new UserConfigurationRemoteDataSourceImpl(component.requestFactory.get(), component.userConfigurationApi.get());
    }

    public static BisuOrdersDataSourceImpl createBisuOrdersDataSource(ApplicationComponent component) {
        return new BisuOrdersDataSourceImpl(component.requestFactory.get(), component.bisuOrdersApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static CartLocalDataSourceImpl localeStoreOf(ApplicationComponent component) {
        // Forwards to createLocaleStore, so the result is cartStore.get(), the same object other
        // cart users receive.
        return component.createLocaleStore();
    }

    public static PaymentRemoteDataSourceImpl createPaymentRemoteDataSource(ApplicationComponent component) {
        // Called by ids 49, 62 to 64 and 75 to 88. Each call builds its own
        // PaymentRemoteDataSourceImpl over requestFactory and paymentApi.
        return new PaymentRemoteDataSourceImpl(component.requestFactory.get(), component.paymentApi.get());
    }

    public static BisuVendorsRemoteDataSourceImpl createBisuVendorsRemoteDataSource(ApplicationComponent component) {
        return new BisuVendorsRemoteDataSourceImpl(component.requestFactory.get(), component.bisuVendorsApi.get());
    }

    /** The water product detail's data source (ProductDetailUseCase asks for its interface, repository2.ProductsDataSource). */
    public static BisuProductsDataSourceImpl createBisuProductsDataSource(ApplicationComponent component) {
        return new BisuProductsDataSourceImpl(component.requestFactory.get(), component.bisuProductsApi.get());
    }

    public static Provider priceCalculatorProvider(ApplicationComponent component) {
        // The *Provider helpers return the field's Provider object itself, not a value. Outside
        // callers share the field's ScopedProvider wrapper, and nothing is built until they call
        // get().
        return component.priceCalculator;
    }

    public static CartLocalDataSourceImpl createSourceWrapper(ApplicationComponent component) {
        // A third route to the local cart, returning what createLocaleStore and localeStoreOf
        // return.
        return component.cartStore.get();
    }

    public static ProfileLocalDatabaseImpl createProfileLocalDataSource(ApplicationComponent component) {
        // A new profile source over coreStore on each call; ids 93, 94 and 98 each build their
        // own.
        return new ProfileLocalDatabaseImpl(component.coreStore.get());
    }

    public static PreSearchDataSourceImpl createPreSearchDataSource(ApplicationComponent component) {
        return new PreSearchDataSourceImpl(component.requestFactory.get(), component.bisuPreSearchApi.get());
    }

    public static SupportRemoteDataSourceImpl createSupportRemoteDataSource(ApplicationComponent component) {
        return new SupportRemoteDataSourceImpl(component.requestFactory.get(), component.supportApi.get());
    }

    public static LmdTipDataSourceImpl createLmdTipDataSource(ApplicationComponent component) {
        return new LmdTipDataSourceImpl(component.requestFactory.get(), component.lmdTipApi.get());
    }

    public static Provider subscriptionRepositoryProvider(ApplicationComponent component) {
        return component.subscriptionRepository;
    }

    public static FirebaseRepositoryImpl createCategoryFactory() {
        // Needs no component because both sources are built with no arguments, so each call gives
        // a new repository. injectApplication, id 10 and id 103 each call it once.
        return new FirebaseRepositoryImpl(new FirebaseLocalDataSourceImpl(), new FirebaseRemoteDataSource());
    }

    public static Provider configurationProviderProvider(ApplicationComponent component) {
        return component.configurationProvider;
    }

    public static Provider bisuTrackerProvider(ApplicationComponent component) {
        return component.bisuTracker;
    }

    public static Provider jsonProvider(ApplicationComponent component) {
        return component.json;
    }

    public static Provider sessionStoreProvider(ApplicationComponent component) {
        return component.sessionStore;
    }

    public static RemoteAuthenticatorImpl subscriptionStoreOf(ApplicationComponent component) {
        // Forwards to createSubscriptionStore, so each call gives a new RemoteAuthenticatorImpl.
        return component.createSubscriptionStore();
    }

    public static Provider vendorStoreProvider(ApplicationComponent component) {
        return component.vendorStore;
    }

    public static HomeDataSourceImpl createBisuHomeDataSource(ApplicationComponent component) {
        return new HomeDataSourceImpl(component.requestFactory.get(), component.bisuHomeApi.get());
    }

    public static CoreAddressesRemoteDataSourceImpl createCoreAddressesRemoteDataSource(ApplicationComponent component) {
        return new CoreAddressesRemoteDataSourceImpl(component.requestFactory.get(), component.addressesApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static Provider registrationFetcherProvider(ApplicationComponent component) {
        return component.registrationFetcher;
    }

    public static Provider supportRepositoryProvider(ApplicationComponent component) {
        return component.supportRepository;
    }

    public static LocationRemoteDataSource createLocationRemoteDataSource(ApplicationComponent component) {
        return new LocationRemoteDataSource(component.requestFactory.get(), component.locationApi.get());
    }

    public static LogoutHandler credentialsProviderOf(ApplicationComponent component) {
        // Forwards to createCredentialsProvider, so each call gives a new LogoutHandler.
        return component.createCredentialsProvider();
    }

    public static Provider localizationRepositoryProvider(ApplicationComponent component) {
        return component.localizationRepository;
    }

    public static BisuProfileDataSourceImpl createBisuProfileDataSource(ApplicationComponent component) {
        return new BisuProfileDataSourceImpl(component.requestFactory.get(), component.profileApi.get());
    }

    public static Provider feedbackRepositoryProvider(ApplicationComponent component) {
        return component.feedbackRepository;
    }

    public static Provider configurationLoaderProvider(ApplicationComponent component) {
        return component.configurationLoader;
    }

    public static Provider productCatalogProvider(ApplicationComponent component) {
        return component.productCatalog;
    }

    public static Provider sessionRepositoryProvider(ApplicationComponent component) {
        return component.sessionRepository;
    }

    public static LocalizationDatabaseImpl createLocalizationDatabase(ApplicationComponent component) {
        // Combines the asset manager (storage) with coreStore. Ids 1, 10 and 103 each call this
        // and hold separate localization database objects over the same store.
        return new LocalizationDatabaseImpl(component.storage.get(), component.coreStore.get());
    }

    public static ConfigurationLocalDataSourceImpl createConfigurationLocalDataSource(ApplicationComponent component) {
        // coreStore is passed twice, once directly and once inside a new
        // KeyValueStorageLocalSource, so both views of this source write to the same MMKV store.
        return new ConfigurationLocalDataSourceImpl(component.coreStore.get(), new KeyValueStorageLocalSource(component.coreStore.get()));
    }

    public static BisuCampaignDataSourceImpl createBisuCampaignDataSource(ApplicationComponent component) {
        return new BisuCampaignDataSourceImpl(component.requestFactory.get(), component.bisuCampaignApi.get(), component.json.get());
    }

    public static PhoneAuthenticationDataSourceImpl createPhoneAuthenticationDataSource(ApplicationComponent component) {
        return new PhoneAuthenticationDataSourceImpl(component.requestFactory.get(), component.authenticationApi.get());
    }

    /**
     * Builds a new advertising repository on each call from the application Context and two new
     * sources. injectApplication, id 10 and id 103 each hold a separate one.
     */
    public final AdvertisingRepositoryImpl createAdvertisingRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
        // Dagger's Preconditions throws NullPointerException here if the module yields no Context,
        // before the remote source is built from it.
        Preconditions.checkNotNullFromProvides(context);
        AdvertisingRemoteDataSourceImpl remoteDataSource = new AdvertisingRemoteDataSourceImpl(context);
        AdvertisingLocalDataSourceImpl localDataSource = new AdvertisingLocalDataSourceImpl();
        return new AdvertisingRepositoryImpl(remoteDataSource, localDataSource);
    }

    public final BisuCartRemoteDataSourceImpl createPriceRepository() {
        // Builds a new cart remote data source on each call. Ids 30, 46, 47, 70 and 73 call it,
        // and so do the EmptyCartUseCase builds in ids 114 and 117.
        return new BisuCartRemoteDataSourceImpl(this.requestFactory.get(), this.bisuCartApi.get());
    }

    /**
     * Unlike MmkvStore and BisuApiCall, which take the IO dispatcher, this source is given the default one.
     */
    public final BisuSlotsDataSourceImpl createShippingRepository() {
        BisuApiCall apiCall = this.requestFactory.get();
        BisuSlotsApi api = this.bisuSlotsApi.get();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Within this class only id 47 calls this, so each CartSlotsUseCase build makes a new
        // slots source with the default dispatcher.
        return new BisuSlotsDataSourceImpl(apiCall, api, dispatcher);
    }

    /**
     * The dispatcher the view models are given for their mapping work (the cart's, slots', deposit's
     * and campaigns'): the default one, as for the slots source.
     */
    public final CoroutineDispatcher createDefaultDispatcher() {
        // Returns the library's shared Default dispatcher object; it creates no new pool.
        return Dispatchers.getDefault();
    }

    public final LogoutHandler createCredentialsProvider() {
        // Builds a new LogoutHandler on each call from both key-value stores, coreTracker and
        // apiRouter. Id 11 calls it when building the special occasion interceptor, so that
        // interceptor's DeletedUserActionUseCase holds a handler of its own.
        return new LogoutHandler(this.coreStore.get(), this.bisuStore.get(), this.coreTracker.get(), this.apiRouter.get());
    }

    public final CoreAddressesLocalDataSourceImpl createCoreAddressesLocalDataSource() {
        // A new addresses source over coreStore; id 114 passes it to the address data fix.
        return new CoreAddressesLocalDataSourceImpl(this.coreStore.get());
    }

    /**
     * The local cart (cartStore). This is not the LocaleStore built for id 80.
     */
    public final CartLocalDataSourceImpl createLocaleStore() {
        return this.cartStore.get();
    }

    public final RemoteAuthenticatorImpl createSubscriptionStore() {
        // A new instance on each call. Id 39 and id 95 each get one, and id 114 builds two: one
        // for StartApplicationUseCase and one inside its TrackUserPropertiesUseCase.
        return new RemoteAuthenticatorImpl(this.requestFactory.get(), this.subscriberApi.get());
    }

    /** The application context. */
    public final Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
    }

    /** A set of the given items, in their order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        // Keeps insertion order and drops later duplicates by equals, so setOf(a, b, a) iterates a
        // then b. Each call returns a new mutable LinkedHashSet, so a receiver that changes its
        // set affects no other caller.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /**
     * Each call returns a new ComponentProvider bound to this component through self.
     */
    @Override
    public final ComponentProvider createAppModule() {
        return new ComponentProvider(this.self);
    }

    /**
     * Returns the shared immutable empty set; a caller that tries to add to it gets
     * UnsupportedOperationException.
     */
    @Override
    public final Set<Boolean> createConfigStore() {
        return Collections.emptySet();
    }

    /**
     * Fills the three application fields: two initializers, two async initializers and the app
     * scope. Building LocalizedTextBindings resolves configurationProvider, so the localization
     * chain, the core network stack and the config asset are all built during this call if nothing
     * resolved them earlier.
     */
    @Override
    public final void injectApplication(WaterApplication application) {
        // Both sets are built fresh on each call, in the order of their items.
        application.appInitializers = setOf(new LocalizedTextBindingInitializer(new LocalizedTextBindings(this.configurationProvider.get())), new MapKitInitializer(this.coreTracker.get()));
        // Both items are new objects from the helpers above, not values from providers. These are
        // separate from the repositories that ids 10 and 103 hold.
        application.appInitializersAsync = setOf(createAdvertisingRepository(), createCategoryFactory());
        application.applicationScope = this.applicationScope.get();
    }

    /**
     * Each call returns a new ServiceComponentBuilder bound to this component through self.
     */
    @Override
    public final ServiceComponentBuilder createRetrofitModule() {
        return new ServiceComponentBuilder(this.self);
    }

    /**
     * The one Provider implementation behind every field. It holds the component and an id and
     * builds nothing until get(). It reads other fields through component only at get() time, so a
     * case can depend on any field whatever the order of assignment, but no two ids may depend on
     * each other in a cycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        /**
         * Fixed at construction. Ids 0 to 118 have cases, split into two groups by hundreds.
         */
        public final int id;

        public SwitchingProvider(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            Object instance;
            // Switches on the hundreds digit first, then on the full id. For id 103, 103 / 100 is
            // 1, so the second group builds the RequestManager; id 42 gives 0 and goes to the
            // first group. Java division truncates toward zero, so -5 / 100 is also 0.
            switch (this.id / 100) {
                case 0: {
                    switch (this.id) {
                        case 0: {
                            // Wraps whatever configurationRepository returns. This
                            // LocalizationHelper is what requestFactory, the text bindings and the
                            // Json-aware remote sources receive.
                            instance = new LocalizationHelper(this.component.configurationRepository.get());
                            break;
                        }
                        case 1: {
                            Object companion = LocalizationManager.Companion;
                            // Needs a new localization database, localizationApi, a new
                            // RetryPolicy(15), a new configuration local source and
                            // localConfiguration. The first get() here therefore builds the core
                            // network stack and decodes the config asset.
                            instance = new LocalizationManager(ApplicationComponent.createLocalizationDatabase(this.component), this.component.localizationApi.get(), new RetryPolicy(15), ApplicationComponent.createConfigurationLocalDataSource(this.component), this.component.localConfiguration.get());
                            break;
                        }
                        case 2: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            // The asset manager needs the Json format, so resolving storage also
                            // resolves json.
                            instance = new LocalizationAssetManager(context, this.component.json.get());
                            break;
                        }
                        case 3: {
                            // The Json format of the app: the default one with the settings of
                            // JsonConfigBlock (Json { ... } checks them as it builds).
                            instance = JsonKt.Json(Json.Default, JsonConfigBlock.INSTANCE);
                            break;
                        }
                        case 4: {
                            MMKV mmkv = this.component.coreKv.get();
                            Json jsonFormat = this.component.json.get();
                            // The store gets the IO dispatcher. The bisu store in id 12 is built
                            // the same way over its own MMKV store.
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            Preconditions.checkNotNullFromProvides(dispatcher);
                            instance = new MmkvStore(mmkv, jsonFormat, dispatcher);
                            break;
                        }
                        case 5: {
                            // MMKV must already be initialized when this first runs, or the
                            // library throws. The core and bisu ids name two separate stores, so
                            // keys written in one are not visible in the other.
                            instance = MMKV.mmkvWithID("core");
                            break;
                        }
                        case 6: {
                            // Every API case has this shape: create on a Retrofit instance, then a
                            // null check. The result carries that instance's base URL, converters
                            // and HTTP client.
                            instance = (LocalizationApi) this.component.coreRetrofit.get().create(LocalizationApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 7: {
                            OkHttpClient client = this.component.coreHttpClient.get();
                            Json jsonFormat = this.component.json.get();
                            // Retrofit rejects a base URL whose path does not end with a slash, so
                            // whatever BackendUrls.of returns must keep it. Relative paths in the
                            // API interfaces resolve against this URL.
                            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BackendUrls.of("https://www.water-service.example/api/v2/app/"));
                            MediaType contentType = MediaType.Companion.get("application/json");
                            // Converter factories are asked in the order added, so the kotlinx
                            // serialization converter with the app Json is tried before
                            // EnumStringConverterFactory.
                            instance = builder.addConverterFactory(KotlinSerializationConverterFactory.create(jsonFormat, contentType)).addConverterFactory(new EnumStringConverterFactory()).client(client).build();
                            break;
                        }
                        case 8: {
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appModule);
                            // The base URL interceptor is resolved but not added to this client.
                            BaseUrlInterceptor baseUrlInterceptor = this.component.coreBaseUrl.get();
                            // coreRequestInterceptor is the AuthHeaderInterceptor from id 10, used
                            // here only as an Interceptor.
                            Interceptor requestInterceptor = this.component.coreRequestInterceptor.get();
                            SpecialOccasionInterceptor occasionInterceptor = this.component.specialOccasionInterceptor.get();
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Application interceptors run in the order added. Each request passes
                            // the auth header interceptor before the special occasion interceptor,
                            // and responses pass back in reverse. All three timeouts are 30
                            // seconds, against OkHttp's 10-second default.
                            instance = builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).addInterceptor(requestInterceptor).addInterceptor(occasionInterceptor).build();
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 9: {
                            instance = new BaseUrlInterceptor();
                            break;
                        }
                        case 10: {
                            // Built from a new advertising repository, a new repository from
                            // createCategoryFactory, a new localization database and a new
                            // RetryPolicy(15). Id 103 builds RequestManager from the same four
                            // kinds of arguments plus a user configuration source.
                            instance = new AuthHeaderInterceptor(this.component.createAdvertisingRepository(), ApplicationComponent.createCategoryFactory(), ApplicationComponent.createLocalizationDatabase(this.component), new RetryPolicy(15));
                            break;
                        }
                        case 11: {
                            // Both SessionHolder arguments come from sessionStore. The logout
                            // handler is a new one from createCredentialsProvider, which pulls in
                            // both stores, coreTracker and apiRouter.
                            instance = new SpecialOccasionInterceptor(new DeletedUserActionUseCase(this.component.createCredentialsProvider(), this.component.sessionStore.get()), new SubcityDataSource(this.component.sessionStore.get()), this.component.json.get());
                            break;
                        }
                        case 12: {
                            MMKV mmkv = this.component.bisuKv.get();
                            Json jsonFormat = this.component.json.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            Preconditions.checkNotNullFromProvides(dispatcher);
                            instance = new MmkvStore(mmkv, jsonFormat, dispatcher);
                            break;
                        }
                        case 13: {
                            instance = MMKV.mmkvWithID("bisu");
                            break;
                        }
                        case 14: {
                            // Takes the four tracker providers in the order of ids 15, 16, 17 and
                            // 18.
                            instance = new AnalyticsService(this.component.firebaseService.get(), this.component.adjustService.get(), this.component.facebookService.get(), this.component.xennIoService.get());
                            break;
                        }
                        case 15: {
                            instance = new FirebaseTracker();
                            break;
                        }
                        case 16: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new AdjustTracker(context, new AdjustAppSecret());
                            break;
                        }
                        case 17: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new FacebookTracker(context);
                            break;
                        }
                        case 18: {
                            instance = new AnalyticsHub();
                            break;
                        }
                        case 19: {
                            // Receives both base URL interceptors, core (id 9) first and bisu (id
                            // 20) second.
                            instance = new EnvironmentUrlConfigurator(this.component.coreBaseUrl.get(), this.component.bisuBaseUrl.get());
                            break;
                        }
                        case 20: {
                            instance = new BaseUrlInterceptor();
                            break;
                        }
                        case 21: {
                            instance = new SessionHolder();
                            break;
                        }
                        case 22: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            Json jsonFormat = this.component.json.get();
                            String text = ContextUtils.readAssetText(context, "configuration/config.json");
                            // Decodes the bundled asset with the app Json and LocalConfiguration's
                            // serializer. A malformed file makes decodeFromString throw
                            // SerializationException out of this get(), which then also fails id 1
                            // and everything that needs configurationProvider.
                            instance = jsonFormat.decodeFromString(LocalConfiguration.Companion.serializer(), text);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 23: {
                            // No dispatcher is given, so coroutines launched in this scope without
                            // one run on Dispatchers.Default. The null parent makes the
                            // SupervisorJob a root job, tied to no other job.
                            instance = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null));
                            break;
                        }
                        case 24: {
                            // Returns coreTracker.get() rather than building another
                            // AnalyticsService.
                            instance = (TrackerHub) this.component.coreTracker.get();
                            break;
                        }
                        case 25: {
                            Json jsonFormat = this.component.json.get();
                            LocalizationHelper localizationHelper = this.component.configurationProvider.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            Preconditions.checkNotNullFromProvides(dispatcher);
                            // Gets the IO dispatcher like the two stores, plus the Json format and
                            // the LocalizationHelper from id 0.
                            instance = new BisuApiCall(jsonFormat, localizationHelper, dispatcher);
                            break;
                        }
                        case 26: {
                            instance = (BisuHomeApi) this.component.coreRetrofit.get().create(BisuHomeApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 27: {
                            instance = (AddressesApi) this.component.coreRetrofit.get().create(AddressesApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 28: {
                            instance = (LocationApi) this.component.coreRetrofit.get().create(LocationApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 29: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            // Built on the application Context; this Geocoder constructor uses the
                            // device's default locale.
                            instance = new Geocoder(context);
                            break;
                        }
                        case 30: {
                            // Combines the local cart with a new cart remote source from
                            // createPriceRepository.
                            instance = new GetActiveAddressFlowUseCase(this.component.cartStore.get(), this.component.createPriceRepository());
                            break;
                        }
                        case 31: {
                            // The cart is kept in bisuStore, not coreStore.
                            instance = new CartLocalDataSourceImpl(this.component.bisuStore.get());
                            break;
                        }
                        case 32: {
                            instance = (BisuCartApi) this.component.coreRetrofit.get().create(BisuCartApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 33: {
                            instance = (ProfileApi) this.component.coreRetrofit.get().create(ProfileApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 34: {
                            instance = (BisuCampaignApi) this.component.coreRetrofit.get().create(BisuCampaignApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 35: {
                            // Builds its own CampaignRemoteDataSourceImpl. Id 41 builds another
                            // over the same requestFactory and campaignsApi, so the two use cases
                            // share no source object.
                            instance = new CampaignRepositoryImpl(new CampaignRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.campaignsApi.get()));
                            break;
                        }
                        case 36: {
                            instance = (CampaignsApi) this.component.coreRetrofit.get().create(CampaignsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 37: {
                            instance = new ViewStateHolder(new AnnouncementRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.announcementApi.get()));
                            break;
                        }
                        case 38: {
                            instance = (AnnouncementApi) this.component.coreRetrofit.get().create(AnnouncementApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 39: {
                            // Wraps a new RemoteAuthenticatorImpl from createSubscriptionStore.
                            instance = new GetAuthStatusUseCase(this.component.createSubscriptionStore());
                            break;
                        }
                        case 40: {
                            instance = (SubscriberApi) this.component.coreRetrofit.get().create(SubscriberApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 41: {
                            instance = new CampaignListUseCase(new CampaignRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.campaignsApi.get()));
                            break;
                        }
                        case 42: {
                            // Gets a new campaign source built with requestFactory, the campaign
                            // API and the Json format.
                            instance = new PromoCodeDependencies(ApplicationComponent.createBisuCampaignDataSource(this.component));
                            break;
                        }
                        case 43: {
                            instance = (InvoiceInfoApi) this.component.coreRetrofit.get().create(InvoiceInfoApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 44: {
                            instance = (BisuSlotsApi) this.component.coreRetrofit.get().create(BisuSlotsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 45: {
                            instance = (BisuDepositApi) this.component.coreRetrofit.get().create(BisuDepositApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 46: {
                            // createLocaleStore returns cartStore.get(), so this use case gets the
                            // same cart as id 30, plus its own cart remote source.
                            instance = new GetActiveAddressUseCase(this.component.createLocaleStore(), this.component.createPriceRepository());
                            break;
                        }
                        case 47: {
                            // The local cart is passed three times: directly and inside the two
                            // nested use cases. The slot use case gets a new slots source on the
                            // default dispatcher, and subscriptionRepository supplies the auth
                            // status use case from id 39.
                            instance = new CartSlotsUseCase(this.component.cartStore.get(), new UpdateCartSlotUseCase(this.component.cartStore.get(), this.component.createPriceRepository()), new GetSlotsUseCase(this.component.createShippingRepository(), this.component.cartStore.get()), this.component.subscriptionRepository.get());
                            break;
                        }
                        case 48: {
                            instance = (LmdCategoriesApi) this.component.coreRetrofit.get().create(LmdCategoriesApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 49: {
                            // Ids 49, 62 to 64 and 75 to 78 share this shape: a new payment remote
                            // source, deviceInfo and the app scope. Ids 76 and 78 also take
                            // sessionManager.
                            instance = new PurchaseWithMasterpassUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 50: {
                            instance = (PaymentApi) this.component.coreRetrofit.get().create(PaymentApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 51: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new MasterpassManager(context);
                            break;
                        }
                        case 52: {
                            instance = (LmdOrdersApi) this.component.coreRetrofit.get().create(LmdOrdersApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 53: {
                            // Pairs the in-memory payment store (id 54) with the card data store
                            // (id 55). Id 58 pairs the cart with the same card store instead.
                            instance = new GetInMemoryTipPaymentMethodFlowUseCase(this.component.cartItemStore.get(), this.component.sessionManager.get());
                            break;
                        }
                        case 54: {
                            // Built with no arguments, unlike the cart payment use cases, which
                            // read bisuStore through the cart.
                            instance = new PaymentMethodLocalDataSourceImpl();
                            break;
                        }
                        case 55: {
                            instance = new MasterpassCardsLocalDataSourceImpl(this.component.coreStore.get());
                            break;
                        }
                        case 56: {
                            instance = (BisuOrdersApi) this.component.coreRetrofit.get().create(BisuOrdersApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 57: {
                            instance = (UserConfigurationApi) this.component.coreRetrofit.get().create(UserConfigurationApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 58: {
                            instance = new GetCartPaymentMethodFlowUseCase(this.component.cartStore.get(), this.component.sessionManager.get());
                            break;
                        }
                        case 59: {
                            MainCoroutineDispatcher targetDispatcher = Dispatchers.getMain();
                            Preconditions.checkNotNullFromProvides(targetDispatcher);
                            // The only case in this class that uses the main dispatcher.
                            instance = new DranovoConfig(targetDispatcher);
                            break;
                        }
                        case 60: {
                            instance = (BisuVendorsApi) this.component.coreRetrofit.get().create(BisuVendorsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 61: {
                            instance = new EventChannelHolder();
                            break;
                        }
                        case 62: {
                            instance = new ValidateTransaction3dUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 63: {
                            instance = new ValidateTransactionUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 64: {
                            instance = new RegisterMasterpassCardUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 65: {
                            // Gets a new orders source built with Json and configurationProvider,
                            // together with the shared local cart.
                            instance = new RepeatOrderUseCase(ApplicationComponent.createBisuOrdersDataSource(this.component), this.component.cartStore.get());
                            break;
                        }
                        case 66: {
                            // Merges the cart payment flow (id 58) with the in-memory tip payment
                            // flow (id 53). Ids 69 and 72 pair the delete and update use cases the
                            // same way.
                            instance = new GetPaymentMethodFlowHandler(this.component.discountRepository.get(), this.component.promotionRepository.get());
                            break;
                        }
                        case 67: {
                            instance = new CartHolder(ApplicationComponent.createLmdTipDataSource(this.component));
                            break;
                        }
                        case 68: {
                            instance = (LmdTipApi) this.component.coreRetrofit.get().create(LmdTipApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 69: {
                            // Pairs the cart delete use case (id 70) with the in-memory one (id
                            // 71), just as id 72 pairs ids 73 and 74.
                            instance = new DeletePaymentMethodHandler(this.component.couponRepository.get(), this.component.couponApplier.get());
                            break;
                        }
                        case 70: {
                            BisuCartRemoteDataSourceImpl cartRemoteDataSource = this.component.createPriceRepository();
                            // Gets both the local cart and a new cart remote source, as does id
                            // 73.
                            instance = new DeleteCartPaymentMethodUseCase(this.component.cartStore.get(), cartRemoteDataSource);
                            break;
                        }
                        case 71: {
                            instance = new DeleteInMemoryTipPaymentMethodUseCase(this.component.cartItemStore.get());
                            break;
                        }
                        case 72: {
                            instance = new UpdatePaymentMethodHandler(this.component.walletStore.get(), this.component.walletRepository.get());
                            break;
                        }
                        case 73: {
                            BisuCartRemoteDataSourceImpl cartRemoteDataSource = this.component.createPriceRepository();
                            instance = new UpdateCartPaymentMethodUseCase(this.component.cartStore.get(), cartRemoteDataSource);
                            break;
                        }
                        case 74: {
                            instance = new UpdateInMemoryTipPaymentMethodUseCase(this.component.cartItemStore.get());
                            break;
                        }
                        case 75: {
                            instance = new InitMasterpassUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 76: {
                            instance = new GetMasterpassCardsUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.sessionManager.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 77: {
                            instance = new LinkMasterpassCardsUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 78: {
                            instance = new DeleteMasterpassCardUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.sessionManager.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 79: {
                            // Ids 79, 81 and 82 take localeStore (id 80) in place of deviceInfo;
                            // 81 and 82 also take the app scope.
                            instance = new BkmGatewayHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.localeStore.get());
                            break;
                        }
                        case 80: {
                            instance = new LocaleStore();
                            break;
                        }
                        case 81: {
                            instance = new RegisterBkmUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.localeStore.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 82: {
                            instance = new ChangeBkmCardUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.localeStore.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 83: {
                            // Ids 83 to 88 each wrap nothing but a new payment remote source.
                            instance = new MasterpassCardsRepositoryHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 84: {
                            instance = new GatewayHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 85: {
                            instance = new MasterpassRepositoryHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 86: {
                            instance = new MasterpassAccountRepositoryHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 87: {
                            instance = new GatewayWrapper(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 88: {
                            instance = new MasterpassGatewayHolder(ApplicationComponent.createPaymentRemoteDataSource(this.component));
                            break;
                        }
                        case 89: {
                            instance = new StateHolder(new ApprovalsRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.approvalsApi.get()));
                            break;
                        }
                        case 90: {
                            instance = (ApprovalsApi) this.component.coreRetrofit.get().create(ApprovalsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 91: {
                            instance = new RegisterPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.loginFetcher.get());
                            break;
                        }
                        case 92: {
                            instance = (AuthenticationApi) this.component.coreRetrofit.get().create(AuthenticationApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 93: {
                            instance = new ProfileFlowUseCase(ApplicationComponent.createProfileLocalDataSource(this.component));
                            break;
                        }
                        case 94: {
                            instance = new GetLocalProfileUseCase(ApplicationComponent.createProfileLocalDataSource(this.component));
                            break;
                        }
                        case 95: {
                            // The TrackUserPropertiesUseCase here is built the same way as the one
                            // in id 114, from contactRepository (id 96), a new subscription store
                            // and coreTracker, but each case builds its own.
                            instance = new VerifyPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.registrationFetcher.get(), new TrackUserPropertiesUseCase(this.component.contactRepository.get(), this.component.createSubscriptionStore(), this.component.coreTracker.get()));
                            break;
                        }
                        case 96: {
                            // Combines a new user configuration remote source with two local
                            // sources over coreStore: one for user configuration and one for
                            // in-app rating.
                            instance = new GetUserConfigurationUseCase(ApplicationComponent.createUserConfigurationRemoteDataSource(this.component), new UserConfigurationDataSourceImpl(this.component.coreStore.get()), new InAppRatingLocalDataSourceImpl(this.component.coreStore.get()));
                            break;
                        }
                        case 97: {
                            instance = (BisuProductsApi) this.component.coreRetrofit.get().create(BisuProductsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 98: {
                            instance = new UpdateLocalProfileUseCase(ApplicationComponent.createProfileLocalDataSource(this.component));
                            break;
                        }
                        case 99: {
                            instance = (BisuSearchApi) this.component.coreRetrofit.get().create(BisuSearchApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        default: {
                            // Every id from 0 to 99 has a case above, so this fires only for ids
                            // -99 to -1, which also divide to 0.
                            throw new AssertionError(this.id);
                        }
                    }

                    // The cast is unchecked because of erasure. A field declared with the wrong
                    // type for its id would fail with ClassCastException where the caller uses the
                    // value, not here.
                    return (T) instance;
                }
                case 1: {
                    switch (this.id) {
                        case 100: {
                            // The only API created on bisuRetrofit, so it alone goes through the
                            // second client and base URL.
                            instance = (BisuPreSearchApi) this.component.bisuRetrofit.get().create(BisuPreSearchApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 101: {
                            OkHttpClient client = this.component.bisuHttpClient.get();
                            Json jsonFormat = this.component.json.get();
                            // Same converter setup as coreRetrofit (id 7); only the base URL and
                            // the client differ.
                            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BackendUrls.of("https://www.water-service.example/api/search/v1/app/"));
                            MediaType contentType = MediaType.Companion.get("application/json");
                            instance = builder.addConverterFactory(KotlinSerializationConverterFactory.create(jsonFormat, contentType)).addConverterFactory(new EnumStringConverterFactory()).client(client).build();
                            break;
                        }
                        case 102: {
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appModule);
                            // The base URL interceptor is resolved but not added to this client.
                            BaseUrlInterceptor baseUrlInterceptor = this.component.bisuBaseUrl.get();
                            // The client's one interceptor is the RequestManager from id 103;
                            // unlike the core client, there is no special occasion interceptor.
                            Interceptor requestInterceptor = this.component.requestManager.get();
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Same 30-second connect, read and write timeouts as the core client
                            // in id 8.
                            instance = builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).addInterceptor(requestInterceptor).build();
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 103: {
                            // Gets the same four kinds of arguments as AuthHeaderInterceptor (id
                            // 10), each built anew, plus a user configuration source over
                            // coreStore.
                            instance = new RequestManager(this.component.createAdvertisingRepository(), ApplicationComponent.createCategoryFactory(), ApplicationComponent.createLocalizationDatabase(this.component), new RetryPolicy(15), new UserConfigurationDataSourceImpl(this.component.coreStore.get()));
                            break;
                        }
                        case 104: {
                            instance = new SearchLocalDataSourceImpl(this.component.coreStore.get());
                            break;
                        }
                        case 105: {
                            // Built on a new configuration local source over coreStore.
                            instance = new GetContactUseCase(ApplicationComponent.createConfigurationLocalDataSource(this.component));
                            break;
                        }
                        case 106: {
                            instance = (SupportApi) this.component.coreRetrofit.get().create(SupportApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 107: {
                            instance = (BisuSupportApi) this.component.coreRetrofit.get().create(BisuSupportApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 108: {
                            instance = (LmdCartApi) this.component.coreRetrofit.get().create(LmdCartApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 109: {
                            instance = new ResendPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.registrationFetcher.get());
                            break;
                        }
                        case 110: {
                            instance = (ContactApi) this.component.coreRetrofit.get().create(ContactApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 111: {
                            // SourceWrapper is given apiRouter (id 19), which holds both base URL
                            // interceptors.
                            instance = new ServiceHolder(new SourceWrapper(this.component.apiRouter.get()));
                            break;
                        }
                        case 112: {
                            instance = (LmdProductsApi) this.component.coreRetrofit.get().create(LmdProductsApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 113: {
                            // Built on a new user configuration remote source, the same kind that
                            // id 96 uses.
                            instance = new ConfigurationSource(ApplicationComponent.createUserConfigurationRemoteDataSource(this.component));
                            break;
                        }
                        case 114: {
                            // Builds the start-up use case from a new subscription store, a new
                            // configuration remote source, a new configuration local source, the
                            // LocalizationManager, a TrackUserPropertiesUseCase, the migrator (id
                            // 116) and four start-up tasks. setOf keeps their order: remote config
                            // fetch, then the cart, card and address data fixes. The cart fix gets
                            // the auth status use case, the cart through createLocaleStore and its
                            // own EmptyCartUseCase.
                            instance = new StartApplicationUseCase(this.component.createSubscriptionStore(), new ConfigurationRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.configurationApi.get()), ApplicationComponent.createConfigurationLocalDataSource(this.component), this.component.configurationRepository.get(), new TrackUserPropertiesUseCase(this.component.contactRepository.get(), this.component.createSubscriptionStore(), this.component.coreTracker.get()), this.component.deepLinkRouter.get(), setOf(new RemoteConfigFetcher(), new FixCartDataCorruption(this.component.subscriptionRepository.get(), this.component.createLocaleStore(), new EmptyCartUseCase(this.component.cartStore.get(), this.component.createPriceRepository())), new FixMasterpassDataCorruption(this.component.sessionManager.get()), new FixAddressesDataCorruption(this.component.createCoreAddressesLocalDataSource())));
                            break;
                        }
                        case 115: {
                            instance = (ConfigurationApi) this.component.coreRetrofit.get().create(ConfigurationApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        case 116: {
                            LegacyServiceMigration migration = this.component.cityRepository.get();
                            // The migrator gets a one-element set holding only
                            // LegacyServiceMigration. AppMigratorPreferencesImpl is backed by
                            // coreStore.
                            Set<MigrationStep> migrations = Collections.singleton(migration);
                            // The singleton set is immutable, so adding a migration step means
                            // building a larger set here.
                            instance = new AppMigrator(migrations, new AppMigratorPreferencesImpl(this.component.coreStore.get()));
                            break;
                        }
                        case 117: {
                            // The step gets the auth status use case and its own EmptyCartUseCase
                            // over the shared cart and a new cart remote source, built the same
                            // way as the one in id 114.
                            instance = new LegacyServiceMigration(this.component.subscriptionRepository.get(), new EmptyCartUseCase(this.component.cartStore.get(), this.component.createPriceRepository()));
                            break;
                        }
                        case 118: {
                            instance = (BisuActionApi) this.component.coreRetrofit.get().create(BisuActionApi.class);
                            Preconditions.checkNotNullFromProvides(instance);
                            break;
                        }
                        default: {
                            // Ids 119 to 199 fall here, since the second group stops at 118.
                            throw new AssertionError(this.id);
                        }
                    }

                    // Same unchecked cast as the first group.
                    return (T) instance;
                }
                default: {
                    // Reached when id / 100 is neither 0 nor 1; for example, 250 gives 2 and -150
                    // gives -1.
                    throw new AssertionError(this.id);
                }
            }
        }
    }

}
