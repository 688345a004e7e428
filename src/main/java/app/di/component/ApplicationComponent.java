package app.di.component;

import android.content.Context;
import android.location.Geocoder;

import androidx.compose.ui.platform.b1_2;

import com.tencent.mmkv.MMKV;

import he.q0_2;
import he.t0_2;

import coroutines.b0_2;
import coroutines.m0_2;
import coroutines.n1_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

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
import assets.LocalizationAssetManager;
import app.auth.usecase.GetAuthStatusUseCase;
import app.auth.usecase.RegisterPhoneUseCase;
import app.auth.usecase.ResendPhoneUseCase;
import app.auth.usecase.VerifyPhoneUseCase;
import binding.LocalizedTextBindingInitializer;
import binding.LocalizedTextBindings;
import bisu.network.source.BisuCampaignDataSourceImpl;
import bisu.network.source.BisuCartRemoteDataSourceImpl;
import bisu.network.source.BisuDepositDataSourceImpl;
import bisusource.BisuHomeDataSourceImpl;
import bisu.network.source.BisuOrdersDataSourceImpl;
import bisu.network.source.BisuSlotsDataSourceImpl;
import bisu.network.source.BisuVendorsRemoteDataSourceImpl;
import bisu.network.source.LmdCategoriesDataSourceImpl;
import bisusource.LmdOrdersDataSourceImpl;
import bisu.network.source.LmdTipDataSourceImpl;
import bisu.network.source.PreSearchDataSourceImpl;
import campaign.CampaignListUseCase;
import campaign.CampaignRepositoryImpl;
import cart.CartSlotsUseCase;
import app.domain.cart.EmptyCartUseCase;
import app.domain.cart.UpdateCartSlotUseCase;
import app.initializer.FixCartDataCorruptionInitializer;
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
import app.selrerix.storage.ProfileLocalDataSource;
import app.selrerix.storage.SearchLocalDataSource;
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
import model.ModelHolder;
import app.dranovo.DranovoConfig;
import app.core.network.BaseUrlInterceptor;
import app.core.network.BisuApiCall;
import app.core.network.EnumStringConverterFactory;
import occasion.SpecialOccasionInterceptor;
import app.payment.DeletePaymentMethodHandler;
import app.payment.GetPaymentMethodFlowHandler;
import app.payment.UpdatePaymentMethodHandler;
import app.preferences.AppMigratorPreferences;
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
import tip.InMemoryTipFlowUseCase;
import tip.InMemoryTipUpdateUseCase;
import tip.InMemoryTipUseCase;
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

public final class ApplicationComponent extends BaseComponent {
    /**
     * Cases 2, 16, 17, 22, 29 and 51, and createAdvertisingRepository, read appModule.a as their
     * Context.
     */
    public final qn.a_2 appModule;
    /**
     * Same object as this; passed to the builders in createAppModule and createRetrofitModule.
     */
    public final ApplicationComponent self = this;

    /**
     * Each field's type parameter, not its name, says what its get() returns. For example,
     * priceCalculator holds GetActiveAddressFlowUseCase from id 30.
     */
    public fp.a_2<xq.a_2> json;
    public fp.a_2<LocalizationAssetManager> storage;
    public fp.a_2<MMKV> coreKv;
    public fp.a_2<MmkvStore> coreStore;
    public fp.a_2<BaseUrlInterceptor> coreBaseUrl;
    public fp.a_2<AuthHeaderInterceptor> coreRequestInterceptor;
    public fp.a_2<MMKV> bisuKv;
    public fp.a_2<MmkvStore> bisuStore;
    public fp.a_2<PageTracker> firebaseService;
    public fp.a_2<EventTracker> adjustService;
    public fp.a_2<ProductTracker> facebookService;
    public fp.a_2<TrackerSet> xennIoService;
    public fp.a_2<TrackerHub> coreTracker;
    public fp.a_2<BaseUrlInterceptor> bisuBaseUrl;
    public fp.a_2<EnvironmentUrlConfigurator> apiRouter;
    public fp.a_2<SessionHolder> sessionStore;
    public fp.a_2<SpecialOccasionInterceptor> specialOccasionInterceptor;
    public fp.a_2<OkHttpClient> coreHttpClient;
    public fp.a_2<Retrofit> coreRetrofit;
    public fp.a_2<LocalizationApi> localizationApi;
    public fp.a_2<LocalConfiguration> localConfiguration;
    public fp.a_2<LocalizationManager> configurationRepository;
    public fp.a_2<LocalizationHelper> configurationProvider;
    public fp.a_2<b0_2> applicationScope;
    public fp.a_2<TrackerHub> bisuTracker;
    public fp.a_2<BisuApiCall> requestFactory;
    public fp.a_2<BisuHomeApi> bisuHomeApi;
    public fp.a_2<AddressesApi> addressesApi;
    public fp.a_2<LocationApi> locationApi;
    public fp.a_2<Geocoder> geocoder;
    public fp.a_2<CartLocalDataSourceImpl> cartStore;
    public fp.a_2<BisuCartApi> bisuCartApi;
    public fp.a_2<GetActiveAddressFlowUseCase> priceCalculator;
    public fp.a_2<ProfileApi> profileApi;
    public fp.a_2<BisuCampaignApi> bisuCampaignApi;
    public fp.a_2<CampaignsApi> campaignsApi;
    public fp.a_2<CampaignRepositoryImpl> campaignRepository;
    public fp.a_2<AnnouncementApi> announcementApi;
    public fp.a_2<ViewStateHolder> announcementRepository;
    public fp.a_2<SubscriberApi> subscriberApi;
    public fp.a_2<GetAuthStatusUseCase> subscriptionRepository;
    public fp.a_2<CampaignListUseCase> campaignsUseCase;
    public fp.a_2<PromoCodeDependencies> invoiceRepository;
    public fp.a_2<InvoiceInfoApi> invoiceInfoApi;
    public fp.a_2<BisuSlotsApi> bisuSlotsApi;
    public fp.a_2<BisuDepositApi> bisuDepositApi;
    public fp.a_2<GetActiveAddressUseCase> slotCalculator;
    public fp.a_2<CartSlotsUseCase> orderRepository;
    public fp.a_2<LmdCategoriesApi> lmdCategoriesApi;
    public fp.a_2<PaymentApi> paymentApi;
    public fp.a_2<MasterpassManager> deviceInfo;
    public fp.a_2<PurchaseWithMasterpassUseCase> homeRepository;
    public fp.a_2<LmdOrdersApi> lmdOrdersApi;
    public fp.a_2<PaymentMethodLocalDataSourceImpl> cartItemStore;
    public fp.a_2<MasterpassCardsLocalDataSourceImpl> sessionManager;
    public fp.a_2<InMemoryTipFlowUseCase> promotionRepository;
    public fp.a_2<BisuOrdersApi> bisuOrdersApi;
    public fp.a_2<UserConfigurationApi> userConfigurationApi;
    public fp.a_2<GetCartPaymentMethodFlowUseCase> discountRepository;
    public fp.a_2<DranovoConfig> onboardingStore;
    public fp.a_2<BisuVendorsApi> bisuVendorsApi;
    public fp.a_2<EventChannelHolder> vendorStore;
    public fp.a_2<ValidateTransaction3dUseCase> profileRepository;
    public fp.a_2<ValidateTransactionUseCase> addressRepository;
    public fp.a_2<RegisterMasterpassCardUseCase> cartRepository;
    public fp.a_2<RepeatOrderUseCase> productRepository;
    public fp.a_2<GetPaymentMethodFlowHandler> checkoutRepository;
    public fp.a_2<LmdTipApi> lmdTipApi;
    public fp.a_2<CartHolder> tipRepository;
    public fp.a_2<DeleteCartPaymentMethodUseCase> couponRepository;
    public fp.a_2<InMemoryTipUseCase> couponApplier;
    public fp.a_2<DeletePaymentMethodHandler> paymentRepository;
    public fp.a_2<UpdateCartPaymentMethodUseCase> walletStore;
    public fp.a_2<InMemoryTipUpdateUseCase> walletRepository;
    public fp.a_2<UpdatePaymentMethodHandler> orderStatusRepository;
    public fp.a_2<InitMasterpassUseCase> notificationRepository;
    public fp.a_2<GetMasterpassCardsUseCase> favoritesRepository;
    public fp.a_2<LinkMasterpassCardsUseCase> reviewRepository;
    public fp.a_2<DeleteMasterpassCardUseCase> searchRepository;
    public fp.a_2<LocaleStore> localeStore;
    public fp.a_2<BkmGatewayHolder> userRepository;
    public fp.a_2<RegisterBkmUseCase> settingsRepository;
    public fp.a_2<ChangeBkmCardUseCase> campaignPromoRepository;
    public fp.a_2<MasterpassCardsRepositoryHolder> shopRepository;
    public fp.a_2<GatewayHolder> regionRepository;
    public fp.a_2<MasterpassRepositoryHolder> faqRepository;
    public fp.a_2<MasterpassAccountRepositoryHolder> helpRepository;
    public fp.a_2<GatewayWrapper> legalRepository;
    public fp.a_2<MasterpassGatewayHolder> storeRepository;
    public fp.a_2<ApprovalsApi> approvalsApi;
    public fp.a_2<StateHolder> approvalRepository;
    public fp.a_2<AuthenticationApi> authenticationApi;
    public fp.a_2<ProfileFlowUseCase> loginFetcher;
    public fp.a_2<GetLocalProfileUseCase> registrationFetcher;
    public fp.a_2<GetUserConfigurationUseCase> contactRepository;
    public fp.a_2<VerifyPhoneUseCase> supportRepository;
    public fp.a_2<BisuProductsApi> bisuProductsApi;
    public fp.a_2<UpdateLocalProfileUseCase> productSearcher;
    public fp.a_2<BisuSearchApi> bisuSearchApi;
    public fp.a_2<RequestManager> requestManager;
    public fp.a_2<OkHttpClient> bisuHttpClient;
    public fp.a_2<Retrofit> bisuRetrofit;
    public fp.a_2<BisuPreSearchApi> bisuPreSearchApi;
    public fp.a_2<SearchLocalDataSource> deviceIdProvider;
    public fp.a_2<GetContactUseCase> localizationRepository;
    public fp.a_2<SupportApi> supportApi;
    public fp.a_2<BisuSupportApi> bisuSupportApi;
    public fp.a_2<LmdCartApi> lmdCartApi;
    public fp.a_2<ResendPhoneUseCase> feedbackRepository;
    public fp.a_2<ContactApi> contactApi;
    public fp.a_2<ServiceHolder> configurationLoader;
    public fp.a_2<LmdProductsApi> lmdProductsApi;
    public fp.a_2<ConfigurationSource> productCatalog;
    public fp.a_2<ConfigurationApi> configurationApi;
    public fp.a_2<LegacyServiceMigration> cityRepository;
    public fp.a_2<AppMigrator> deepLinkRouter;
    public fp.a_2<StartApplicationUseCase> sessionRepository;
    public fp.a_2<BisuActionApi> bisuActionApi;

    public ApplicationComponent(qn.a_2 module) {
        super();
        // Providers read sibling fields only when their get() runs. So the assignments below need
        // not follow dependency order, as long as nothing resolves a provider before the
        // constructor returns. Each field must keep the id whose case builds its declared type.
        this.appModule = module;
        // Each number is the id that Provider.get() resolves.
        this.json = ScopedProviders.create(this, 3);
        this.storage = ScopedProviders.create(this, 2);
        this.coreKv = ScopedProviders.create(this, 5);
        this.coreStore = ScopedProviders.create(this, 4);
        this.coreBaseUrl = ScopedProviders.create(this, 9);
        this.coreRequestInterceptor = ScopedProviders.create(this, 10);
        this.bisuKv = ScopedProviders.create(this, 13);
        this.bisuStore = ScopedProviders.create(this, 12);
        this.firebaseService = ScopedProviders.create(this, 15);
        this.adjustService = ScopedProviders.create(this, 16);
        this.facebookService = ScopedProviders.create(this, 17);
        this.xennIoService = ScopedProviders.create(this, 18);
        this.coreTracker = ScopedProviders.create(this, 14);
        this.bisuBaseUrl = ScopedProviders.create(this, 20);
        this.apiRouter = ScopedProviders.create(this, 19);
        this.sessionStore = ScopedProviders.create(this, 21);
        this.specialOccasionInterceptor = ScopedProviders.create(this, 11);
        this.coreHttpClient = ScopedProviders.create(this, 8);
        this.coreRetrofit = ScopedProviders.create(this, 7);
        this.localizationApi = ScopedProviders.create(this, 6);
        this.localConfiguration = ScopedProviders.create(this, 22);
        this.configurationRepository = ScopedProviders.create(this, 1);
        this.configurationProvider = ScopedProviders.create(this, 0);
        this.applicationScope = ScopedProviders.create(this, 23);
        this.bisuTracker = ScopedProviders.create(this, 24);
        this.requestFactory = ScopedProviders.create(this, 25);
        this.bisuHomeApi = ScopedProviders.create(this, 26);
        this.addressesApi = ScopedProviders.create(this, 27);
        this.locationApi = ScopedProviders.create(this, 28);
        this.geocoder = ScopedProviders.create(this, 29);
        this.cartStore = ScopedProviders.create(this, 31);
        this.bisuCartApi = ScopedProviders.create(this, 32);
        this.priceCalculator = ScopedProviders.create(this, 30);
        this.profileApi = ScopedProviders.create(this, 33);
        this.bisuCampaignApi = ScopedProviders.create(this, 34);
        this.campaignsApi = ScopedProviders.create(this, 36);
        this.campaignRepository = ScopedProviders.create(this, 35);
        this.announcementApi = ScopedProviders.create(this, 38);
        this.announcementRepository = ScopedProviders.create(this, 37);
        this.subscriberApi = ScopedProviders.create(this, 40);
        this.subscriptionRepository = ScopedProviders.create(this, 39);
        this.campaignsUseCase = ScopedProviders.create(this, 41);
        this.invoiceRepository = ScopedProviders.create(this, 42);
        this.invoiceInfoApi = ScopedProviders.create(this, 43);
        this.bisuSlotsApi = ScopedProviders.create(this, 44);
        this.bisuDepositApi = ScopedProviders.create(this, 45);
        this.slotCalculator = ScopedProviders.create(this, 46);
        this.orderRepository = ScopedProviders.create(this, 47);
        this.lmdCategoriesApi = ScopedProviders.create(this, 48);
        this.paymentApi = ScopedProviders.create(this, 50);
        this.deviceInfo = ScopedProviders.create(this, 51);
        this.homeRepository = ScopedProviders.create(this, 49);
        this.lmdOrdersApi = ScopedProviders.create(this, 52);
        this.cartItemStore = ScopedProviders.create(this, 54);
        this.sessionManager = ScopedProviders.create(this, 55);
        this.promotionRepository = ScopedProviders.create(this, 53);
        this.bisuOrdersApi = ScopedProviders.create(this, 56);
        this.userConfigurationApi = ScopedProviders.create(this, 57);
        this.discountRepository = ScopedProviders.create(this, 58);
        this.onboardingStore = ScopedProviders.create(this, 59);
        this.bisuVendorsApi = ScopedProviders.create(this, 60);
        this.vendorStore = ScopedProviders.create(this, 61);
        this.profileRepository = ScopedProviders.create(this, 62);
        this.addressRepository = ScopedProviders.create(this, 63);
        this.cartRepository = ScopedProviders.create(this, 64);
        this.productRepository = ScopedProviders.create(this, 65);
        this.checkoutRepository = ScopedProviders.create(this, 66);
        this.lmdTipApi = ScopedProviders.create(this, 68);
        this.tipRepository = ScopedProviders.create(this, 67);
        this.couponRepository = ScopedProviders.create(this, 70);
        this.couponApplier = ScopedProviders.create(this, 71);
        this.paymentRepository = ScopedProviders.create(this, 69);
        this.walletStore = ScopedProviders.create(this, 73);
        this.walletRepository = ScopedProviders.create(this, 74);
        this.orderStatusRepository = ScopedProviders.create(this, 72);
        this.notificationRepository = ScopedProviders.create(this, 75);
        this.favoritesRepository = ScopedProviders.create(this, 76);
        this.reviewRepository = ScopedProviders.create(this, 77);
        this.searchRepository = ScopedProviders.create(this, 78);
        this.localeStore = ScopedProviders.create(this, 80);
        this.userRepository = ScopedProviders.create(this, 79);
        this.settingsRepository = ScopedProviders.create(this, 81);
        this.campaignPromoRepository = ScopedProviders.create(this, 82);
        this.shopRepository = ScopedProviders.create(this, 83);
        this.regionRepository = ScopedProviders.create(this, 84);
        this.faqRepository = ScopedProviders.create(this, 85);
        this.helpRepository = ScopedProviders.create(this, 86);
        this.legalRepository = ScopedProviders.create(this, 87);
        this.storeRepository = ScopedProviders.create(this, 88);
        this.approvalsApi = ScopedProviders.create(this, 90);
        this.approvalRepository = ScopedProviders.create(this, 89);
        this.authenticationApi = ScopedProviders.create(this, 92);
        this.loginFetcher = ScopedProviders.create(this, 93);
        this.registrationFetcher = ScopedProviders.create(this, 94);
        this.contactRepository = ScopedProviders.create(this, 96);
        this.supportRepository = ScopedProviders.create(this, 95);
        this.bisuProductsApi = ScopedProviders.create(this, 97);
        this.productSearcher = ScopedProviders.create(this, 98);
        this.bisuSearchApi = ScopedProviders.create(this, 99);
        this.requestManager = ScopedProviders.create(this, 103);
        this.bisuHttpClient = ScopedProviders.create(this, 102);
        this.bisuRetrofit = ScopedProviders.create(this, 101);
        this.bisuPreSearchApi = ScopedProviders.create(this, 100);
        this.deviceIdProvider = ScopedProviders.create(this, 104);
        this.localizationRepository = ScopedProviders.create(this, 105);
        this.supportApi = ScopedProviders.create(this, 106);
        this.bisuSupportApi = ScopedProviders.create(this, 107);
        this.lmdCartApi = ScopedProviders.create(this, 108);
        this.feedbackRepository = ScopedProviders.create(this, 109);
        this.contactApi = ScopedProviders.create(this, 110);
        this.configurationLoader = ScopedProviders.create(this, 111);
        this.lmdProductsApi = ScopedProviders.create(this, 112);
        this.productCatalog = ScopedProviders.create(this, 113);
        this.configurationApi = ScopedProviders.create(this, 115);
        this.cityRepository = ScopedProviders.create(this, 117);
        this.deepLinkRouter = ScopedProviders.create(this, 116);
        this.sessionRepository = ScopedProviders.create(this, 114);
        this.bisuActionApi = ScopedProviders.create(this, 118);
    }

    /**
     * Each static create helper builds a new object per call. Shared collaborators come from the
     * component's provider fields.
     */
    public static CoreInvoiceInfoLocalDataSourceImpl createCoreInvoiceInfoLocalDataSource(ApplicationComponent component) {
        return new CoreInvoiceInfoLocalDataSourceImpl(component.coreStore.get());
    }

    public static CoreInvoiceInfoRemoteDataSourceImpl createCoreInvoiceInfoRemoteDataSource(ApplicationComponent component) {
        return new CoreInvoiceInfoRemoteDataSourceImpl(component.requestFactory.get(), component.invoiceInfoApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static BisuDepositDataSourceImpl createBisuDepositDataSource(ApplicationComponent component) {
        return new BisuDepositDataSourceImpl(component.requestFactory.get(), component.bisuDepositApi.get());
    }

    public static LmdCategoriesDataSourceImpl createLmdCategoriesDataSource(ApplicationComponent component) {
        return new LmdCategoriesDataSourceImpl(component.requestFactory.get(), component.lmdCategoriesApi.get());
    }

    public static LmdOrdersDataSourceImpl createLmdOrdersDataSource(ApplicationComponent component) {
        return new LmdOrdersDataSourceImpl(component.requestFactory.get(), component.lmdOrdersApi.get());
    }

    public static UserConfigurationRemoteDataSourceImpl createUserConfigurationRemoteDataSource(ApplicationComponent component) {
        return new UserConfigurationRemoteDataSourceImpl(component.requestFactory.get(), component.userConfigurationApi.get());
    }

    public static BisuOrdersDataSourceImpl createBisuOrdersDataSource(ApplicationComponent component) {
        return new BisuOrdersDataSourceImpl(component.requestFactory.get(), component.bisuOrdersApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static b1_2 localeStoreOf(ApplicationComponent component) {
        return component.createLocaleStore();
    }

    /**
     * Every Masterpass and BKM case calls this, so each of those objects holds a separate
     * PaymentRemoteDataSourceImpl over requestFactory and paymentApi.
     */
    public static PaymentRemoteDataSourceImpl createPaymentRemoteDataSource(ApplicationComponent component) {
        return new PaymentRemoteDataSourceImpl(component.requestFactory.get(), component.paymentApi.get());
    }

    public static BisuVendorsRemoteDataSourceImpl createBisuVendorsRemoteDataSource(ApplicationComponent component) {
        return new BisuVendorsRemoteDataSourceImpl(component.requestFactory.get(), component.bisuVendorsApi.get());
    }

    /**
     * Returns the provider field itself, unresolved, so the caller decides when get() runs.
     */
    public static fp.a_2 priceCalculatorProvider(ApplicationComponent component) {
        return component.priceCalculator;
    }

    public static SourceWrapper createSourceWrapper(ApplicationComponent component) {
        return new SourceWrapper(component.cartStore.get());
    }

    public static ProfileLocalDataSource createProfileLocalDataSource(ApplicationComponent component) {
        return new ProfileLocalDataSource(component.coreStore.get());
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

    public static fp.a_2 subscriptionRepositoryProvider(ApplicationComponent component) {
        return component.subscriptionRepository;
    }

    /**
     * Static because both sources are constructed without arguments. A new repository is made on
     * each call, so injectApplication and cases 10 and 103 each hold their own.
     */
    public static FirebaseRepositoryImpl createCategoryFactory() {
        return new FirebaseRepositoryImpl(new FirebaseLocalDataSourceImpl(), new FirebaseRemoteDataSource());
    }

    public static fp.a_2 configurationProviderProvider(ApplicationComponent component) {
        return component.configurationProvider;
    }

    public static fp.a_2 bisuTrackerProvider(ApplicationComponent component) {
        return component.bisuTracker;
    }

    public static fp.a_2 jsonProvider(ApplicationComponent component) {
        return component.json;
    }

    public static fp.a_2 sessionStoreProvider(ApplicationComponent component) {
        return component.sessionStore;
    }

    public static RemoteAuthenticatorImpl subscriptionStoreOf(ApplicationComponent component) {
        return component.createSubscriptionStore();
    }

    public static fp.a_2 vendorStoreProvider(ApplicationComponent component) {
        return component.vendorStore;
    }

    public static BisuHomeDataSourceImpl createBisuHomeDataSource(ApplicationComponent component) {
        return new BisuHomeDataSourceImpl(component.requestFactory.get(), component.bisuHomeApi.get());
    }

    public static CoreAddressesRemoteDataSourceImpl createCoreAddressesRemoteDataSource(ApplicationComponent component) {
        return new CoreAddressesRemoteDataSourceImpl(component.requestFactory.get(), component.addressesApi.get(), component.json.get(), component.configurationProvider.get());
    }

    public static fp.a_2 registrationFetcherProvider(ApplicationComponent component) {
        return component.registrationFetcher;
    }

    public static fp.a_2 supportRepositoryProvider(ApplicationComponent component) {
        return component.supportRepository;
    }

    public static LocationRemoteDataSource createLocationRemoteDataSource(ApplicationComponent component) {
        return new LocationRemoteDataSource(component.requestFactory.get(), component.locationApi.get());
    }

    public static LogoutHandler credentialsProviderOf(ApplicationComponent component) {
        return component.createCredentialsProvider();
    }

    public static fp.a_2 localizationRepositoryProvider(ApplicationComponent component) {
        return component.localizationRepository;
    }

    public static BisuProfileDataSourceImpl createBisuProfileDataSource(ApplicationComponent component) {
        return new BisuProfileDataSourceImpl(component.requestFactory.get(), component.profileApi.get());
    }

    public static fp.a_2 feedbackRepositoryProvider(ApplicationComponent component) {
        return component.feedbackRepository;
    }

    public static fp.a_2 configurationLoaderProvider(ApplicationComponent component) {
        return component.configurationLoader;
    }

    public static fp.a_2 productCatalogProvider(ApplicationComponent component) {
        return component.productCatalog;
    }

    public static fp.a_2 sessionRepositoryProvider(ApplicationComponent component) {
        return component.sessionRepository;
    }

    public static LocalizationDatabaseImpl createLocalizationDatabase(ApplicationComponent component) {
        // Combines the asset-backed storage (case 2) with coreStore. Cases 1, 10 and 103 each
        // build their own.
        return new LocalizationDatabaseImpl(component.storage.get(), component.coreStore.get());
    }

    public static ConfigurationLocalDataSourceImpl createConfigurationLocalDataSource(ApplicationComponent component) {
        // coreStore is resolved twice: once passed directly, and once wrapped in
        // KeyValueStorageLocalSource.
        return new ConfigurationLocalDataSourceImpl(component.coreStore.get(), new KeyValueStorageLocalSource(component.coreStore.get()));
    }

    public static BisuCampaignDataSourceImpl createBisuCampaignDataSource(ApplicationComponent component) {
        return new BisuCampaignDataSourceImpl(component.requestFactory.get(), component.bisuCampaignApi.get(), component.json.get());
    }

    public static PhoneAuthenticationDataSourceImpl createPhoneAuthenticationDataSource(ApplicationComponent component) {
        return new PhoneAuthenticationDataSourceImpl(component.requestFactory.get(), component.authenticationApi.get());
    }

    /**
     * New repository per call; its remote source takes the module's Context. injectApplication and
     * cases 10 and 103 each get a separate instance.
     */
    public final AdvertisingRepositoryImpl createAdvertisingRepository() {
        Context context = this.appModule.a;
        js.a_2.l(context);
        AdvertisingRemoteDataSourceImpl remoteDataSource = new AdvertisingRemoteDataSourceImpl(context);
        AdvertisingLocalDataSourceImpl localDataSource = new AdvertisingLocalDataSourceImpl();
        return new AdvertisingRepositoryImpl(remoteDataSource, localDataSource);
    }

    /**
     * New BisuCartRemoteDataSourceImpl per call, used wherever a cart use case needs the remote
     * cart.
     */
    public final BisuCartRemoteDataSourceImpl createPriceRepository() {
        return new BisuCartRemoteDataSourceImpl(this.requestFactory.get(), this.bisuCartApi.get());
    }

    /**
     * Unlike MmkvStore and BisuApiCall, which take m0_2.b, this source is given m0_2.a.
     */
    public final BisuSlotsDataSourceImpl createShippingRepository() {
        BisuApiCall apiCall = this.requestFactory.get();
        BisuSlotsApi api = this.bisuSlotsApi.get();
        pq.c_2 dispatcher = m0_2.a;
        js.a_2.l(dispatcher);
        return new BisuSlotsDataSourceImpl(apiCall, api, dispatcher);
    }

    public final LogoutHandler createCredentialsProvider() {
        // Builds a new LogoutHandler per call. It receives both stores, the core tracker and
        // apiRouter.
        return new LogoutHandler(this.coreStore.get(), this.bisuStore.get(), this.coreTracker.get(), this.apiRouter.get());
    }

    public final CoreAddressesLocalDataSourceImpl createCoreAddressesLocalDataSource() {
        return new CoreAddressesLocalDataSourceImpl(this.coreStore.get());
    }

    /**
     * Wraps cartStore. This is not the LocaleStore built for id 80.
     */
    public final b1_2 createLocaleStore() {
        return new b1_2(this.cartStore.get());
    }

    public final RemoteAuthenticatorImpl createSubscriptionStore() {
        return new RemoteAuthenticatorImpl(this.requestFactory.get(), this.subscriberApi.get());
    }

    @Override
    public final ComponentProvider createAppModule() {
        // Hands self to a new ComponentProvider on every call.
        return new ComponentProvider(this.self);
    }

    @Override
    public final q0_2 createConfigStore() {
        int setState = he.b0_2.b;
        return q0_2.i;
    }

    @Override
    public final void injectApplication(WaterApplication application) {
        // Both lists are built fresh on each call. In every he.b0_2.m call here, the two leading
        // numbers equal the count of items that follow: 2 here, 4 in case 114.
        application.initializers = he.b0_2.m(2, 2, new LocalizedTextBindingInitializer(new LocalizedTextBindings(this.configurationProvider.get())), new MapKitInitializer(this.coreTracker.get()));
        application.repositories = he.b0_2.m(2, 2, createAdvertisingRepository(), createCategoryFactory());
        application.applicationScope = this.applicationScope.get();
    }

    @Override
    public final ServiceComponentBuilder createRetrofitModule() {
        // Hands self to a new ServiceComponentBuilder on every call.
        return new ServiceComponentBuilder(this.self);
    }

    /**
     * Resolves one binding by id. get() stores nothing between calls; every call runs its case
     * again.
     */
    public static final class Provider<T> implements fp.a_2<T> {
        public final ApplicationComponent component;
        public final int id;

        public Provider(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            Object instance;
            // Ids are split by hundreds: id / 100 picks the block, and the inner switch then
            // matches the full id. For example, 103 / 100 is 1, so id 103 resolves in the second
            // block, while 57 / 100 is 0. Java division truncates toward zero, so -5 also lands in
            // block 0.
            switch (this.id / 100) {
                case 0: {
                    switch (this.id) {
                        case 0: {
                            // configurationProvider is resolved by BisuApiCall and by the data
                            // sources that parse JSON. Through case 1 it needs localizationApi, so
                            // its first resolution also builds coreRetrofit and the core OkHttp
                            // client.
                            instance = new LocalizationHelper(this.component.configurationRepository.get());
                            break;
                        }
                        case 1: {
                            Object companion = LocalizationManager.Companion;
                            // Builds its own LocalizationDatabaseImpl and
                            // ConfigurationLocalDataSourceImpl, both over coreStore. Resolving
                            // localConfiguration (case 22) also reads and decodes the bundled
                            // config asset.
                            instance = new LocalizationManager(ApplicationComponent.createLocalizationDatabase(this.component), new ModelHolder(this.component.localizationApi.get()), new RetryPolicy(15), ApplicationComponent.createConfigurationLocalDataSource(this.component), this.component.localConfiguration.get());
                            break;
                        }
                        case 2: {
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            instance = new LocalizationAssetManager(context, this.component.json.get());
                            break;
                        }
                        case 3: {
                            // Builds the Json format from the default one and validates the resulting settings.
                            JsonConfigBlock builderAction = JsonConfigBlock.INSTANCE;
                            xq.a_2.a_3 from = xq.a_2.d;
                            xq.c_2 builder = new xq.c_2(from);
                            builderAction.invoke(builder);
                            // If builder.i is set, builder.j must still equal "type". Any other
                            // value raises the array-polymorphism error before the format is
                            // built.
                            if (builder.i && !Intrinsics.areEqual(builder.j, "type")) {
                                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                            }

                            // With builder.f false, builder.g must be exactly four spaces. With
                            // builder.f true, any builder.g other than four spaces is checked
                            // character by character below.
                            if (!builder.f) {
                                if (!Intrinsics.areEqual(builder.g, "    ")) {
                                    throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                                }
                            } else if (!Intrinsics.areEqual(builder.g, "    ")) {
                                String indent = builder.g;
                                boolean onlyWhitespace = true;
                                // Only space, tab, carriage return and line feed pass. An empty
                                // builder.g skips the loop and is accepted. "\t\t" passes, while "
                                // x" fails on its second character.
                                for (int index = 0; index < indent.length(); index++) {
                                    char symbol = indent.charAt(index);
                                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                                        onlyWhitespace = false;
                                        break;
                                    }
                                }

                                if (!onlyWhitespace) {
                                    throw new IllegalArgumentException(android.support.v4.media.d_2.d("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ").append(builder.g).toString());
                                }
                            }

                            // Arguments are positional, and several are booleans (builder.f and
                            // builder.i among them). Swapping two of them still compiles and
                            // silently changes the format. builder.m is passed separately from the
                            // settings object.
                            instance = new xq.o_2(new xq.e_2(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h, builder.i, builder.j, builder.k, builder.l), builder.m);
                            break;
                        }
                        case 4: {
                            MMKV mmkv = this.component.coreKv.get();
                            xq.a_2 jsonFormat = this.component.json.get();
                            pq.b_2 dispatcher = m0_2.b;
                            js.a_2.l(dispatcher);
                            // coreStore backs nearly every local data source here: profile,
                            // addresses, invoice info, configuration, Masterpass cards, search and
                            // migration preferences. Only cartStore (case 31) and LogoutHandler
                            // use bisuStore.
                            instance = new MmkvStore(mmkv, jsonFormat, dispatcher);
                            break;
                        }
                        case 5: {
                            instance = MMKV.mmkvWithID("core");
                            break;
                        }
                        case 6: {
                            instance = (LocalizationApi) this.component.coreRetrofit.get().create(LocalizationApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 7: {
                            OkHttpClient client = this.component.coreHttpClient.get();
                            xq.a_2 jsonFormat = this.component.json.get();
                            // Retrofit requires the base URL to end in "/", otherwise this builder
                            // throws. Relative paths in the API interfaces resolve against it.
                            Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://www.water-service.example/api/v2/app/");
                            MediaType contentType = MediaType.Companion.get("application/json");
                            // Retrofit asks converter factories in the order they were added and
                            // uses the first that returns a converter. The JSON factory therefore
                            // gets first pick, and EnumStringConverterFactory handles only what
                            // the JSON factory declines.
                            instance = builder.addConverterFactory(new yl.b_2(contentType, new yl.d_2.a_2(jsonFormat))).addConverterFactory(new EnumStringConverterFactory()).client(client).build();
                            break;
                        }
                        case 8: {
                            qn.b_2.a(this.component.appModule);
                            // The base URL interceptor is resolved but not added to this client.
                            BaseUrlInterceptor baseUrlInterceptor = this.component.coreBaseUrl.get();
                            Interceptor requestInterceptor = this.component.coreRequestInterceptor.get();
                            SpecialOccasionInterceptor occasionInterceptor = this.component.specialOccasionInterceptor.get();
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // OkHttp runs application interceptors in the order they are added.
                            // requestInterceptor sees each request before occasionInterceptor and
                            // sees the response after it. Connect, read and write timeouts are all
                            // 30 seconds. Every API created from coreRetrofit shares this client.
                            instance = builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).addInterceptor(requestInterceptor).addInterceptor(occasionInterceptor).build();
                            js.a_2.l(instance);
                            break;
                        }
                        case 9: {
                            instance = new BaseUrlInterceptor();
                            break;
                        }
                        case 10: {
                            instance = new AuthHeaderInterceptor(this.component.createAdvertisingRepository(), ApplicationComponent.createCategoryFactory(), ApplicationComponent.createLocalizationDatabase(this.component), new RetryPolicy(15));
                            break;
                        }
                        case 11: {
                            // Resolved while the core OkHttp client is built (case 8).
                            // DeletedUserActionUseCase and SubcityDataSource both resolve
                            // sessionStore, and the LogoutHandler is built fresh here.
                            instance = new SpecialOccasionInterceptor(new DeletedUserActionUseCase(this.component.createCredentialsProvider(), this.component.sessionStore.get()), new SubcityDataSource(this.component.sessionStore.get()), this.component.json.get());
                            break;
                        }
                        case 12: {
                            MMKV mmkv = this.component.bisuKv.get();
                            xq.a_2 jsonFormat = this.component.json.get();
                            pq.b_2 dispatcher = m0_2.b;
                            js.a_2.l(dispatcher);
                            // Built the same way as case 4, differing only in the MMKV it wraps:
                            // "bisu" here, "core" in case 5.
                            instance = new MmkvStore(mmkv, jsonFormat, dispatcher);
                            break;
                        }
                        case 13: {
                            instance = MMKV.mmkvWithID("bisu");
                            break;
                        }
                        case 14: {
                            // Combines the trackers from ids 15 to 18 in this argument order;
                            // their fields are typed PageTracker, EventTracker, ProductTracker and
                            // TrackerSet.
                            instance = new AnalyticsService(this.component.firebaseService.get(), this.component.adjustService.get(), this.component.facebookService.get(), this.component.xennIoService.get());
                            break;
                        }
                        case 15: {
                            instance = new FirebaseTracker();
                            break;
                        }
                        case 16: {
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            instance = new AdjustTracker(context, new AdjustAppSecret());
                            break;
                        }
                        case 17: {
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            instance = new FacebookTracker(context);
                            break;
                        }
                        case 18: {
                            instance = new AnalyticsHub();
                            break;
                        }
                        case 19: {
                            // Receives two distinct BaseUrlInterceptor objects: the core one from
                            // id 9 and the bisu one from id 20.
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
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            xq.a_2 jsonFormat = this.component.json.get();
                            // The asset path is fixed. The file is decoded with the same json
                            // format used for network bodies, so the settings checked in case 3
                            // apply to it as well.
                            String text = ContextUtils.readAsset(context, "configuration/config.json");
                            instance = (LocalConfiguration) jsonFormat.b(LocalConfiguration.Companion.serializer(), text);
                            js.a_2.l(instance);
                            break;
                        }
                        case 23: {
                            instance = up.k_2.a(iq.g_2.a());
                            break;
                        }
                        case 24: {
                            // bisuTracker is not a separate tracker. It returns whatever
                            // coreTracker.get() yields.
                            instance = (TrackerHub) this.component.coreTracker.get();
                            break;
                        }
                        case 25: {
                            // Nothing reachable from case 8 (the interceptors, stores, trackers
                            // and URL interceptors) may need requestFactory or
                            // configurationProvider. Otherwise building the client would re-enter
                            // its own resolution.
                            xq.a_2 jsonFormat = this.component.json.get();
                            LocalizationHelper localizationHelper = this.component.configurationProvider.get();
                            pq.b_2 dispatcher = m0_2.b;
                            js.a_2.l(dispatcher);
                            instance = new BisuApiCall(jsonFormat, localizationHelper, dispatcher);
                            break;
                        }
                        case 26: {
                            instance = (BisuHomeApi) this.component.coreRetrofit.get().create(BisuHomeApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 27: {
                            instance = (AddressesApi) this.component.coreRetrofit.get().create(AddressesApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 28: {
                            instance = (LocationApi) this.component.coreRetrofit.get().create(LocationApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 29: {
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            instance = new Geocoder(context);
                            break;
                        }
                        case 30: {
                            instance = new GetActiveAddressFlowUseCase(ApplicationComponent.createSourceWrapper(this.component), this.component.createPriceRepository());
                            break;
                        }
                        case 31: {
                            // Cart data is the one local source kept in bisuStore rather than
                            // coreStore.
                            instance = new CartLocalDataSourceImpl(this.component.bisuStore.get());
                            break;
                        }
                        case 32: {
                            instance = (BisuCartApi) this.component.coreRetrofit.get().create(BisuCartApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 33: {
                            instance = (ProfileApi) this.component.coreRetrofit.get().create(ProfileApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 34: {
                            instance = (BisuCampaignApi) this.component.coreRetrofit.get().create(BisuCampaignApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 35: {
                            instance = new CampaignRepositoryImpl(new CampaignRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.campaignsApi.get()));
                            break;
                        }
                        case 36: {
                            instance = (CampaignsApi) this.component.coreRetrofit.get().create(CampaignsApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 37: {
                            instance = new ViewStateHolder(new AnnouncementRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.announcementApi.get()));
                            break;
                        }
                        case 38: {
                            instance = (AnnouncementApi) this.component.coreRetrofit.get().create(AnnouncementApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 39: {
                            instance = new GetAuthStatusUseCase(this.component.createSubscriptionStore());
                            break;
                        }
                        case 40: {
                            instance = (SubscriberApi) this.component.coreRetrofit.get().create(SubscriberApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 41: {
                            instance = new CampaignListUseCase(new CampaignRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.campaignsApi.get()));
                            break;
                        }
                        case 42: {
                            instance = new PromoCodeDependencies(ApplicationComponent.createBisuCampaignDataSource(this.component));
                            break;
                        }
                        case 43: {
                            instance = (InvoiceInfoApi) this.component.coreRetrofit.get().create(InvoiceInfoApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 44: {
                            instance = (BisuSlotsApi) this.component.coreRetrofit.get().create(BisuSlotsApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 45: {
                            instance = (BisuDepositApi) this.component.coreRetrofit.get().create(BisuDepositApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 46: {
                            instance = new GetActiveAddressUseCase(this.component.createLocaleStore(), this.component.createPriceRepository());
                            break;
                        }
                        case 47: {
                            // All three cart collaborators read cartStore. UpdateCartSlotUseCase
                            // and GetSlotsUseCase each get a new remote source.
                            // subscriptionRepository resolves to GetAuthStatusUseCase (id 39).
                            instance = new CartSlotsUseCase(this.component.cartStore.get(), new UpdateCartSlotUseCase(this.component.cartStore.get(), this.component.createPriceRepository()), new GetSlotsUseCase(this.component.createShippingRepository(), this.component.cartStore.get()), this.component.subscriptionRepository.get());
                            break;
                        }
                        case 48: {
                            instance = (LmdCategoriesApi) this.component.coreRetrofit.get().create(LmdCategoriesApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 49: {
                            // The Masterpass use cases (ids 49, 62-64, 75-78) share deviceInfo
                            // (the MasterpassManager from id 51) and applicationScope. Each gets
                            // its own new PaymentRemoteDataSourceImpl.
                            instance = new PurchaseWithMasterpassUseCase(ApplicationComponent.createPaymentRemoteDataSource(this.component), this.component.deviceInfo.get(), this.component.applicationScope.get());
                            break;
                        }
                        case 50: {
                            instance = (PaymentApi) this.component.coreRetrofit.get().create(PaymentApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 51: {
                            Context context = this.component.appModule.a;
                            js.a_2.l(context);
                            instance = new MasterpassManager(context);
                            break;
                        }
                        case 52: {
                            instance = (LmdOrdersApi) this.component.coreRetrofit.get().create(LmdOrdersApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 53: {
                            instance = new InMemoryTipFlowUseCase(this.component.cartItemStore.get(), this.component.sessionManager.get());
                            break;
                        }
                        case 54: {
                            instance = new PaymentMethodLocalDataSourceImpl();
                            break;
                        }
                        case 55: {
                            instance = new MasterpassCardsLocalDataSourceImpl(this.component.coreStore.get());
                            break;
                        }
                        case 56: {
                            instance = (BisuOrdersApi) this.component.coreRetrofit.get().create(BisuOrdersApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 57: {
                            instance = (UserConfigurationApi) this.component.coreRetrofit.get().create(UserConfigurationApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 58: {
                            instance = new GetCartPaymentMethodFlowUseCase(this.component.cartStore.get(), this.component.sessionManager.get());
                            break;
                        }
                        case 59: {
                            pq.c_2 dispatcher = m0_2.a;
                            n1_2 targetDispatcher = oq.m_2.a;
                            js.a_2.l(targetDispatcher);
                            instance = new DranovoConfig(targetDispatcher);
                            break;
                        }
                        case 60: {
                            instance = (BisuVendorsApi) this.component.coreRetrofit.get().create(BisuVendorsApi.class);
                            js.a_2.l(instance);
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
                            instance = new RepeatOrderUseCase(ApplicationComponent.createBisuOrdersDataSource(this.component));
                            break;
                        }
                        case 66: {
                            instance = new GetPaymentMethodFlowHandler(this.component.discountRepository.get(), this.component.promotionRepository.get());
                            break;
                        }
                        case 67: {
                            instance = new CartHolder(ApplicationComponent.createLmdTipDataSource(this.component));
                            break;
                        }
                        case 68: {
                            instance = (LmdTipApi) this.component.coreRetrofit.get().create(LmdTipApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 69: {
                            instance = new DeletePaymentMethodHandler(this.component.couponRepository.get(), this.component.couponApplier.get());
                            break;
                        }
                        case 70: {
                            BisuCartRemoteDataSourceImpl cartRemoteDataSource = this.component.createPriceRepository();
                            instance = new DeleteCartPaymentMethodUseCase(this.component.cartStore.get(), cartRemoteDataSource);
                            break;
                        }
                        case 71: {
                            instance = new InMemoryTipUseCase(this.component.cartItemStore.get());
                            break;
                        }
                        case 72: {
                            // Each payment-method handler (ids 66, 69, 72) pairs a use case over
                            // cartStore with one over cartItemStore (id 54).
                            instance = new UpdatePaymentMethodHandler(this.component.walletStore.get(), this.component.walletRepository.get());
                            break;
                        }
                        case 73: {
                            BisuCartRemoteDataSourceImpl cartRemoteDataSource = this.component.createPriceRepository();
                            instance = new UpdateCartPaymentMethodUseCase(this.component.cartStore.get(), cartRemoteDataSource);
                            break;
                        }
                        case 74: {
                            instance = new InMemoryTipUpdateUseCase(this.component.cartItemStore.get());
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
                            // BKM objects (ids 79, 81, 82) take localeStore (id 80) where the
                            // Masterpass ones take deviceInfo.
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
                            js.a_2.l(instance);
                            break;
                        }
                        case 91: {
                            instance = new RegisterPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.loginFetcher.get());
                            break;
                        }
                        case 92: {
                            instance = (AuthenticationApi) this.component.coreRetrofit.get().create(AuthenticationApi.class);
                            js.a_2.l(instance);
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
                            // TrackUserPropertiesUseCase is built anew here and again in case 114,
                            // each time with its own RemoteAuthenticatorImpl.
                            instance = new VerifyPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.registrationFetcher.get(), new TrackUserPropertiesUseCase(this.component.contactRepository.get(), new b1_2(this.component.createSubscriptionStore()), this.component.coreTracker.get()));
                            break;
                        }
                        case 96: {
                            // The user-configuration and in-app-rating local sources both sit on
                            // coreStore.
                            instance = new GetUserConfigurationUseCase(ApplicationComponent.createUserConfigurationRemoteDataSource(this.component), new UserConfigurationDataSourceImpl(this.component.coreStore.get()), new InAppRatingLocalDataSourceImpl(this.component.coreStore.get()));
                            break;
                        }
                        case 97: {
                            instance = (BisuProductsApi) this.component.coreRetrofit.get().create(BisuProductsApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 98: {
                            instance = new UpdateLocalProfileUseCase(ApplicationComponent.createProfileLocalDataSource(this.component));
                            break;
                        }
                        case 99: {
                            instance = (BisuSearchApi) this.component.coreRetrofit.get().create(BisuSearchApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        default: {
                            // Every id from 0 to 99 has a case above. Only ids from -99 to -1,
                            // which still divide to block 0, reach this default.
                            throw new AssertionError(this.id);
                        }
                    }

                    // The cast to T is unchecked, so pairing an id with a field of the wrong type
                    // is not caught here. The ClassCastException shows up only where the caller
                    // uses the returned value.
                    return (T) instance;
                }
                case 1: {
                    switch (this.id) {
                        case 100: {
                            instance = (BisuPreSearchApi) this.component.bisuRetrofit.get().create(BisuPreSearchApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 101: {
                            OkHttpClient client = this.component.bisuHttpClient.get();
                            xq.a_2 jsonFormat = this.component.json.get();
                            // Second Retrofit instance, with its own base URL and client. Only
                            // BisuPreSearchApi (id 100) is created from it; every other API here,
                            // including BisuSearchApi at id 99, uses coreRetrofit.
                            Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://www.water-service.example/api/search/v1/app/");
                            MediaType contentType = MediaType.Companion.get("application/json");
                            instance = builder.addConverterFactory(new yl.b_2(contentType, new yl.d_2.a_2(jsonFormat))).addConverterFactory(new EnumStringConverterFactory()).client(client).build();
                            break;
                        }
                        case 102: {
                            qn.b_2.a(this.component.appModule);
                            // The base URL interceptor is resolved but not added to this client.
                            BaseUrlInterceptor baseUrlInterceptor = this.component.bisuBaseUrl.get();
                            Interceptor requestInterceptor = this.component.requestManager.get();
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Unlike the core client, this one installs only requestManager, so
                            // SpecialOccasionInterceptor never sees traffic sent through
                            // bisuRetrofit.
                            instance = builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).addInterceptor(requestInterceptor).build();
                            js.a_2.l(instance);
                            break;
                        }
                        case 103: {
                            // Takes the same kinds of collaborators as AuthHeaderInterceptor (case
                            // 10), plus UserConfigurationDataSourceImpl. All of them are built
                            // here, so none are shared with case 10.
                            instance = new RequestManager(this.component.createAdvertisingRepository(), ApplicationComponent.createCategoryFactory(), ApplicationComponent.createLocalizationDatabase(this.component), new RetryPolicy(15), new UserConfigurationDataSourceImpl(this.component.coreStore.get()));
                            break;
                        }
                        case 104: {
                            instance = new SearchLocalDataSource(this.component.coreStore.get());
                            break;
                        }
                        case 105: {
                            instance = new GetContactUseCase(ApplicationComponent.createConfigurationLocalDataSource(this.component));
                            break;
                        }
                        case 106: {
                            instance = (SupportApi) this.component.coreRetrofit.get().create(SupportApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 107: {
                            instance = (BisuSupportApi) this.component.coreRetrofit.get().create(BisuSupportApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 108: {
                            instance = (LmdCartApi) this.component.coreRetrofit.get().create(LmdCartApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 109: {
                            instance = new ResendPhoneUseCase(ApplicationComponent.createPhoneAuthenticationDataSource(this.component), this.component.registrationFetcher.get());
                            break;
                        }
                        case 110: {
                            instance = (ContactApi) this.component.coreRetrofit.get().create(ContactApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 111: {
                            // ServiceHolder reaches apiRouter only through a SourceWrapper.
                            instance = new ServiceHolder(new SourceWrapper(this.component.apiRouter.get()));
                            break;
                        }
                        case 112: {
                            instance = (LmdProductsApi) this.component.coreRetrofit.get().create(LmdProductsApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 113: {
                            instance = new ConfigurationSource(ApplicationComponent.createUserConfigurationRemoteDataSource(this.component));
                            break;
                        }
                        case 114: {
                            // The four startup fixers are passed in this order: remote config,
                            // cart, Masterpass, addresses. The cart fixer builds its own
                            // EmptyCartUseCase, separate from the one LegacyServiceMigration (id
                            // 117) gets through deepLinkRouter (id 116).
                            instance = new StartApplicationUseCase(this.component.createSubscriptionStore(), new ConfigurationRemoteDataSourceImpl(this.component.requestFactory.get(), this.component.configurationApi.get()), ApplicationComponent.createConfigurationLocalDataSource(this.component), this.component.configurationRepository.get(), new TrackUserPropertiesUseCase(this.component.contactRepository.get(), new b1_2(this.component.createSubscriptionStore()), this.component.coreTracker.get()), this.component.deepLinkRouter.get(), he.b0_2.m(4, 4, new RemoteConfigFetcher(), new FixCartDataCorruptionInitializer(this.component.subscriptionRepository.get(), this.component.createLocaleStore(), new EmptyCartUseCase(this.component.cartStore.get(), this.component.createPriceRepository())), new FixMasterpassDataCorruption(this.component.sessionManager.get()), new FixAddressesDataCorruption(this.component.createCoreAddressesLocalDataSource())));
                            break;
                        }
                        case 115: {
                            instance = (ConfigurationApi) this.component.coreRetrofit.get().create(ConfigurationApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        case 116: {
                            LegacyServiceMigration migration = this.component.cityRepository.get();
                            int setState = he.b0_2.b;
                            // The migrator gets a one-element collection holding only
                            // LegacyServiceMigration. AppMigratorPreferences is backed by
                            // coreStore.
                            t0_2 migrations = new t0_2<>(migration);
                            instance = new AppMigrator(migrations, new AppMigratorPreferences(this.component.coreStore.get()));
                            break;
                        }
                        case 117: {
                            instance = new LegacyServiceMigration(this.component.subscriptionRepository.get(), new EmptyCartUseCase(this.component.cartStore.get(), this.component.createPriceRepository()));
                            break;
                        }
                        case 118: {
                            instance = (BisuActionApi) this.component.coreRetrofit.get().create(BisuActionApi.class);
                            js.a_2.l(instance);
                            break;
                        }
                        default: {
                            // Ids 119 to 199 have no case and throw here. A new binding in this
                            // range needs both a case and a ScopedProviders.create call in the
                            // constructor.
                            throw new AssertionError(this.id);
                        }
                    }

                    return (T) instance;
                }
                default: {
                    // Reached for any id of 200 or more, or below -99.
                    throw new AssertionError(this.id);
                }
            }
        }
    }

}
