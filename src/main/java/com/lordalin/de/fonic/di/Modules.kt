/*
 * Builds the app's dependency-injection graph as Koin modules and hands them out as one list
 * through getAllModules. Network services share a single OkHttpClient, built in createOkHttpClient
 * with the authorization interceptor and refresh authenticator. Each API interface becomes a
 * Retrofit service either through createWebService, which adds the Rx error-handling call adapter,
 * or through an inline Retrofit builder without it. Use cases, repositories, APIs and storage
 * (default SharedPreferences and a Room database) are singles shared across the graph, presenters
 * are factories, and two screens use Koin view models that take runtime parameters. Definitions
 * only run when their type is first requested, so neither the order of modules in the list nor the
 * order of definitions inside a module decides construction order.
 */
package com.lordalin.de.fonic.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.lordalin.de.fonic.EnvironmentHelper
import com.lordalin.de.fonic.data.activation.api.ActivationApi
import com.lordalin.de.fonic.data.activation.domain.ActivationUseCase
import com.lordalin.de.fonic.data.auth.RefreshAuthenticator
import com.lordalin.de.fonic.data.auth.api.AuthApi
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.auth.api.AuthorizationInterceptor
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.auth.domain.WebAccessTokenUseCase
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi
import com.lordalin.de.fonic.data.bookablecontent.domain.BookableContentUseCase
import com.lordalin.de.fonic.data.campaign.Campaign
import com.lordalin.de.fonic.data.campaign.CampaignApi
import com.lordalin.de.fonic.data.campaign.CampaignRepository
import com.lordalin.de.fonic.data.campaign.CampaignUseCase
import com.lordalin.de.fonic.data.chat.domain.ChatApi
import com.lordalin.de.fonic.data.chat.domain.ChatUseCase
import com.lordalin.de.fonic.data.customerdata.CustomerDataApi
import com.lordalin.de.fonic.data.customerdata.CustomerDataRepository
import com.lordalin.de.fonic.data.customerdata.CustomerDataUseCase
import com.lordalin.de.fonic.data.database.Database
import com.lordalin.de.fonic.data.emailverification.EmailVerificationApi
import com.lordalin.de.fonic.data.emailverification.EmailVerificationRepository
import com.lordalin.de.fonic.data.error.RxErrorHandlingCallAdapterFactory
import com.lordalin.de.fonic.data.featureflag.FeatureFlagApi
import com.lordalin.de.fonic.data.featureflag.FeatureFlagRepository
import com.lordalin.de.fonic.data.featureflag.FeatureFlagUseCase
import com.lordalin.de.fonic.data.footnote.FootnoteApi
import com.lordalin.de.fonic.data.footnote.FootnoteRepository
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.helper.OkHttpClientBuilderHelper
import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi
import com.lordalin.de.fonic.data.homeinfo.domain.HomeInfoUseCase
import com.lordalin.de.fonic.data.postbox.PostboxFileRepository
import com.lordalin.de.fonic.data.postbox.PostboxPersistenceRepository
import com.lordalin.de.fonic.data.postbox.PostboxUsecase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.rating.RatingPersistenceRepository
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.spinwheel.SpinWheelApi
import com.lordalin.de.fonic.data.spinwheel.SpinWheelRepository
import com.lordalin.de.fonic.data.spinwheel.SpinWheelUseCase
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi
import com.lordalin.de.fonic.data.subscription.domain.SubscriptionUseCase
import com.lordalin.de.fonic.data.sunset.SunsetApi
import com.lordalin.de.fonic.data.sunset.SunsetRepository
import com.lordalin.de.fonic.data.sunset.SunsetUseCase
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase
import com.lordalin.de.fonic.data.topup.api.TopupApi
import com.lordalin.de.fonic.data.topup.domain.TopupUseCase
import com.lordalin.de.fonic.data.tracking.ActiveTariffTrackingUseCase
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.data.user.BackendRepository
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.data.widget.WidgetApi
import com.lordalin.de.fonic.data.widget.WidgetRepository
import com.lordalin.de.fonic.data.widget.WidgetUseCase
import com.lordalin.de.fonic.ui.account.AccountPresenter
import com.lordalin.de.fonic.ui.account.AccountPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserPresenter
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountPresenter
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.addressbook.ContactsPresenter
import com.lordalin.de.fonic.ui.account.multiuser.addressbook.ContactsPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountPresenter
import com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.editaccount.EditAccountPresenter
import com.lordalin.de.fonic.ui.account.multiuser.editaccount.EditAccountPresenterImpl
import com.lordalin.de.fonic.ui.account.multiuser.logoutdialog.LogoutDialogPresenter
import com.lordalin.de.fonic.ui.account.multiuser.logoutdialog.LogoutDialogPresenterImpl
import com.lordalin.de.fonic.ui.account.postbox.PostboxViewModel
import com.lordalin.de.fonic.ui.account.weakpassword.WeakAccountPresenter
import com.lordalin.de.fonic.ui.account.weakpassword.WeakAccountPresenterImpl
import com.lordalin.de.fonic.ui.bookablecontent.BookableContentPresenter
import com.lordalin.de.fonic.ui.bookablecontent.BookableContentPresenterImpl
import com.lordalin.de.fonic.ui.campaign.CampaignViewModel
import com.lordalin.de.fonic.ui.emailverification.EmailVerificationViewModel
import com.lordalin.de.fonic.ui.error.renewsession.RenewSessionPresenter
import com.lordalin.de.fonic.ui.error.renewsession.RenewSessionPresenterImpl
import com.lordalin.de.fonic.ui.help.HelpPresenter
import com.lordalin.de.fonic.ui.help.HelpPresenterImpl
import com.lordalin.de.fonic.ui.home.HomePresenter
import com.lordalin.de.fonic.ui.home.HomePresenterImpl
import com.lordalin.de.fonic.ui.login.LoginPresenter
import com.lordalin.de.fonic.ui.login.LoginPresenterImpl
import com.lordalin.de.fonic.ui.main.MainPresenter
import com.lordalin.de.fonic.ui.main.MainPresenterImpl
import com.lordalin.de.fonic.ui.startup.StartupPresenter
import com.lordalin.de.fonic.ui.startup.StartupPresenterImpl
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailPresenter
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailPresenterImpl
import com.lordalin.de.fonic.ui.topup.TopupPresenter
import com.lordalin.de.fonic.ui.topup.TopupPresenterImpl
import com.lordalin.de.fonic.ui.userdata.UserDataPresenter
import com.lordalin.de.fonic.ui.userdata.UserDataPresenterImpl
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Every module is a private property, so getAllModules is the only way out; the module blocks only
 * record definition lambdas, so loading this object creates no client, service or database.
 */
object Modules {

    /**
     * Left without an initializer and assigned in the init block at the end of the object, because
     * Kotlin runs property initializers and init blocks in textual order. From there every module
     * property above is already set, whereas a list built here would hold nulls for all modules
     * declared below.
     */
    private val allModules: List<Module>

    /**
     * An untyped single binds WebAccessTokenUseCase under its own class only, so consumers must
     * request that concrete type.
     */
    private val webAccessModule: Module = module {
        single { WebAccessTokenUseCase(get()) }
    }
    private val renewSessionModule: Module = module {
        // Presenters are factories, so each screen that injects one gets a fresh instance and no
        // presenter state is shared between screens; most of their dependencies are singles and
        // are shared.
        factory<RenewSessionPresenter> {
            RenewSessionPresenterImpl(get())
        }
    }
    private val weakPasswordModule: Module = module {
        factory<WeakAccountPresenter> {
            WeakAccountPresenterImpl(get())
        }
    }
    private val accountModule: Module = module {
        factory<AccountPresenter> {
            // Each get() is resolved by the type of the constructor parameter in that position. A
            // type with no definition in any listed module fails only when this presenter is first
            // requested, not when Koin starts.
            AccountPresenterImpl(
                get(),
                get(),
                get()
            )
        }
        factory<UserDataPresenter> {
            UserDataPresenterImpl(
                get()
            )
        }
    }

    private val helpModule: Module = module {
        // Resolving this single also resolves the shared OkHttpClient, so the first request for
        // ChatApi builds the client if nothing else has.
        single<ChatApi> {
            createWebService<ChatApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        single<ChatUseCase> { ChatUseCase(chatApi = get()) }
        // All eight dependencies are looked up in the one container filled from getAllModules, so
        // dropping the module that provides any of them breaks this factory at injection time.
        factory<HelpPresenter> {
            HelpPresenterImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    private val multiUserModule = module {
        factory<AddAccountPresenter> {
            AddAccountPresenterImpl(
                get()
            )
        }
        factory<ContactsPresenter> {
            ContactsPresenterImpl(
                get(),
                get()
            )
        }
        factory<ConfirmAccountPresenter> {
            ConfirmAccountPresenterImpl(
                get(),
                get(),
                get()
            )
        }
        factory<EditAccountPresenter> {
            EditAccountPresenterImpl(
                get(),
                get(),
                get()
            )
        }
        factory<LogoutDialogPresenter> {
            LogoutDialogPresenterImpl(
                get(),
                get()
            )
        }
        factory<MultiUserPresenter> {
            MultiUserPresenterImpl(
                get(),
                get(),
                get()
            )
        }
    }

    /**
     * Silences only the IDE duplicate-code inspection for this property; it has no effect at run
     * time.
     */
    @Suppress("DuplicatedCode")
    private val tariffDetailModule = module {
        single<TariffDetailsApi> {
            createWebService<TariffDetailsApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        // Being a single, this is the same instance HomePresenterImpl receives as
        // tariffDetailsUseCase, so whatever state it keeps is shared between the home and tariff
        // detail screens.
        single<TariffDetailsUseCase> {
            TariffDetailsUseCase(
                get(),
                get()
            )
        }
        factory<TariffDetailPresenter> {
            TariffDetailPresenterImpl(
                get(),
                get(),
                get()
            )
        }
    }

    private val mainModule: Module = module {
        factory<MainPresenter> {
            MainPresenterImpl(
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    private val ratingModule = module {
        // The repository is listed before the use case, but that order does not matter:
        // RatingUseCase's get() only runs when the use case is first requested.
        single<RatingPersistenceRepository> { RatingPersistenceRepository(get()) }
        single<RatingUseCase> { RatingUseCase(get()) }
    }

    private val homeModule = module {
        single<HomeInfoApi> {
            createWebService<HomeInfoApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        // Arguments are matched by parameter name rather than position, so reordering the
        // constructor cannot swap two dependencies. All ten come from singles in other modules,
        // among them the shared AuthTokenHolder and HomeInfoUseCase declared just below.
        factory<HomePresenter> {
            HomePresenterImpl(
                homeInfoUseCase = get(),
                userSessionManager = get(),
                authUseCase = get(),
                sharedPreferencesHelper = get(),
                authTokenHolder = get(),
                activationUseCase = get(),
                tariffDetailsUseCase = get(),
                footnoteRepository = get(),
                topupUseCase = get(),
                featureFlagUseCase = get()
            )
        }
        single<HomeInfoUseCase> {
            HomeInfoUseCase(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    private val footnoteModule = module {
        single<FootnoteApi> {
            createWebService<FootnoteApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        single<FootnoteRepository> { FootnoteRepository(get()) }
    }

    private val spinWheelModule = module {
        // Requesting SpinWheelUseCase builds the chain bottom-up: first SpinWheelApi (and the
        // shared OkHttpClient if it does not exist yet), then SpinWheelRepository, then the use
        // case, even though the definitions are listed in the reverse order.
        single<SpinWheelUseCase> {
            SpinWheelUseCase(
                get()
            )
        }
        single<SpinWheelRepository> {
            SpinWheelRepository(
                get()
            )
        }
        single<SpinWheelApi> {
            createWebService<SpinWheelApi>(
                client = get(),
                addRxAdapter = true
            )
        }
    }

    private val loginModule: Module = module {
        // One AuthUseCase for the whole app, shared by LoginPresenterImpl and HomePresenterImpl.
        single<AuthUseCase> {
            AuthUseCase(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        single<AuthApi> {
            createWebService<AuthApi>(
                client =  get(),
                addRxAdapter =  true
            )
        }
        factory<LoginPresenter> {
            LoginPresenterImpl(
                get(),
                get(),
                get()
            )
        }
    }
    private val startupModule: Module = module {
        factory<StartupPresenter> {
            StartupPresenterImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    private val bookableContentModule = module {
        single<BookableContentApi> {
            createWebService<BookableContentApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        single<BookableContentUseCase> {
            BookableContentUseCase(
                get()
            )
        }
        factory<BookableContentPresenter> {
            BookableContentPresenterImpl(
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    /**
     * The AuthTokenHolder single starts with all four constructor arguments null and is the one
     * instance handed to AuthorizationInterceptor, HomePresenterImpl and any other class asking
     * for that type.
     */
    private val remoteDataSourceModule: Module = module {
        //auth module
        single { AuthTokenHolder(null, null, null, null) }
        // This is the only OkHttpClient definition, and every Retrofit service in this object is
        // built on it. Each request therefore passes through AuthorizationInterceptor, and OkHttp
        // hands 401 responses to RefreshAuthenticator. Resolving it pulls in the interceptor,
        // which in turn pulls in AuthTokenHolder.
        single { createOkHttpClient(interceptor = get(), authenticator = get()) }
        single { AuthorizationInterceptor(authTokenHolder = get()) }
        single { RefreshAuthenticator() }
    }

    private val localDataSourceModule: Module = module {
        // androidContext() is the context given when Koin was started. This one SharedPreferences
        // object backs SharedPreferencesHelper, and through it UserSessionManager, the tracking
        // helper and FeatureFlagUseCase.
        single { sharedPreferences(androidContext()) }
        single<SharedPreferencesHelper> {
            SharedPreferencesHelper(
                sharedPreferences = get()
            )
        }
    }

    private val topupModule: Module = module {
        single<TopupApi> {
            createWebService<TopupApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        single<TopupUseCase> {
            TopupUseCase(get())
        }
        factory<TopupPresenter> {
            TopupPresenterImpl(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
    private val activationModule: Module = module {
        single<ActivationApi> {
            createWebService<ActivationApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        single<ActivationUseCase> {
            ActivationUseCase(
                get()
            )
        }
    }
    /* Factory creates new instant every time it is invoked, single creates a object and only one instance
    of that object is created and is being reused*/
    private val sessionModule: Module = module {
        // As a single, one session manager serves every presenter and use case that asks for it,
        // so the session state it reads through SharedPreferencesHelper is seen the same way
        // everywhere.
        single<UserSessionManager> {
            UserSessionManager(
                sharedPreferencesHelper = get()
            )
        }
        single<SubscriptionUseCase> {
            SubscriptionUseCase(
                get()
            )
        }
        single<SubscriptionApi> {
            createWebService<SubscriptionApi>(
                client = get(),
                addRxAdapter = true
            )
        }
        // Seven dependencies resolved by constructor parameter type; any of them missing from the
        // listed modules makes this single fail on first request.
        single<BackendRepository> {
            BackendRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // androidApplication() casts the startup context to Application, so starting Koin with a
        // context that is not the Application makes this definition fail when resolved.
        single<SentryHelper> {
            SentryHelper(
                application = androidApplication(),
                sharedPreferencesHelper = get()
            )
        }
        single<ActiveTariffTrackingUseCase> {
            ActiveTariffTrackingUseCase(
                get(),
                get()
            )
        }
    }

    private val postboxModule = module {
        // Receives androidContext(), the context given at Koin startup, rather than any screen's
        // context.
        single<PostboxFileRepository> { PostboxFileRepository(context = androidContext()) }

        single<PostboxPersistenceRepository> {
            // get<Database>() resolves the Room single from databaseModule, so the first request
            // for this repository also builds the database object; only its postbox DAO is passed
            // on.
            PostboxPersistenceRepository(
                postboxDao = get<Database>().postboxDao()
            )
        }

        single<PostboxUsecase> {
            PostboxUsecase(
                get(),
                get(),
                get()
            )
        }

        // Unlike the factory presenters, a Koin view model is retained across configuration
        // changes of its owning activity or fragment.
        viewModel<PostboxViewModel> {
            PostboxViewModel(postboxUsecase = get())
        }
    }

    private val databaseModule = module {
        single {
            // fallbackToDestructiveMigration makes Room drop and recreate all tables when the
            // schema version changes without a matching migration, so stored rows such as postbox
            // entries are lost rather than the app failing to open the database. The file name is
            // fixed, so renaming it starts an empty database and leaves the old file in place.
            Room.databaseBuilder(
                androidContext(),
                Database::class.java,
                "fonic-db"
            ).fallbackToDestructiveMigration().build()
        }
    }

    private val widgetModule = module {
        single<WidgetApi> {
            // Built inline instead of through createWebService, so
            // RxErrorHandlingCallAdapterFactory is not added and WidgetApi's methods are limited
            // to return types Retrofit handles without it. It still uses the shared OkHttpClient,
            // so the interceptor and authenticator apply.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            retrofit.create(WidgetApi::class.java)
        }

        single<WidgetRepository> {
            WidgetRepository(widgetApi = get())
        }
        single<WidgetUseCase> {
            WidgetUseCase(
                get(),
                get(),
                get()
            )
        }
    }

    private val featureFlagModule = module {
        single<FeatureFlagApi> {
            // Same inline pattern as WidgetApi: shared client, Gson conversion, no Rx error
            // adapter, and a separate Retrofit instance that shares the client's connection pool.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            retrofit.create(FeatureFlagApi::class.java)
        }
        single<FeatureFlagRepository> { FeatureFlagRepository(featureFlagApi = get()) }
        // Besides the repository, this use case receives the SharedPreferencesHelper single, the
        // same one UserSessionManager uses.
        single<FeatureFlagUseCase> {
            FeatureFlagUseCase(
                featureFlagRepository = get(),
                sharedPreferencesHelper = get()
            )
        }
    }

    private val emailVerificationModule = module {
        single<EmailVerificationApi> {
            // Same inline Retrofit pattern as WidgetApi, without the Rx error adapter.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            retrofit.create(EmailVerificationApi::class.java)
        }
        single<EmailVerificationRepository> { EmailVerificationRepository(get()) }

        viewModel<EmailVerificationViewModel> {
            EmailVerificationViewModel(
                emailVerificationStatus = it.get<EmailVerificationStatus>(),
                customerDataUseCase = get(),
                userSessionManager = get()
            )
        }
    }

    private val customerDataModule = module {
        single<CustomerDataApi> {
            // Same inline Retrofit pattern as WidgetApi; both CustomerDataRepository and, through
            // it, the email verification view model depend on this service.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofit.create(CustomerDataApi::class.java)
        }
        single<CustomerDataRepository> { CustomerDataRepository(customerDataApi = get()) }
        single<CustomerDataUseCase> {
            CustomerDataUseCase(
                get(),
                get()
            )
        }
    }

    private val campaignModule = module {
        single<CampaignApi> {
            // Same inline Retrofit pattern as WidgetApi, without the Rx error adapter.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofit.create(CampaignApi::class.java)
        }
        single<CampaignRepository> { CampaignRepository(api = get()) }
        single<CampaignUseCase> { CampaignUseCase(campaignRepository = get()) }

        viewModel<CampaignViewModel> {
            // The Campaign comes from the injection parameters rather than the container, so each
            // screen creates its view model for the campaign it passes in; without one, resolution
            // fails.
            CampaignViewModel(
                campaignUseCase = get(),
                campaign = it.get<Campaign>()
            )
        }
    }

    private val sunsetModule = module {
        single<SunsetApi> {
            // Same inline Retrofit pattern as WidgetApi, without the Rx error adapter.
            val retrofit = Retrofit.Builder()
                .client(get())
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofit.create(SunsetApi::class.java)
        }
        single<SunsetRepository> {
            SunsetRepository(
                api = get()
            )
        }
        single<SunsetUseCase> {
            SunsetUseCase(
                sunsetRepository = get()
            )
        }
    }

    init {
        // Each of the 28 module properties declared above appears exactly once. Leaving one out
        // makes every definition that depends on its types fail on first lookup rather than at
        // startup, because Koin resolves lazily.
        allModules =
            listOf(
                mainModule,
                helpModule,
                accountModule,
                tariffDetailModule,
                topupModule,
                sessionModule,
                localDataSourceModule,
                remoteDataSourceModule,
                loginModule,
                multiUserModule,
                bookableContentModule,
                startupModule,
                homeModule,
                webAccessModule,
                weakPasswordModule,
                renewSessionModule,
                activationModule,
                postboxModule,
                databaseModule,
                widgetModule,
                ratingModule,
                emailVerificationModule,
                customerDataModule,
                spinWheelModule,
                campaignModule,
                footnoteModule,
                featureFlagModule,
                sunsetModule
            )
    }

    //create ok http client for interceptors
    private fun createOkHttpClient(interceptor: AuthorizationInterceptor, authenticator: RefreshAuthenticator): OkHttpClient {
        // Starts from a fresh builder. Production narrows the TLS setup, and one named environment
        // gets longer timeouts and is passed through a helper. The interceptor and authenticator
        // are attached last, so they land on whichever builder the helper returned.
        var httpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()
        //add cipher suites to security configuration
        if (EnvironmentHelper.isProductionEnvironment()) {
            // Starts from MODERN_TLS and replaces its cipher suites with
            // EnvironmentHelper.OUR_CIPHER_SUITES, so a connection fails when the device and
            // server share none of the listed suites.
            val spec: ConnectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .cipherSuites(*EnvironmentHelper.OUR_CIPHER_SUITES)
                    .build()
            // Replacing the whole list also drops OkHttp's default cleartext spec, so in
            // production plain http URLs are refused and only TLS with the listed suites is used.
            httpClient.connectionSpecs(listOf(spec))
        }
        //longer timeouts and extra TLS setup for this environment
        if (EnvironmentHelper.isOatInovexEnvironment()) {
            // These 60 seconds replace OkHttp's 10-second default. Connect, write and read limits
            // apply separately and no overall call timeout is set, so one slow call can run well
            // past 60 seconds in total.
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.writeTimeout(60, TimeUnit.SECONDS)
            httpClient.readTimeout(60, TimeUnit.SECONDS)

            // The result is reassigned because the helper returns the builder that the following
            // calls must configure. That is why httpClient is a var.
            httpClient = OkHttpClientBuilderHelper.getOkHttpClientForOatEnvironment(httpClient)
        }
        //auth interceptor
        httpClient.addInterceptor(interceptor)
        //custom authenticator
        httpClient.authenticator(authenticator)
        // The single stores this one built client; the builder is not kept, so no later change can
        // reach the client.
        return httpClient.build()
    }
    /**
     * Inline with a reified T so that T::class.java can name the interface at run time. Every
     * caller in this object passes true for addRxAdapter, which matches the default.
     */
    private inline fun <reified T> createWebService(client: OkHttpClient,
                                                    addRxAdapter: Boolean = true): T {
        // HostHelper.getBaseUrl() is read when the service's single is first resolved, so each
        // service keeps the base URL returned at that moment. Retrofit rejects a base URL whose
        // path does not end with a slash.
        val retrofitBuilder = Retrofit.Builder()
                .client(client)
                .baseUrl(HostHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())

        //by default we add the webcall adapter, but we can disable it if needed.
        if (addRxAdapter)
            // Retrofit.Builder mutates itself and returns itself, so the result needs no
            // reassignment. With the flag false, the service gets only Retrofit's built-in call
            // adapters.
            retrofitBuilder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        val retrofit : Retrofit = retrofitBuilder.build()
        // T must be an interface or create throws IllegalArgumentException; each interface
        // method's annotations are parsed when that method is first called.
        return retrofit.create(T::class.java)
    }
    private fun sharedPreferences(context: Context): SharedPreferences {
        // Uses the app's default preferences file for the given context, so every reader of the
        // SharedPreferences single works on that one file.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Returns the same list instance on every call; loading it into Koin is what makes
     * cross-module get() lookups resolve.
     */
    fun getAllModules(): List<Module> {
        return allModules
    }
}
