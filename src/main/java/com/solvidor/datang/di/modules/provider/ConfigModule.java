package com.solvidor.datang.di.modules.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.App;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.interceptor.HeaderInterceptor;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.interceptor.ParamsInterceptor;
import com.solvidor.datang.data.interceptor.PrivateHostSelectionInterceptor;
import com.solvidor.datang.data.interceptor.PrivateParamsInterceptor;
import com.solvidor.datang.data.interceptor.ResponseConverterFactory;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;
import com.solvidor.datang.receiver.strategy.plugin.DistributionPlugin;
import com.solvidor.datang.receiver.strategy.plugin.EntrustPlugin;
import com.solvidor.datang.receiver.strategy.plugin.HelloPlugin;
import com.solvidor.datang.receiver.strategy.plugin.NewBuildQRCodePlugin;
import com.solvidor.datang.receiver.strategy.plugin.PushLogPlugin;
import com.solvidor.datang.receiver.strategy.plugin.RenterScanPlugin;
import com.solvidor.datang.receiver.strategy.plugin.ShieldPlugin;
import com.solvidor.datang.receiver.strategy.plugin.SysYunXinPushCommonPlugin;
import com.solvidor.datang.receiver.strategy.plugin.VrPutPlugin;
import com.solvidor.datang.utils.BooleanConvertTypeAdapter;
import com.solvidor.datang.utils.UriTypeAdapter;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Application-wide bindings: the Application itself, Gson, preferences, the Room database, the
 * OkHttp clients and Retrofit instances, and the push plugin registry. Created by
 * ApplicationComponent.Builder.seedInstance with the App, so every module gets the Application
 * from here.
 * <p>
 * Server addresses are settings, never fixed hosts. The main address is the system property
 * {@value #PROPERTY_SERVER}; without it the placeholder {@value #PLACEHOLDER_SERVER}, which
 * HostSelectionInterceptor replaces by the domain the server hands out (CommonRepository.getDomain).
 * The private deployment's address is {@value #PROPERTY_SERVER_PRIVATE}, else the placeholder that
 * PrivateHostSelectionInterceptor replaces by the company's customUrl. The other named instances
 * (small store, FaFa web, and the per-developer back ends used while testing) read
 * {@value #PROPERTY_SERVER}.&lt;name&gt; and fall back to the main address.
 */
@Module(includes = {ServiceModule.class, DaoSessionModule.class})
public class ConfigModule {

    public static final String PROPERTY_SERVER = "datang.server";
    public static final String PROPERTY_SERVER_PRIVATE = "datang.server.private";
    public static final String PLACEHOLDER_SERVER = "http://api.example/";
    /**
     * Root of the private host: PrivateService paths start with hftCoreWeb/, so the URLs begin with
     * the prefix PrivateHostSelectionInterceptor looks for.
     */
    public static final String PLACEHOLDER_SERVER_PRIVATE = "http://192.168.5.172:8080/";

    public static final String NAMED_PRIVATE = "private";
    public static final String NAMED_NO_ENCRYPT = "noEncrypt";
    public static final String NAMED_SMALL_STORE = "smallStore";
    public static final String NAMED_FAFA_WEB = "fafaWeb";
    public static final String NAMED_FLJ = "flj";
    public static final String NAMED_FLJL = "fljl";
    public static final String NAMED_GUO_HAO = "guoHao";
    public static final String NAMED_HU_KUN = "huKun";
    public static final String NAMED_LI_GUI_LIANG = "liGuiLiang";
    public static final String NAMED_LIUCHENG = "liucheng";
    public static final String NAMED_OY = "oy";

    private static final long TIMEOUT_SECONDS = 30;

    private final App mApplication;

    public ConfigModule(App application) {
        this.mApplication = application;
    }

    static String serverUrl() {
        return System.getProperty(PROPERTY_SERVER, PLACEHOLDER_SERVER);
    }

    static String serverUrl(String name) {
        return System.getProperty(PROPERTY_SERVER + "." + name, serverUrl());
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Booleans come as true/false, 0/1 or "0"/"1" depending on the endpoint.
        BooleanConvertTypeAdapter booleanAdapter = new BooleanConvertTypeAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, booleanAdapter)
                .registerTypeAdapter(boolean.class, booleanAdapter)
                .registerTypeHierarchyAdapter(Uri.class, new UriTypeAdapter())
                .create();
    }

    /**
     * The "hft" file: the same one GsonResponseBodyConverter and SharedPreferencesUtils read.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return mApplication.getSharedPreferences(SharedPreferencesUtils.fileName, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase() {
        return AppDatabase.create(mApplication);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    ResponseConverterFactory provideResponseConverterFactory(Gson gson, SharedPreferences preferences) {
        return ResponseConverterFactory.create(gson, preferences);
    }

    /**
     * The host is switched first, then whole URLs are swapped, the headers added and the body
     * encrypted; the log sees the request as it goes out.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
                                     HostSelectionInterceptor hostSelectionInterceptor, ParamsInterceptor paramsInterceptor,
                                     AppointUrlInterceptor appointUrlInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(appointUrlInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Same as the main client without the ParamsInterceptor, so bodies go out as plain JSON.
     */
    @Provides
    @Singleton
    @Named(NAMED_NO_ENCRYPT)
    OkHttpClient provideOkHttpClientNoEncrypt(HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
                                              HostSelectionInterceptor hostSelectionInterceptor, ParamsInterceptor paramsInterceptor,
                                              AppointUrlInterceptor appointUrlInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(appointUrlInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named(NAMED_PRIVATE)
    OkHttpClient providePrivateOkHttpClient(HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
                                            PrivateHostSelectionInterceptor hostSelectionInterceptor,
                                            PrivateParamsInterceptor paramsInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient, ResponseConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ResponseConverterFactory gsonConverterFactory) {
        return buildRetrofit(serverUrl(), okHttpClient, gsonConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_NO_ENCRYPT)
    Retrofit provideRetrofitOfNoEncrypt(@Named(NAMED_NO_ENCRYPT) OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_PRIVATE)
    Retrofit provideRetrofitOfPrivate(@Named(NAMED_PRIVATE) OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(System.getProperty(PROPERTY_SERVER_PRIVATE, PLACEHOLDER_SERVER_PRIVATE), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_SMALL_STORE)
    Retrofit provideRetrofitOfSmallStore(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_SMALL_STORE), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_FAFA_WEB)
    Retrofit provideRetrofitOfFaFaWeb(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_FAFA_WEB), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_FLJ)
    Retrofit provideRetrofitOfFlj(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_FLJ), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_FLJL)
    Retrofit provideRetrofitOfFljl(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_FLJL), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_GUO_HAO)
    Retrofit provideRetrofitOfGuoHao(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_GUO_HAO), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_HU_KUN)
    Retrofit provideRetrofitOfHuKun(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_HU_KUN), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_LI_GUI_LIANG)
    Retrofit provideRetrofitOfLiGuiLiang(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_LI_GUI_LIANG), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_LIUCHENG)
    Retrofit provideRetrofitOfLiucheng(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_LIUCHENG), okHttpClient, responseConverterFactory);
    }

    @Provides
    @Singleton
    @Named(NAMED_OY)
    Retrofit provideRetrofitOfOY(OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
        return buildRetrofit(serverUrl(NAMED_OY), okHttpClient, responseConverterFactory);
    }

    /**
     * One plugin per NIM sender account (NimNotificationReceiver dispatches by the lowercased
     * sender).
     */
    @Provides
    @Singleton
    PushMessagePluginManager providePushMessagePluginModule(RentInstalmentRepository rentInstalmentRepository) {
        PushMessagePluginManager manager = new PushMessagePluginManager();
        manager.addPlugin(new DistributionPlugin());
        manager.addPlugin(new EntrustPlugin());
        manager.addPlugin(new PushLogPlugin());
        manager.addPlugin(new RenterScanPlugin(rentInstalmentRepository));
        manager.addPlugin(new ShieldPlugin());
        manager.addPlugin(new SysYunXinPushCommonPlugin());
        manager.addPlugin(new NewBuildQRCodePlugin());
        manager.addPlugin(new VrPutPlugin());
        manager.addPlugin(new HelloPlugin());
        return manager;
    }
}
