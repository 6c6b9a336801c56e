/*
 * Runs SDK initialization. On its first call, init sets up application-level components on the
 * Init executor, then posts startInit to the UI thread. startInit marks init in progress, stores
 * the options and callback, and runs performInit in the background. performInit checks the ban
 * rules, caches device data, the app key and the channel, and requests the configuration.
 * ConfigRequestCallback parses the result, marks init started, calls onSuccess on the UI thread
 * and applies the settings. Errors go to handleInitError, which either calls onError or schedules
 * a retry with a growing delay. All state is static and shared across threads.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import a.f.b.k;
import a.f.b.n;
import a.f.b.t;
import a.g.c_2;
import a.g_2;
import a.h_2;
import a.i.g;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.InitCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.InitOptions;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintAuctionManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ConnectivityMonitor;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.NetworkMonitor;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdapterUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.IOUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.KotlinExtKt;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.SdkUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.DataCache;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.SharedPreferencesUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.Debugger;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.AdvertisingIdClient;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.AdvertisingIdUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.DeviceUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.ErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUploadManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.ConfigurationHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.Request;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.Response;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Process Mint initialization logic
 *
 */
public final class MintInitManager implements ConnectivityMonitor.ConnectivityListener {
   private static final String TAG = MintInitManager.class.getSimpleName();

   /**
    * Holds the init type code. It starts at 1 and is set to 3 on start, 4 on request failure, 5 on
    * a non-200 response, 6 on an exception or parse failure, and 7 once a config is parsed.
    */
   private static int it = 1;

   /**
    * Counts the retries scheduled by handleInitError. Only initWithCallback with needReset set to
    * true resets it.
    */
   private static volatile int sRetryTimes;
   /**
    * Holds the retry delay in seconds, which doubles once more than three retries have run.
    */
   private static volatile int sRetryDelay = 1;
   /**
    * Set by the first initApplication call. Until then, init goes through initApplication instead
    * of calling startInit directly.
    */
   private static volatile boolean apmInit;

   private static InitOptions sInitOptions;
   private static InitCallback sInitCallback;
   /**
    * True only when the last error came from onRequestFailed, the retryable path.
    * onConnectivityChanged checks it.
    */
   private static volatile boolean sIsInitRetry;
   /**
    * Blocks performInit from starting a second config request while one is pending. It is cleared
    * when the request succeeds or fails, and on a ban error.
    */
   private static volatile boolean isRequestConfig;

   static final g<?>[] $$delegatedProperties = {t.a(new n(MintInitManager.class, "sInitStat", "getSInitStat()J", 0))};

   public static final MintInitManager INSTANCE = new MintInitManager();

   private static final g_2 sInited = h_2.a(InitStartedFlagSupplier.INSTANCE);
   private static final g_2 initReady = h_2.a(InitReadyFlagSupplier.INSTANCE);
   private static final g_2 sInitProgress = h_2.a(InitInProgressFlagSupplier.INSTANCE);
   private static final g_2 sCallbackInvokedFlag = h_2.a(InitSucceededFlagSupplier.INSTANCE);
   private static final c_2<Object, Long> sInitStat$delegate = a.g.a_2.a.a();

   /**
    * Collects every error from every attempt. Nothing clears it, so error 131 lists all earlier
    * failures as well.
    */
   private static final List<Error> ERROR_LIST = new ArrayList<>();

   @Override
   public void onConnectivityChanged(boolean isConnected) {
      // Restarts the request when the network comes back, but only if the last failure was
      // retryable and init is still in progress without having started. performInit itself also
      // refuses while a request is pending.
      if (isConnected && !isInitStarted() && sIsInitRetry && isInitInProgress()) {
         MintPoolExecuter.execute(ExecutorEnum.Init, new Runnable() {
            @Override
            public void run() {
               INSTANCE.performInit();
            }
         });
      }
   }

   private void performInit() {
      try {
         // Skips the request once a config has been applied or while a request is still in flight.
         if (isInitStarted() || isRequestConfig) {
            return;
         }
         isRequestConfig = true;
         Context context = ContextProvider.INSTANCE.getContext();
         // A non-null result from banRun ends init without a retry. The request flag is cleared
         // first so that a later attempt can run.
         Error error = SdkUtil.banRun(context, sInitOptions.getAppKey());
         if (null != error) {
            isRequestConfig = false;
            handleInitError(error, false);
            return;
         }

         DataCache.getInstance().set(DeviceUtil.preFetchDeviceInfo(context));
         DataCache.getInstance().setMEM("AppKey", sInitOptions.getAppKey());
         String channel = sInitOptions.getChannel();
         // A null channel is stored as an empty string.
         DataCache.getInstance().setMEM("AppChannel", channel == null ? "" : channel);

         // The GAID lookup runs asynchronously, and saveAdvertisingId stores its result. The
         // config request below does not wait for it.
         if (AdvertisingIdUtil.getGaid() == null) {// gaid not cached
            AdvertisingIdClient.getGaid(context, new AdvertisingIdClient.AdvertisingListener() {
               @Override
               public void onAdvertisingIdClientFinish(String gaid) {
                  saveAdvertisingId(gaid);
               }
            });
         }

         // Each request gets a new callback that carries the app key used for it.
         ConfigurationHelper.getConfiguration(sInitOptions.getAppKey(), new ConfigRequestCallback(sInitOptions.getAppKey()));
      } catch (Throwable throwable) {
         // Throws the original throwable again unchanged, whether it is checked or not.
         throw rethrow(throwable);
      }
   }

   public static void setInitType(int initType) {
      MintInitManager.it = initType;
   }

   public int getInitType() {
      return it;
   }

   /**
    * Stores the start time in the delegated sInitStat property described by
    * $$delegatedProperties[0].
    */
   private void setInitStartTime(long initStartTime) {
      sInitStat$delegate.a(this, $$delegatedProperties[0], initStartTime);
   }

   /**
    * Each flag getter casts the holder's value. Every holder was built from a supplier that
    * returns a new AtomicBoolean(false).
    */
   private AtomicBoolean getInitStarted() {
      return (AtomicBoolean) sInited.a();
   }

   private AtomicBoolean getInitReady() {
      return (AtomicBoolean) initReady.a();
   }

   private AtomicBoolean getInitSucceeded() {
      return (AtomicBoolean) sCallbackInvokedFlag.a();
   }

   private AtomicBoolean getInitInProgress() {
      return (AtomicBoolean) sInitProgress.a();
   }

   /**
    * Initializes the SDK, first setting up the application-level components
    * if that has not happened yet.
    *
    * @param initOptions data required by init, Mint appKey etc
    */
   public void init(InitOptions initOptions, InitCallback initCallback) {
      // If getApplication returns null before the first setup, the call does nothing: startInit is
      // not reached and no callback runs.
      if (!apmInit) {
         final Application application = ContextProvider.INSTANCE.getApplication();
         if (application != null) {
            initApplication(application, new InitOptionsAction(initOptions, initCallback));
         }
      } else {
         startInit(initOptions, initCallback);
      }
   }

   /**
    * @param application  current application
    * @param initCallback extra actions for init the sdk
    * @Description init sdk
    */
   public void initApplication(final Application application, a.f.a.a_2<a.t> initCallback) {
      // Once setup has run, the action is called right away on the caller's thread.
      if (apmInit) {
         if (initCallback != null) {
            initCallback.invoke();
         }
         return;
      }
      // Set before the executor task runs, so any init call after this point goes straight to
      // startInit.
      apmInit = true;

      DeviceUtil.initSessionTime();
      ContextProvider.INSTANCE.registerAppCallback(application);
      // Registers the debugger, crash, event upload and cache components in the background, then
      // runs the action. For init, that action posts startInit to the UI thread.
      MintPoolExecuter.execute(ExecutorEnum.Init, new Runnable() {
         @Override
         public void run() {
            Debugger.register(application);
            CrashUtil.getSingleton().init(application);
            EventUploadManager.getInstance().init(application);
            DataCache.getInstance().init(application);
            if (initCallback != null) {
               initCallback.invoke();
            }
         }
      });
   }

   /**
    * Starts init again with a new callback, using the options of the last init.
    *
    * @param initCallback init callback to be invoked
    * @param needReset    reset init retry state
    */
   public void initWithCallback(InitCallback initCallback, boolean needReset) {
      // Ignored while init is in progress. It does not set the in-progress flag or replace
      // sInitOptions, so it depends on an earlier startInit having stored the options.
      if (isInitInProgress()) {
         return;
      }
      if (needReset) {
         // A reset returns retries to zero and the delay to 1 second.
         sRetryTimes = 0;
         sRetryDelay = 1;
      }
      MintInitManager.sInitCallback = initCallback;

      setInitStartTime(SystemClock.elapsedRealtime());
      reportStart();
      MintPoolExecuter.execute(ExecutorEnum.Init, new Runnable() {
         @Override
         public void run() {
            INSTANCE.performInit();
         }
      });
   }

   /**
    * Handles the result of the init configuration request.
    */
   private final static class ConfigRequestCallback implements Request.OnRequestCallback {

      /**
       * The app key captured when the request was made, later passed to applyConfigurations.
       */
      private final String appKey;

      public ConfigRequestCallback(String appKey) {
         this.appKey = appKey;
      }

      @Override
      public void onRequestSuccess(Response response) {
         // Cleared before handling so a retry or performInit can send a new request even if
         // handling throws.
         MintInitManager.isRequestConfig = false;
         try {
            // A null response falls back to the cached config (marked 1), then to the local
            // default (marked 2). If the cache is not allowed, null is passed on, which leads to
            // error 136.
            if (response == null) {
               if (ConfigurationHelper.shouldUseCachedInitConfig()) {
                  String result = ConfigurationHelper.getCachedInitConfig();
                  // 1: cached config, 2: local default config
                  int localConfig = 1;
                  if (TextUtils.isEmpty(result)) {
                     result = ConfigurationHelper.getLocalDefaultConfig();
                     localConfig = 2;
                  }
                  MLog.d(KotlinExtKt.getTAG(this), "use " + localConfig + " config: " + result);
                  handleConfigResponse(result, localConfig);
               } else {
                  handleConfigResponse(null, 0);
               }
               return;
            }

            if (response.code() == 200) {//响应成功
               // Only a 200 response sets ready, and a ready flag stops any scheduled retry from
               // sending a request. The body is cached so a later null response can use it.
               INSTANCE.getInitReady().set(true);
               String result = new String(ConfigurationHelper.checkResponse(response), Charset.forName("UTF-8"));
               ConfigurationHelper.setCachedInitConfig(result);
               MLog.d(KotlinExtKt.getTAG(this), "init response = " + result);
               handleConfigResponse(result, 0);
            } else {
               // Any other status code leads to error 135 without a retry.
               setInitType(5);
               Error error = ErrorBuilder.build(135);
               MLog.e(KotlinExtKt.getTAG(this), "Mint init request config response code not 200 : " + response.code());
               INSTANCE.handleInitError(error, false);
            }
         } catch (Exception e) {
            // Any exception leads to error 138 without a retry. The finally block still closes the
            // response, including a null one.
            MintInitManager.setInitType(6);
            CrashUtil.getSingleton().saveException(e);
            Error error = ErrorBuilder.build(138);
            MLog.e(KotlinExtKt.getTAG(this), ", request config exception:" + e);
            INSTANCE.handleInitError(error, false);
         } finally {
            IOUtil.closeQuietly(response);
         }
      }

      private void handleConfigResponse(String result, int localConfig) throws Exception {
         // An empty result, from the server or from the fallback, leads to error 136.
         if (TextUtils.isEmpty(result)) {
            Error error = ErrorBuilder.build(136);
            MLog.e(KotlinExtKt.getTAG(this), ", Mint init response data is null: " + result);
            INSTANCE.handleInitError(error, false);
            return;
         }

         Configurations update = ConfigurationHelper.parseFormServerResponse(result);
         if (null != update) {
            MLog.d(KotlinExtKt.getTAG(this), "Mint init request config success");
            DataCache.getInstance().setMEM("Config", update);
            // A failure in initBid is only logged and saved, and does not fail init.
            try {
               MintAuctionManager.getInstance().initBid(ContextProvider.INSTANCE.getContext(), update);
            } catch (Exception e) {
               MLog.d(KotlinExtKt.getTAG(this), "initBid  exception : ", e);
               CrashUtil.getSingleton().saveException(e);
            }
            MintInitManager.setInitType(7);
            // After a successful parse, the manager starts listening for connectivity changes.
            NetworkMonitor.getInstance().addListener(INSTANCE);
            INSTANCE.onConfigResponse(localConfig);
            // Saves the init type value sent in the config.
            SharedPreferencesUtils.getInstance().putInt("InitType", update.getIt());
            INSTANCE.applyConfigurations(appKey, update, localConfig);
         } else {
            // A config that fails to parse leads to error 137 without a retry.
            MintInitManager.setInitType(6);
            Error error = ErrorBuilder.build(137);
            MLog.e(KotlinExtKt.getTAG(this), error + ", Mint init format config is null");
            INSTANCE.handleInitError(error, false);
         }
      }

      @Override
      public void onRequestFailed(Error error) {
         // A failed request is the only path that retries: it passes isRetry as true.
         MintInitManager.setInitType(4);
         isRequestConfig = false;
         MLog.d(KotlinExtKt.getTAG(this), "request config failed, error: " + error.getErrorMessage());
         INSTANCE.handleInitError(error, true);
      }
   }

   private void onConfigResponse(final int localConfig) {
      // Started is set right away on this thread. The success callback is posted at most once per
      // process, guarded by the succeeded flag.
      getInitStarted().set(true);
      if (!getInitSucceeded().get()) {
         HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               MLog.d(TAG, "Mint init Success ");
               getInitSucceeded().set(true);
               // The in-progress flag is cleared on the UI thread just before onSuccess runs.
               getInitInProgress().set(false);
               MintInitManager.sInitCallback.onSuccess();
               reportInitComplete(true, null);
            }
         });
      }
   }

   private void applyConfigurations(final String appKey, final Configurations configurations, final int localConfig) {
      EventUploadManager.getInstance().updateReportSettings(configurations);
      // The adapter and SDK version check runs only for a server config (0), not for a cached (1)
      // or default (2) one.
      if (localConfig == 0) {
         // check adapter & sdk version
         AdapterUtil.startCheckAdapterAndSDKVersion(ContextProvider.INSTANCE.getContext());
      }
   }

   /**
    * Records and reports every failure. A non-retryable failure wraps all collected errors into
    * error 131 and calls onError.
    */
   private void handleInitError(final Error error, boolean isRetry) {
      sIsInitRetry = isRetry;
      ERROR_LIST.add(error);
      reportInitComplete(false, error);
      if (!isRetry) {
         MLog.d(TAG, "Mint init Failed ");
         Error error1 = ErrorBuilder.build(131, ERROR_LIST.toString());
         notifyInitFailed(error1);
         return;
      }

      // Retries are scheduled while sRetryTimes is 0 to 10, which gives 11 in total. The delay is
      // 1 second for counts 0 to 3, then 2, 4, 8, 16, 32, 64 and 128 seconds for counts 4 to 10.
      if (sRetryTimes > 10) {// more than retry limits, return
         MLog.d(TAG, "retry over limit, return.");
         return;
      }
      if (sRetryTimes > 3) {
         sRetryDelay = sRetryDelay * 2;
      }
      ++sRetryTimes;
      // Registers the listener again so connectivity changes can restart performInit during
      // retries.
      NetworkMonitor.getInstance().removeListener(INSTANCE);
      NetworkMonitor.getInstance().addListener(INSTANCE);
      MintPoolExecuter.scheduleInit(new Runnable() {
         @Override
         public void run() {
            try {
               // When the retry fires, it is skipped if a 200 response has already set ready, or
               // if the app key is empty.
               if (!INSTANCE.getInitReady().get()) {
                  if (!TextUtils.isEmpty(sInitOptions.getAppKey())) {
                     INSTANCE.reportRetry();
                     ConfigurationHelper.getConfiguration(sInitOptions.getAppKey(), new ConfigRequestCallback(sInitOptions.getAppKey()));
                  }
               }
            } catch (Throwable throwable) {
               throw rethrow(throwable);
            }
         }
      }, sRetryDelay, TimeUnit.SECONDS);
   }

   private void reportStart() {
      EventUtil.getInstance().initStartReport();
   }

   private void reportRetry() {
      EventUtil.getInstance().initRetryReport(sRetryTimes);
   }

   private void reportInitComplete(boolean success, Error error) {
      // The report includes the current retry count.
      EventUtil.getInstance().initCompleteReport(success, sRetryTimes, error);
   }

   private void notifyInitFailed(final Error error) {
      MLog.e(TAG, "Init Failed: " + error);
      HandlerUtil.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            MLog.d(TAG, "Mint init error  " + error);
            // The in-progress flag is cleared before onError, so the callback can call
            // initWithCallback without being ignored.
            INSTANCE.getInitInProgress().set(false);
            sInitCallback.onError(error);
         }
      });
   }

   private static void saveAdvertisingId(String advertisingId) {
      SharedPreferencesUtils.getInstance().put("AdvertisingId", advertisingId);
   }

   /**
    * Becomes true only after a 200 response, not after a cached or default config.
    */
   public final boolean isInitReady() {
      return getInitReady().get();
   }

   /**
    * Becomes true once any config has been parsed and handed to onConfigResponse.
    */
   public final boolean isInitStarted() {
      return getInitStarted().get();
   }

   public final boolean isInitInProgress() {
      return getInitInProgress().get();
   }

   private static class InitOptionsAction extends k implements a.f.a.a_2<a.t> {
      /**
       * Holds the options and callback until initApplication's background setup finishes.
       */
      final InitCallback initCallback;
      final InitOptions initOptions;

      InitOptionsAction(InitOptions initOptions, InitCallback initCallback) {
         super(0);
         this.initOptions = initOptions;
         this.initCallback = initCallback;
      }

      @Override
      public a.t invoke() {
         // Posts startInit to the UI thread, because this runs on the Init executor.
         runInitOnUiThread();
         return a.t.a;
      }

      /**
       * Runs init on the UI thread.
       *
       * @see HandlerUtil#runOnUiThread(Runnable)
       */
      private void runInitOnUiThread() {
         HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               MintInitManager.INSTANCE.startInit(initOptions, initCallback);
            }
         });
      }
   }

   private void startInit(InitOptions initOptions, InitCallback initCallback) {
      Application application = ContextProvider.INSTANCE.getApplication();
      // When auto-init is disabled, this only logs and does not stop init.
      if (application != null && SdkUtil.isAutoInitMode(application) == false) {
         MLog.d(TAG, "automatic sdk initialization is disabled");
      }
      // Later calls are ignored once a config has been applied or while init is in progress, so
      // the first options and callback win.
      if (getInitStarted().get()) { // started
         return;
      }
      if (getInitInProgress().get()) { // processing
         return;
      }
      setInitType(3);
      // Marked in progress before the work starts, which makes repeated calls return at the check
      // above.
      getInitInProgress().set(true);
      sInitOptions = initOptions;
      sInitCallback = initCallback;

      setInitStartTime(SystemClock.elapsedRealtime());
      reportStart();
      // Starts the network monitor that later reports connectivity to onConnectivityChanged.
      NetworkMonitor.getInstance().init(ContextProvider.INSTANCE.getApplication());
      MintPoolExecuter.execute(ExecutorEnum.Init, new Runnable() {
         @Override
         public void run() {
            INSTANCE.performInit();
         }
      });
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private MintInitManager() {
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast lets a checked throwable pass through without being declared or wrapped.
      throw (T) thrown;
   }
}
