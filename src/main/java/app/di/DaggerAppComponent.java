/*
 * Builds the app's dependency graph as nested components. DaggerAppComponent.builder() takes the
 * required ApplicationContextModule, adds default database and network modules when none are set,
 * and constructs AppComponentImpl, whose SwitchingProvider fields create and cache one object per
 * shared binding. Service, activity-retained, activity, fragment and view-model components are
 * reached through builders that keep references to their parent components and read shared objects
 * back through them. View models are created on request by ViewModelSwitchingProvider, and
 * ActivityComponentImpl publishes the same nine class-name keys. Most inject methods are empty;
 * NotificationListener, ImageCategoryFragment, ImageLoadTarget and SearchTask are the ones given
 * objects.
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.example.translateall.TranslateAllMainActivity;
import com.example.translateall.TranslateNavigatorActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.library.wallpaper.data.FavoritesDataBase;
import com.library.wallpaper.remote.Api;
import com.library.wallpaper.ui.WallpaperActivity;
import com.library.wallpaper.ui.home.HomePagerFragment;
import com.library.wallpaper.ui.list.ImageCategoryFragment;
import com.library.wallpaper.ui.preview.PreviewFragment;
import com.library.wallpaper.ui.preview.WallpaperChooseDialog;
import com.selvevik.securemessaging.communication.App;
import com.selvevik.securemessaging.communication.data.local.PackageDatabase;
import com.selvevik.securemessaging.communication.presentation.AnalysisFragment;
import com.selvevik.securemessaging.communication.presentation.FavouriteAppsFragment;
import com.selvevik.securemessaging.communication.presentation.MainActivity;
import com.selvevik.securemessaging.communication.presentation.SettingsFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import lib.module.chat.ChatMainActivity;
import lib.module.chat.service.NotificationListener;
import lib.module.chat.ui.ChatFragment;
import lib.module.chat.ui.ChatTranslateFragment;
import lib.module.chat.ui.MessageItemFragment;
import lib.module.conversation.ConversationFragment;
import lib.module.core.database.AppDatabase;
import lib.module.translate.ui.menu.FavoriteFragment;
import lib.module.translate.ui.menu.HistoryFragment;
import lib.module.translate.ui.translate.TranslateFragment;

import app.database.DaoModule;
import app.database.PackageDatabaseModule;
import app.database.RepositoryModule;

import dao.MessageDao;

import repository.MessageRepository;

import storage.ChatDaoHolder;
import storage.ChatDatabaseHolder;

import chatmodule.ConverterBindings;
import chatmodule.DaoBindings;
import chatmodule.DaoProviderBindings;
import chatmodule.DatabaseBindingsA;
import chatmodule.MapperBindings;

import chatrepository.ChatDatabaseSource;
import chatrepository.RemoteDataHolder;

import chatscreens.ChatEvent;
import chatscreens.ChatMessage;
import chatscreens.ChatStatus;
import chatscreens.NavigationArgs;

import chatservice.NotificationInjector;

import wallpapermodule.ApiProvider;
import wallpapermodule.DatabaseModule;
import wallpapermodule.FavoritesDaoProvider;
import wallpapermodule.FavoritesRepositoryFactory;
import wallpapermodule.NetworkModule;
import wallpapermodule.RemoteDataSourceProvider;
import wallpapermodule.RepositoryProvider;
import wallpapermodule.ServiceProvider;

import favorites.TokenProvider;

import imagelist.ImageCategoryViewModel;

import common.ChatRepository;

import preference.CategoriesViewModel;
import preference.PreferenceModel;

import Y9.ViewModelBinding;

import aa.SearchBinding;
import search.FavoriteImagesViewModel;
import search.SearchTask;

import da.Injector;
import da.TranslateBinding;

import dc.PackageChangeBinding;

import fa.ChatBinding;

import ga.ImageBinding;
import image.ImageLoadTarget;
import image.RandomViewModel;

import pa.TranslatorProvider;

import pages.PageFragment;

import screens.ScreenFragment;

import translate.chat.TranslateFragment2;

import shared.ChatRepositoryProvider;

import usecase.PackageListUseCase;
import usecase.PackageStatsUseCase;
import usecase.PackageUpdateUseCase;
import usecase.PackageUseCase;

import xc.PresenterBinding;
import xc.PresenterC;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import viewmodel.ChatViewModel;

import lib.module.core.viewmodel.LanguageViewModel;
import lib.module.core.viewmodel.TranslationHistoryViewModel;

/**
 * Holds no state: it groups the component classes below and the static builder() that
 * BaseApplication's ComponentSupplier calls to start a graph.
 */
public abstract class DaggerAppComponent {
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects modules for one AppComponentImpl; only applicationContextModule has a setter, so
     * databaseModule and networkModule stay null unless assigned directly, and build() then
     * creates default ones.
     */
    public static final class AppComponentBuilder {
        public ApplicationContextModule applicationContextModule;
        public DatabaseModule databaseModule;
        public NetworkModule networkModule;

        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException for a null module, so the field is either
            // unset or non-null; the later requirement check only fails when this setter was
            // skipped.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when applicationContextModule(...) was never called;
            // SwitchingProvider cases 1, 8 and 9 and several view models take the context or
            // application from that module.
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Each build() returns a separate component with its own DoubleCheck caches; building
            // twice from one builder shares the module objects but not the cached bindings.
            return new AppComponentImpl(this.applicationContextModule, this.databaseModule, this.networkModule);
        }

        public AppComponentBuilder() {
        }
    }

    /**
     * Root component for the application; its twelve Provider fields hold the app-wide bindings,
     * and every child builder it returns carries this instance so children reach those same cached
     * objects.
     */
    public static final class AppComponentImpl extends AppComponent {
        public Provider favoritesDataBaseProvider;
        public Provider tokenProviderProvider;
        public Provider okHttpClientProvider;
        public Provider gsonProvider;
        public Provider retrofitProvider;
        public Provider apiProvider;
        public Provider appDatabaseProvider;
        public Provider chatDatabaseHolderProvider;
        public Provider remoteDataHolderProvider;
        public Provider packageDatabaseProvider;
        public Provider chatDaoHolderProvider;
        public Provider chatDatabaseSourceProvider;
        /**
         * Self-reference passed to every SwitchingProvider and child builder; they read modules
         * and sibling providers through it at get() time rather than capturing values when
         * created.
         */
        public final AppComponentImpl appComponentImpl = this;
        public final DatabaseModule databaseModule;
        public final ApplicationContextModule applicationContextModule;
        public final NetworkModule networkModule;

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(this.appComponentImpl);
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Empty body: BaseApplication.injectOnce calls this, yet no field of App is assigned here,
         * so the application injection step assigns nothing.
         */
        @Override
        public void inject(App app) {
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(this.appComponentImpl);
        }

        /**
         * Wraps each SwitchingProvider in DoubleCheck.provider, which calls it on the first get()
         * and returns that same object on later calls, making each binding a single instance per
         * component. No binding is created in this method, so the assignment order is free as long
         * as no get() happens before all twelve fields are set; dependencies between ids are
         * resolved inside get() through the fields.
         */
        public final void initialize(ApplicationContextModule applicationContextModule, DatabaseModule databaseModule, NetworkModule networkModule) {
            this.favoritesDataBaseProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 1));
            // Worked example: the first tokenProviderProvider.get() runs case 0, which calls
            // favoritesDataBaseProvider.get(), so case 1 runs too and its result is cached for
            // later callers.
            this.tokenProviderProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 0));
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 4));
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 5));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 3));
            // Chain: apiProvider.get() runs case 2, which needs retrofitProvider (case 3), which
            // needs okHttpClientProvider (case 4) and gsonProvider (case 5); one call creates all
            // four, and each is then reused.
            this.apiProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 2));
            this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 8));
            this.chatDatabaseHolderProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 7));
            // remoteDataHolderProvider (case 6) reads chatDatabaseHolderProvider (case 7), which
            // reads appDatabaseProvider (case 8); chatDaoHolderProvider (case 11) also reads case
            // 8, so both chains end at one shared cached object.
            this.remoteDataHolderProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 6));
            // Case 9 is the PackageDatabase that messageDao() casts its result to; it is cached
            // even though the DAO and repository built on it are not.
            this.packageDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 9));
            this.chatDaoHolderProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 11));
            this.chatDatabaseSourceProvider = DoubleCheck.provider(new SwitchingProvider(this.appComponentImpl, 10));
        }

        /**
         * No caching at this level: each call invokes DaoModule.provideDao again with the cached
         * PackageDatabase from packageDatabaseProvider.
         */
        public final MessageDao messageDao() {
            return DaoModule.provideDao((PackageDatabase) this.packageDatabaseProvider.get());
        }

        /**
         * Also uncached, and called by all four use-case factories in ViewModelComponentImpl; one
         * ChatRepositoryProvider (view-model case 4) therefore calls provideRepository and
         * messageDao four times each.
         */
        public final MessageRepository messageRepository() {
            return RepositoryModule.provideRepository(messageDao());
        }

        public AppComponentImpl(ApplicationContextModule applicationContextModule, DatabaseModule databaseModule, NetworkModule networkModule) {
            this.databaseModule = databaseModule;
            this.applicationContextModule = applicationContextModule;
            this.networkModule = networkModule;
            // The module fields are set before this call because the SwitchingProvider cases read
            // databaseModule, networkModule and applicationContextModule from the component, not
            // from the initialize arguments.
            initialize(applicationContextModule, databaseModule, networkModule);
        }

        /* Creates the application-scoped binding selected by id. */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each case passes modules and already-cached dependencies to a static create or
                // provide method; the numbering matches initialize, so a new binding needs a new
                // id here and a new field there.
                switch (this.id) {
                    case 0:
                        return FavoritesDaoProvider.create(this.appComponentImpl.databaseModule, (FavoritesDataBase) this.appComponentImpl.favoritesDataBaseProvider.get());
                    case 1:
                        // The context is taken from the module on every run of this case, but the
                        // DoubleCheck wrapper on favoritesDataBaseProvider means it runs once per
                        // component.
                        return FavoritesRepositoryFactory.create(this.appComponentImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
                    case 2:
                        return RemoteDataSourceProvider.create(this.appComponentImpl.networkModule, (Retrofit) this.appComponentImpl.retrofitProvider.get());
                    case 3:
                        return RepositoryProvider.create(this.appComponentImpl.networkModule, (OkHttpClient) this.appComponentImpl.okHttpClientProvider.get(), (Gson) this.appComponentImpl.gsonProvider.get());
                    case 4:
                        return ServiceProvider.create(this.appComponentImpl.networkModule);
                    case 5:
                        return ApiProvider.create(this.appComponentImpl.networkModule);
                    case 6:
                        return DaoBindings.create((ChatDatabaseHolder) this.appComponentImpl.chatDatabaseHolderProvider.get());
                    case 7:
                        return DatabaseBindingsA.create((AppDatabase) this.appComponentImpl.appDatabaseProvider.get());
                    case 8:
                        return MapperBindings.create(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
                    case 9:
                        // Unlike cases 1 and 8, which get a Context, this case receives the
                        // Application object itself from the module.
                        return PackageDatabaseModule.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.applicationContextModule));
                    case 10:
                        return ConverterBindings.create((ChatDaoHolder) this.appComponentImpl.chatDaoHolderProvider.get());
                    case 11:
                        return DaoProviderBindings.create((AppDatabase) this.appComponentImpl.appDatabaseProvider.get());
                    default:
                        // An id outside 0 to 11 throws AssertionError carrying that id rather than
                        // handing null to the DoubleCheck cache.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Component for one service; the Service given to its builder is required there but not kept
     * here, and inject only accepts a NotificationListener.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {
        public final ServiceComponentImpl serviceComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(NotificationListener notificationListener) {
            injectNotificationListener(notificationListener);
        }

        public final NotificationListener injectNotificationListener(NotificationListener notificationListener) {
            // The RemoteDataHolder is the cached case 6 object, so every NotificationListener
            // injected from this app component receives the same instance that ChatViewModel
            // (view-model case 1) gets.
            NotificationInjector.inject(notificationListener, (RemoteDataHolder) this.appComponentImpl.remoteDataHolderProvider.get());
            return notificationListener;
        }

        public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Stores only the app component and one lifecycle provider; the SavedStateHandleHolder
     * argument is passed to initialize but not kept.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(this.appComponentImpl, this.activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // DoubleCheck makes this one ActivityRetainedLifecycle per retained component; each
            // ActivityRetainedComponentBuilder.build() creates a new component and so a new
            // lifecycle.
            return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, 0));
        }

        public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.appComponentImpl = appComponentImpl;
            // appComponentImpl is assigned first because initialize hands it to the
            // RetainedSwitchingProvider constructor; the self-reference field is already set by
            // its initializer.
            initialize(savedStateHandleHolder);
        }

        public static final class RetainedSwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final int id;

            public RetainedSwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // initialize creates only a provider with id 0, so any other id is an error.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * One instance per ViewModelBuilder.build(); it keeps the required SavedStateHandle and links
     * to both parent components, and creates its nine provider objects in the constructor.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        public Provider apiViewModelProvider;
        public Provider remoteDataViewModelProvider;
        public Provider tokenViewModelProvider;
        public Provider savedStateViewModelProvider;
        public Provider useCaseViewModelProvider;
        public Provider favoritesViewModelProvider;
        public Provider plainViewModelProvider;
        public Provider applicationViewModelProvider;
        public Provider chatViewModelProvider;
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final SavedStateHandle savedStateHandle;

        @Override
        public Map getHiltViewModelMap() {
            // ImmutableMap's build() throws IllegalArgumentException on a repeated key, and
            // builderWithExpectedSize(9) is only a capacity hint, so adding a view model means a
            // new key, field, id and case, plus the matching entry in
            // ActivityComponentImpl.getViewModelKeys.
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(9).put(ClassNames.Y9_d, this.apiViewModelProvider).put(ClassNames.dc_a, this.remoteDataViewModelProvider)
                    .put(ClassNames.aa_c, this.tokenViewModelProvider).put(ClassNames.da_e, this.savedStateViewModelProvider)
                    .put(ClassNames.pa_s0, this.useCaseViewModelProvider).put(ClassNames.fa_k, this.favoritesViewModelProvider)
                    .put(ClassNames.ga_b, this.plainViewModelProvider).put(ClassNames.xc_n, this.applicationViewModelProvider)
                    .put(ClassNames.xc_p, this.chatViewModelProvider).build());
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Empty: none of the nine view models is registered for assisted creation.
            return ImmutableMap.of();
        }

        /**
         * Unlike the application-level fields, these providers are not passed through
         * DoubleCheck.provider, and ViewModelSwitchingProvider.get builds with new, so every get
         * yields a new view model. The lifecycle argument is not kept.
         */
        public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.apiViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 0);
            this.remoteDataViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 1);
            this.tokenViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 2);
            this.savedStateViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 3);
            this.useCaseViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 4);
            this.favoritesViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 5);
            this.plainViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 6);
            this.applicationViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 7);
            this.chatViewModelProvider = new ViewModelSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 8);
        }

        /**
         * The four use-case factories each build a new use case around a new messageRepository()
         * result; nothing here is cached, unlike the app-level providers.
         */
        public final PackageUseCase packageUseCase() {
            return new PackageUseCase(this.appComponentImpl.messageRepository());
        }

        public final PackageListUseCase packageListUseCase() {
            return new PackageListUseCase(this.appComponentImpl.messageRepository());
        }

        public final PackageStatsUseCase packageStatsUseCase() {
            return new PackageStatsUseCase(this.appComponentImpl.messageRepository());
        }

        public final PackageUpdateUseCase packageUpdateUseCase() {
            return new PackageUpdateUseCase(this.appComponentImpl.messageRepository());
        }

        public ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            // Assignments come first because initialize passes this.appComponentImpl and
            // this.activityRetainedComponentImpl into each provider's constructor; swapped, the
            // providers would hold null parents.
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /* Creates the view model selected by id. */
        public static final class ViewModelSwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ViewModelComponentImpl viewModelComponentImpl;
            public final int id;

            public ViewModelSwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Ids follow the key order in getHiltViewModelMap(): id 0 builds RandomViewModel, and
                // id 4 builds ChatRepositoryProvider. Cases 3 and 5 both receive this component's
                // SavedStateHandle, so they share one handle.
                switch (this.id) {
                    case 0:
                        // Api is the app component's cached case 2 object, the same instance case
                        // 3 uses; the context comes straight from the module.
                        return new RandomViewModel((Api) this.appComponentImpl.apiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
                    case 1:
                        return new ChatViewModel((RemoteDataHolder) this.appComponentImpl.remoteDataHolderProvider.get());
                    case 2:
                        // TokenProvider is the app component's cached case 0 object, shared with
                        // cases 3 and 5 and with the fragment inject helpers.
                        return new FavoriteImagesViewModel((TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
                    case 3:
                        return new ImageCategoryViewModel((TokenProvider) this.appComponentImpl.tokenProviderProvider.get(), this.viewModelComponentImpl.savedStateHandle, (Api) this.appComponentImpl.apiProvider.get());
                    case 4:
                        // Four use cases are created for each ChatRepositoryProvider, each
                        // obtaining its own repository through the uncached messageRepository()
                        // and messageDao() chain.
                        return new ChatRepositoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule), this.viewModelComponentImpl.packageUseCase(), this.viewModelComponentImpl.packageUpdateUseCase(), this.viewModelComponentImpl.packageStatsUseCase(), this.viewModelComponentImpl.packageListUseCase());
                    case 5:
                        return new ChatRepository(this.viewModelComponentImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule), (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
                    case 6:
                        return new CategoriesViewModel();
                    case 7:
                        // Passes the Application, not the Context, from the module.
                        return new LanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.applicationContextModule));
                    case 8:
                        // chatDatabaseSourceProvider is app case 10; its first get() also runs
                        // case 11 and, if not yet cached, case 8.
                        return new TranslationHistoryViewModel((ChatDatabaseSource) this.appComponentImpl.chatDatabaseSourceProvider.get());
                    default:
                        // An id outside 0 to 8 throws AssertionError carrying that id.
                        throw new AssertionError(this.id);
                }
            }
        }

        /* View model class names used as map keys. */
        public abstract static class ClassNames {
            public static String da_e = "imagelist.ImageCategoryViewModel";
            public static String dc_a = "viewmodel.ChatViewModel";
            public static String pa_s0 = "shared.ChatRepositoryProvider";
            public static String xc_p = "lib.module.core.viewmodel.TranslationHistoryViewModel";
            public static String fa_k = "common.ChatRepository";
            public static String Y9_d = "image.RandomViewModel";
            public static String aa_c = "search.FavoriteImagesViewModel";
            public static String ga_b = "preference.CategoriesViewModel";
            public static String xc_n = "lib.module.core.viewmodel.LanguageViewModel";
        }
    }

    /**
     * Per-activity component; ActivityBuilder requires the Activity but it is not stored here, and
     * the five activity inject methods assign nothing.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        public final ActivityComponentImpl activityComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new ViewModelBuilder is supplied on each call, and every ViewModelBuilder.build()
            // produces a fresh ViewModelComponentImpl under this activity's retained component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(this.appComponentImpl, this.activityRetainedComponentImpl));
        }

        @Override
        public void injectChatMainActivity(ChatMainActivity chatMainActivity) {
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectTranslateNavigatorActivity(TranslateNavigatorActivity translateNavigatorActivity) {
        }

        @Override
        public void injectTranslateAllMainActivity(TranslateAllMainActivity translateAllMainActivity) {
        }

        @Override
        public void injectWallpaperActivity(WallpaperActivity wallpaperActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment builders get all three parents, which is how FragmentComponentImpl can
            // forward to this activity component.
            return new FragmentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl);
        }

        /**
         * Values are whatever each binding's create() returns, typed as Boolean by the map
         * builder; the KeyNames strings must stay equal to ClassNames, because both maps are
         * looked up by class name.
         */
        public Map getViewModelKeys() {
            // Same nine keys as ViewModelComponentImpl.getHiltViewModelMap(), but the values come
            // from each binding's create() instead of a provider field.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(KeyNames.Y9_d, ViewModelBinding.create()).put(KeyNames.dc_a, PackageChangeBinding.create())
                    .put(KeyNames.aa_c, SearchBinding.create()).put(KeyNames.da_e, TranslateBinding.create())
                    .put(KeyNames.pa_s0, TranslatorProvider.create()).put(KeyNames.fa_k, ChatBinding.create())
                    .put(KeyNames.ga_b, ImageBinding.create()).put(KeyNames.xc_n, PresenterBinding.create())
                    .put(KeyNames.xc_p, PresenterC.create()).build());
        }

        public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /* View model class names used as key-set entries. */
        public abstract static class KeyNames {
            /**
             * Same nine strings as ClassNames in a different order; a renamed or moved view model
             * class needs both lists changed.
             */
            public static String ga_b = "preference.CategoriesViewModel";
            public static String aa_c = "search.FavoriteImagesViewModel";
            public static String Y9_d = "image.RandomViewModel";
            public static String pa_s0 = "shared.ChatRepositoryProvider";
            public static String da_e = "imagelist.ImageCategoryViewModel";
            public static String dc_a = "viewmodel.ChatViewModel";
            public static String xc_p = "lib.module.core.viewmodel.TranslationHistoryViewModel";
            public static String xc_n = "lib.module.core.viewmodel.LanguageViewModel";
            public static String fa_k = "common.ChatRepository";
        }
    }

    /**
     * Per-fragment component: three of its inject methods (for ImageLoadTarget, SearchTask and
     * ImageCategoryFragment) pass the cached TokenProvider to Injector.inject through helper
     * methods; all others have empty bodies.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        /**
         * Returns its argument after injection; it is reached from injectImageCategory.
         */
        public final ImageCategoryFragment injectImageCategoryFragment(ImageCategoryFragment imageCategoryFragment) {
            Injector.inject(imageCategoryFragment, (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
            return imageCategoryFragment;
        }

        public final ImageLoadTarget injectImageFragment(ImageLoadTarget imageLoadTarget) {
            Injector.inject(imageLoadTarget, (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
            return imageLoadTarget;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the hosting activity's component, so fragments use the same view-model
            // keys and the activity's retained component.
            return this.activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectImageLoadTarget(ImageLoadTarget imageLoadTarget) {
            injectImageFragment(imageLoadTarget);
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
        }

        @Override
        public void injectChatTranslateFragment(ChatTranslateFragment chatTranslateFragment) {
        }

        @Override
        public void injectWallpaperChooseDialog(WallpaperChooseDialog wallpaperChooseDialog) {
        }

        @Override
        public void injectTranslateFragment(TranslateFragment translateFragment) {
        }

        @Override
        public void injectPreferenceModel(PreferenceModel preferenceModel) {
        }

        @Override
        public void injectChatEvent(ChatEvent chatEvent) {
        }

        @Override
        public void injectConversationFragment(ConversationFragment conversationFragment) {
        }

        @Override
        public void injectSearch(SearchTask searchTask) {
            injectSearchTask(searchTask);
        }

        @Override
        public void injectFavouriteAppsFragment(FavouriteAppsFragment favouriteAppsFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectMessageItemFragment(MessageItemFragment messageItemFragment) {
        }

        @Override
        public void injectChatMessage(ChatMessage chatMessage) {
        }

        @Override
        public void injectScreenFragment(ScreenFragment screenFragment) {
        }

        @Override
        public void injectImageCategory(ImageCategoryFragment imageCategoryFragment) {
            injectImageCategoryFragment(imageCategoryFragment);
        }

        @Override
        public void injectHistoryFragment(HistoryFragment historyFragment) {
        }

        @Override
        public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
        }

        @Override
        public void injectTranslateFragment2(TranslateFragment2 translateFragment2) {
        }

        @Override
        public void injectNavigationArgs(NavigationArgs navigationArgs) {
        }

        @Override
        public void injectAnalysisFragment(AnalysisFragment analysisFragment) {
        }

        @Override
        public void injectPageFragment(PageFragment pageFragment) {
        }

        @Override
        public void injectChatStatus(ChatStatus chatStatus) {
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
        }

        @Override
        public void injectHomePagerFragment(HomePagerFragment homePagerFragment) {
        }

        public final SearchTask injectSearchTask(SearchTask searchTask) {
            Injector.inject(searchTask, (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
            return searchTask;
        }

        /**
         * The Fragment argument is checked by FragmentBuilder but not kept; only the parent links
         * are stored.
         */
        public FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException if service(...) was not called; the setter itself
            // rejects null with NullPointerException, so the two checks cover different mistakes.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.appComponentImpl, this.service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ViewModelComponent build() {
            // Both inputs are required: a missing savedStateHandle fails first, then a missing
            // viewModelLifecycle, each with IllegalStateException.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() returns a new component, so calling it twice with the same handle
            // gives two sets of view-model providers sharing that handle.
            return new ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.savedStateHandle, this.viewModelLifecycle);
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        public ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponent build() {
            // Fails with IllegalStateException unless fragment(...) was called.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails unless activity(...) was called; the activity is passed on, but
            // ActivityComponentImpl does not keep it.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }

        public ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedComponent build() {
            // Requires savedStateHandleHolder(...) first; each build then gives a retained
            // component with its own cached lifecycle.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
