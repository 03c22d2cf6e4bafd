package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.example.translateall.TranslateAllMainActivity;
import com.example.translateall.TranslateNavigatorActivity;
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

import messagedata.MessageDao;
import messagemodule.MessageDaoFactory;
import messagemodule.MessageRepositoryFactory;
import messagemodule.PackageDatabaseFactory;
import messagerepository.MessageRepository;

import chatdao.ChatDaoHolder;
import chatdao.ChatDatabaseHolder;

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

import wallpaperdata.TokenProvider;

import Y9.PreferenceModel;
import Y9.ViewModelBinding;

import aa.SearchBinding;
import aa.SearchTask;

import da.Injector;
import da.TranslateBinding;

import dc.PackageChangeBinding;

import fa.ChatBinding;

import ga.ImageBinding;
import ga.ImageLoadTarget;

import pa.TranslatorProvider;
import pa.s0_2;

import pages.PageFragment;

import screens.ScreenFragment;

import translate.chat.TranslateFragment2;

import usecase.PackageListUseCase;
import usecase.PackageStatsUseCase;
import usecase.PackageUpdateUseCase;
import usecase.PackageUseCase;

import xc.PresenterBinding;
import xc.PresenterC;

import retrofit2.Retrofit;

/**
 * Object graph for the application. Components nest as application, then activity-retained, then
 * activity or view model, then fragment. Each inner component keeps references to the outer ones
 * it was built from and reaches shared bindings through them.
 */
public abstract class DaggerAppComponent {
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builder for the application component. Only the context module has to come from the caller;
     * the other two modules fall back to fresh instances in build.
     */
    public static final class AppComponentBuilder {
        public bb.a_2 applicationContextModule;
        public DatabaseModule databaseModule;
        public NetworkModule networkModule;

        public AppComponentBuilder applicationContextModule(bb.a_2 applicationContextModule) {
            this.applicationContextModule = (bb.a_2) db.c_2.b(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // The context module has no default here, unlike the two modules below, so it has to
            // be supplied through applicationContextModule before build.
            db.c_2.a(this.applicationContextModule, bb.a_2.class);
            // A default is created only when nothing was assigned to the public field beforehand,
            // so a module set by the caller is kept.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new AppComponentImpl(this.applicationContextModule, this.databaseModule, this.networkModule);
        }

        public AppComponentBuilder() {
        }
    }

    /**
     * Application-level component. It holds one provider field per application binding, and the
     * constructor fills them through initialize.
     */
    public static final class AppComponentImpl extends AppComponent {
        public db.d_2 favoritesDataBaseProvider;
        public db.d_2 tokenProviderProvider;
        public db.d_2 okHttpClientProvider;
        public db.d_2 gsonProvider;
        public db.d_2 retrofitProvider;
        public db.d_2 apiProvider;
        public db.d_2 appDatabaseProvider;
        public db.d_2 chatDatabaseHolderProvider;
        public db.d_2 remoteDataHolderProvider;
        public db.d_2 packageDatabaseProvider;
        public db.d_2 chatDaoHolderProvider;
        public db.d_2 chatDatabaseSourceProvider;
        /**
         * Self reference handed to every nested provider and builder so they all reach this same
         * component.
         */
        public final AppComponentImpl appComponentImpl = this;
        public final DatabaseModule databaseModule;
        public final bb.a_2 applicationContextModule;
        public final NetworkModule networkModule;

        @Override
        public Ya.d_2 a() {
            return new ServiceComponentBuilder(this.appComponentImpl);
        }

        @Override
        public Set b() {
            return O7.y_2.w();
        }

        @Override
        public void inject(App app) {
        }

        @Override
        public Ya.b_2 d() {
            return new ActivityRetainedComponentBuilder(this.appComponentImpl);
        }

        /**
         * Each SwitchingProvider reads its sibling fields only when get runs, so all twelve fields
         * must be assigned before any get. A get during this method would find null in the fields
         * not yet set. Ids do not follow field order: tokenProviderProvider uses id 0 and
         * favoritesDataBaseProvider uses id 1. A new binding needs a field here and a matching
         * case in SwitchingProvider.get.
         */
        public final void initialize(bb.a_2 applicationContextModule, DatabaseModule databaseModule, NetworkModule networkModule) {
            this.favoritesDataBaseProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 1));
            this.tokenProviderProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 0));
            this.okHttpClientProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 4));
            this.gsonProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 5));
            this.retrofitProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 3));
            this.apiProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 2));
            this.appDatabaseProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 8));
            this.chatDatabaseHolderProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 7));
            this.remoteDataHolderProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 6));
            this.packageDatabaseProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 9));
            this.chatDaoHolderProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 11));
            this.chatDatabaseSourceProvider = db.a_2.a(new SwitchingProvider(this.appComponentImpl, 10));
        }

        /**
         * Goes through the factory on every call; only the package database comes from the shared
         * provider field.
         */
        public final MessageDao messageDao() {
            return MessageDaoFactory.provide((PackageDatabase) this.packageDatabaseProvider.get());
        }

        /**
         * Each call builds its repository on top of a fresh messageDao() call.
         */
        public final MessageRepository messageRepository() {
            return MessageRepositoryFactory.provide(messageDao());
        }

        /**
         * The module fields are assigned before initialize, because the switching providers read
         * them from this component once get is invoked.
         */
        public AppComponentImpl(bb.a_2 applicationContextModule, DatabaseModule databaseModule, NetworkModule networkModule) {
            this.databaseModule = databaseModule;
            this.applicationContextModule = applicationContextModule;
            this.networkModule = networkModule;
            initialize(applicationContextModule, databaseModule, networkModule);
        }

        /* Creates the application-scoped binding selected by id. */
        public static final class SwitchingProvider implements db.d_2 {
            public final AppComponentImpl appComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Dependency chains by id: 0 needs 1; 2 needs 3, which needs 4 and 5; 6 needs 7,
                // which needs 8; 10 needs 11, which also needs 8; 9 stands alone. A case must
                // never call get on a field whose chain leads back to its own id, or get recurses
                // until the stack overflows.
                switch (this.id) {
                    case 0:
                        return FavoritesDaoProvider.create(this.appComponentImpl.databaseModule, (FavoritesDataBase) this.appComponentImpl.favoritesDataBaseProvider.get());
                    case 1:
                        return FavoritesRepositoryFactory.create(this.appComponentImpl.databaseModule, bb.c_2.a(this.appComponentImpl.applicationContextModule));
                    case 2:
                        return RemoteDataSourceProvider.create(this.appComponentImpl.networkModule, (Retrofit) this.appComponentImpl.retrofitProvider.get());
                    case 3:
                        return RepositoryProvider.create(this.appComponentImpl.networkModule, (Bc.z_2) this.appComponentImpl.okHttpClientProvider.get(), (Gson) this.appComponentImpl.gsonProvider.get());
                    case 4:
                        return ServiceProvider.create(this.appComponentImpl.networkModule);
                    case 5:
                        return ApiProvider.create(this.appComponentImpl.networkModule);
                    case 6:
                        return DaoBindings.create((ChatDatabaseHolder) this.appComponentImpl.chatDatabaseHolderProvider.get());
                    case 7:
                        return DatabaseBindingsA.create((AppDatabase) this.appComponentImpl.appDatabaseProvider.get());
                    case 8:
                        return MapperBindings.create(bb.c_2.a(this.appComponentImpl.applicationContextModule));
                    case 9:
                        return PackageDatabaseFactory.provide(bb.b_2.a(this.appComponentImpl.applicationContextModule));
                    case 10:
                        return ConverterBindings.create((ChatDaoHolder) this.appComponentImpl.chatDaoHolderProvider.get());
                    case 11:
                        return DaoProviderBindings.create((AppDatabase) this.appComponentImpl.appDatabaseProvider.get());
                    default:
                        // initialize assigns only ids 0 through 11; any other id fails here with
                        // the id as the message.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Service-level component. The service passed to the constructor is not stored.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {
        public final ServiceComponentImpl serviceComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(NotificationListener notificationListener) {
            injectNotificationListener(notificationListener);
        }

        /**
         * The listener receives the binding of id 6, which pulls in the chat database holder (id
         * 7) and through it the app database (id 8).
         */
        public final NotificationListener injectNotificationListener(NotificationListener notificationListener) {
            NotificationInjector.inject(notificationListener, (RemoteDataHolder) this.appComponentImpl.remoteDataHolderProvider.get());
            return notificationListener;
        }

        public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Activity-retained component. Its single provider does not depend on any application binding.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        public db.d_2 activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public Ya.a_2 a() {
            return new ActivityBuilder(this.appComponentImpl, this.activityRetainedComponentImpl);
        }

        @Override
        public Ua.a_2 b() {
            return (Ua.a_2) this.activityRetainedLifecycleProvider.get();
        }

        /**
         * The holder argument is not used by this method.
         */
        public final void initialize(ab.g_2 savedStateHandleHolder) {
            this.activityRetainedLifecycleProvider = db.a_2.a(new RetainedSwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, 0));
        }

        public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, ab.g_2 savedStateHandleHolder) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolder);
        }

        public static final class RetainedSwitchingProvider implements db.d_2 {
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
                // id 0 is the only one created in this component; anything else fails with the id
                // as the message.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                return ab.c_2.a();
            }
        }
    }

    /**
     * View model component, one per SavedStateHandle and lifecycle pair given to ViewModelBuilder.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        public db.d_2 apiViewModelProvider;
        public db.d_2 remoteDataViewModelProvider;
        public db.d_2 tokenViewModelProvider;
        public db.d_2 savedStateViewModelProvider;
        public db.d_2 useCaseViewModelProvider;
        public db.d_2 favoritesViewModelProvider;
        public db.d_2 plainViewModelProvider;
        public db.d_2 applicationViewModelProvider;
        public db.d_2 chatViewModelProvider;
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final SavedStateHandle savedStateHandle;

        @Override
        public Map a() {
            // The 9 passed here matches the nine entries chained below. Adding a view model means
            // raising it and adding an entry here, a ClassNames key and a KeyNames key in
            // ActivityComponentImpl.
            return db.b_2.b(O7.w_2.d(9).f(ClassNames.Y9_d, this.apiViewModelProvider).f(ClassNames.dc_a, this.remoteDataViewModelProvider)
                    .f(ClassNames.aa_c, this.tokenViewModelProvider).f(ClassNames.da_e, this.savedStateViewModelProvider)
                    .f(ClassNames.pa_s0, this.useCaseViewModelProvider).f(ClassNames.fa_k, this.favoritesViewModelProvider)
                    .f(ClassNames.ga_b, this.plainViewModelProvider).f(ClassNames.xc_n, this.applicationViewModelProvider)
                    .f(ClassNames.xc_p, this.chatViewModelProvider).a());
        }

        @Override
        public Map b() {
            return O7.w_2.n();
        }

        /**
         * Unlike the application-level fields, these providers are not passed through db.a_2.a,
         * and ViewModelSwitchingProvider.get builds with new, so every get yields a new view
         * model. The lifecycle argument is not kept.
         */
        public final void initialize(SavedStateHandle savedStateHandle, Ua.c_2 viewModelLifecycle) {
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
         * Each of the four use-case methods makes its own messageRepository() call, so case 4
         * below leads to four separate repository and DAO factory calls.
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

        public ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, Ua.c_2 viewModelLifecycle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /* Creates the view model selected by id. */
        public static final class ViewModelSwitchingProvider implements db.d_2 {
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
                // Ids follow the key order in a(): id 0 is keyed "Y9.d", and id 4 builds s0_2
                // under "pa.s0". Cases 3 and 5 both receive this component's SavedStateHandle, so
                // they share one handle.
                switch (this.id) {
                    case 0:
                        return new Y9.d_2((Api) this.appComponentImpl.apiProvider.get(), bb.c_2.a(this.appComponentImpl.applicationContextModule));
                    case 1:
                        return new dc.a_2((RemoteDataHolder) this.appComponentImpl.remoteDataHolderProvider.get());
                    case 2:
                        return new aa.c_2((TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
                    case 3:
                        return new da.e_2((TokenProvider) this.appComponentImpl.tokenProviderProvider.get(), this.viewModelComponentImpl.savedStateHandle, (Api) this.appComponentImpl.apiProvider.get());
                    case 4:
                        return new s0_2(bb.c_2.a(this.appComponentImpl.applicationContextModule), this.viewModelComponentImpl.packageUseCase(), this.viewModelComponentImpl.packageUpdateUseCase(), this.viewModelComponentImpl.packageStatsUseCase(), this.viewModelComponentImpl.packageListUseCase());
                    case 5:
                        return new fa.k_2(this.viewModelComponentImpl.savedStateHandle, bb.c_2.a(this.appComponentImpl.applicationContextModule), (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
                    case 6:
                        return new ga.b_2();
                    case 7:
                        return new xc.n_2(bb.b_2.a(this.appComponentImpl.applicationContextModule));
                    case 8:
                        return new xc.p_2((ChatDatabaseSource) this.appComponentImpl.chatDatabaseSourceProvider.get());
                    default:
                        // initialize assigns only ids 0 through 8; any other id fails here with
                        // the id as the message.
                        throw new AssertionError(this.id);
                }
            }
        }

        /* View model class names used as map keys. */
        public abstract static class ClassNames {
            /**
             * Every string here has to equal the KeyNames entry of the same name in
             * ActivityComponentImpl, since both maps cover the same nine view models.
             */
            public static String da_e = "da.e";
            public static String dc_a = "dc.a";
            public static String pa_s0 = "pa.s0";
            public static String xc_p = "xc.p";
            public static String fa_k = "fa.k";
            public static String Y9_d = "Y9.d";
            public static String aa_c = "aa.c";
            public static String ga_b = "ga.b";
            public static String xc_n = "xc.n";
        }
    }

    /**
     * Activity component. The five activity inject methods are empty, so these activities receive
     * no fields from it.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        public final ActivityComponentImpl activityComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public Za.a_2.c_2 a() {
            // Every call creates a new ViewModelBuilder tied to this activity's application and
            // retained components.
            return Za.b_2.a(getViewModelKeys(), new ViewModelBuilder(this.appComponentImpl, this.activityRetainedComponentImpl));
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
        public Ya.c_2 g() {
            return new FragmentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl);
        }

        public Map getViewModelKeys() {
            // Same nine keys as ViewModelComponentImpl.a(), but the values come from each
            // binding's create() instead of a provider field.
            return db.b_2.b(O7.w_2.d(9).f(KeyNames.Y9_d, ViewModelBinding.create()).f(KeyNames.dc_a, PackageChangeBinding.create())
                    .f(KeyNames.aa_c, SearchBinding.create()).f(KeyNames.da_e, TranslateBinding.create())
                    .f(KeyNames.pa_s0, TranslatorProvider.create()).f(KeyNames.fa_k, ChatBinding.create())
                    .f(KeyNames.ga_b, ImageBinding.create()).f(KeyNames.xc_n, PresenterBinding.create())
                    .f(KeyNames.xc_p, PresenterC.create()).a());
        }

        public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /* View model class names used as key-set entries. */
        public abstract static class KeyNames {
            /**
             * These strings must stay identical to ClassNames in ViewModelComponentImpl.
             */
            public static String ga_b = "ga.b";
            public static String aa_c = "aa.c";
            public static String Y9_d = "Y9.d";
            public static String pa_s0 = "pa.s0";
            public static String da_e = "da.e";
            public static String dc_a = "dc.a";
            public static String xc_p = "xc.p";
            public static String xc_n = "xc.n";
            public static String fa_k = "fa.k";
        }
    }

    /**
     * Fragment component. Only ImageCategoryFragment, ImageLoadTarget and SearchTask receive
     * anything: each gets the binding of id 0 as a TokenProvider. The other inject methods are
     * empty.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        public final ImageCategoryFragment injectImageCategoryFragment(ImageCategoryFragment imageCategoryFragment) {
            Injector.inject(imageCategoryFragment, (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
            return imageCategoryFragment;
        }

        public final ImageLoadTarget injectImageFragment(ImageLoadTarget imageLoadTarget) {
            Injector.inject(imageLoadTarget, (TokenProvider) this.appComponentImpl.tokenProviderProvider.get());
            return imageLoadTarget;
        }

        @Override
        public Za.a_2.c_2 a() {
            // Delegates so that fragments use the same view model keys and builder setup as their
            // host activity.
            return this.activityComponentImpl.a();
        }

        @Override
        public void injectImageLoadTarget(ImageLoadTarget imageLoadTarget) {
            injectImageFragment(imageLoadTarget);
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
        }

        @Override
        public void injectChatTranslate(ChatTranslateFragment chatTranslateFragment) {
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

        public FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builder for the service component; it has no default service, so a service has to be set
     * through a before build.
     */
    public static final class ServiceComponentBuilder implements Ya.d_2 {
        public Service service;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ServiceComponent build() {
            db.c_2.a(this.service, Service.class);
            return new ServiceComponentImpl(this.appComponentImpl, this.service);
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = (Service) db.c_2.b(service);
            return this;
        }

        public ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builder for the view model component; neither the handle nor the lifecycle has a default, so
     * both have to be set before build.
     */
    public static final class ViewModelBuilder implements Ya.e_2 {
        public SavedStateHandle savedStateHandle;
        public Ua.c_2 viewModelLifecycle;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ViewModelComponent build() {
            db.c_2.a(this.savedStateHandle, SavedStateHandle.class);
            db.c_2.a(this.viewModelLifecycle, Ua.c_2.class);
            return new ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.savedStateHandle, this.viewModelLifecycle);
        }

        @Override
        public ViewModelBuilder a(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = (SavedStateHandle) db.c_2.b(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelBuilder b(Ua.c_2 viewModelLifecycle) {
            this.viewModelLifecycle = (Ua.c_2) db.c_2.b(viewModelLifecycle);
            return this;
        }

        public ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Builder for the fragment component; the fragment has to be set through a before build.
     */
    public static final class FragmentBuilder implements Ya.c_2 {
        public Fragment fragment;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponent build() {
            db.c_2.a(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        @Override
        public FragmentBuilder a(Fragment fragment) {
            this.fragment = (Fragment) db.c_2.b(fragment);
            return this;
        }

        public FragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builder for the activity component; the activity has to be set through a before build.
     */
    public static final class ActivityBuilder implements Ya.a_2 {
        public Activity activity;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityBuilder a(Activity activity) {
            this.activity = (Activity) db.c_2.b(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            db.c_2.a(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }

        public ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Builder for the activity-retained component; the holder has to be set through a before
     * build.
     */
    public static final class ActivityRetainedComponentBuilder implements Ya.b_2 {
        public ab.g_2 savedStateHandleHolder;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedComponent build() {
            db.c_2.a(this.savedStateHandleHolder, ab.g_2.class);
            return new ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder a(ab.g_2 savedStateHandleHolder) {
            this.savedStateHandleHolder = (ab.g_2) db.c_2.b(savedStateHandleHolder);
            return this;
        }

        public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
