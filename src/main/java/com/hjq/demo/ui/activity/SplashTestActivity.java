/*
 * Runs app startup and the splash advert, then hands off to the guide or home screen. onCreate
 * sets up the app-wide libraries and starts ad SDK initialisation. initView builds the ad slot
 * from the screen size, and initData starts the splash flow when privacy was already accepted,
 * syncs welfare data and fetches init settings. The version check ends in checkPrivacy, which
 * either shows the privacy dialog or shows or loads a splash ad. Ad clicks and closes, load
 * failures and the 4-second fallback all call jumpToMain, whose one-shot flag lets only the first
 * call navigate.
 */
package com.hjq.demo.ui.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.commonsdk.biz.proguard.am.TimeBean;
import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareAfter;
import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareList;
import com.bytedance.sdk.commonsdk.biz.proguard.am.WelfareLog;
import com.bytedance.sdk.commonsdk.biz.proguard.em.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.fc.DbUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.gm.ActivityStack;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.CrashHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.TitleBarStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.ToastInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.hm.ToastStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.nn.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.om.AdSdkHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.om.AppUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.om.DramaSdkHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.om.PreferenceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.om.ScreenUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.om.SplashAdCache;
import com.bytedance.sdk.commonsdk.biz.proguard.qn.AnalyticsHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.HttpLog;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.app.AppApplication;
import com.hjq.demo.http.api.AppInitApi;
import com.hjq.demo.http.api.RichTextApi;
import com.hjq.demo.http.api.VersionApi;
import com.hjq.demo.http.api.WelfareApi;
import com.hjq.demo.http.model.HttpData;
import com.hjq.demo.other.MaterialHeader;
import com.hjq.demo.other.SmartBallPulseFooter;
import com.hjq.demo.txshortvideo.view.ShortVideoPlayFragment;
import com.hjq.demo.ui.dialog.PrivacyDialog;
import com.hjq.demo.ui.dialog.UpdateDialog;
import com.hjq.demo.ui.fragment.HomeFragment;
import com.nymaite.video.mygreendao.db.TimeBeanDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

/**
 *    desc   : 启动页
 */

public final class SplashTestActivity extends AppActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Used as the version API's channel id. checkVersion overwrites it for four known channel
     * names and leaves it unchanged for any other name, so an unknown channel is sent as 2.
     */
    public int channelId = 2;
    private LottieAnimationView lottieView;
    private FrameLayout splashContainer; // 广告容器
    /**
     * Built by initAdListeners or initDebugAdListeners, whichever ran last. It is attached to an
     * ad only inside a render-success callback.
     */
    private CSJSplashAd.SplashAdListener splashListener;
    /**
     * Assigned only by the render-success callbacks. showSplashAd dereferences it without a check,
     * so it must be non-null before that call; checkPrivacy and loadSplashAd test it first.
     */
    private CSJSplashAd splashAd; // 开屏广告对象
    /**
     * Built once in initView through initAdSlot and read by loadSplashAd. loadSplashAdWithTimeout
     * builds its own local slot instead.
     */
    private AdSlot adSlot;
    /**
     * Replaced on every initAdListeners or initDebugAdListeners call, so each load uses the newest
     * listener pair.
     */
    private TTAdNative.CSJSplashAdListener loadListener;
    /**
     * Set once startSplashFlow has started the splash ad, so checkPrivacy loads no second one.
     */
    private boolean splashShown = false;
    /**
     * Set by the first jumpToMain, so a later ad callback or the fallback opens no second home.
     */
    private boolean jumped = false;
    /**
     * Longer than both load timeouts passed to the SDK here, 2000 ms in loadSplashAdWithTimeout
     * and 3500 ms in loadSplashAd. A timed-out load therefore reports its own failure before the
     * fallback fires.
     */
    private static final long SPLASH_DELAY_MS = 4000; // 4秒超时
    /**
     * A Handler built without a Looper binds to the thread that creates it. Field initialisers run
     * on the main thread when the activity is constructed, so fallbackJump runs on the main
     * thread.
     */
    private final Handler fallbackHandler = new Handler();
    /**
     * One Runnable instance kept in a field. removeCallbacks matches the exact object that was
     * posted, and a new lambda at each call site would never be removed.
     */
    private final Runnable fallbackJump = this::jumpToMain;
    /**
     * Null until loadAppInit succeeds. While null, jumpToMain falls through to its default goHome
     * branch.
     */
    private String playerType;
    private int agreementId;
    private int privacyId;
    private float screenWidth;
    private float screenHeight;
    /**
     * Holds an ad from SplashAdCache or from loadSplashAdWithTimeout. It is separate from
     * splashAd, so the checks in checkPrivacy and loadSplashAd do not see it.
     */
    private CSJSplashAd cachedSplashAd;
    /**
     * Fetches one rich-text entry by id and opens RichtextActivity with its title and content as
     * extras. On failure only the base callback's handling runs and nothing opens.
     */
    private void loadRichText(int id) {
        Http.get(this).api(new RichTextApi().setId(id)).request(new HttpCallback<HttpData<RichTextApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<RichTextApi.Bean> data) {
                String content = data.getData().getContent();
                String title = data.getData().getTitle();
                Intent intent = new Intent(getActivity(), RichtextActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                startActivity(intent);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }
    /**
     * Replaces the local welfare tables with the server's copy. The three tables are cleared and
     * then refilled from the response, and a start-time row is added only for a date that has none
     * yet.
     */
    private void syncWelfareData() {
        Http.get(this)
                .api(new WelfareApi())
                .request(new HttpCallback<HttpData<WelfareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WelfareApi.Bean> data) {
                        // Deleting happens only inside onSucceed. A failed request leaves the
                        // previous rows untouched, while a successful one is a full replacement
                        // rather than a merge.
                        AppApplication.instance.getDaoSession().getWelfareListDao().deleteAll();//全部
                        AppApplication.instance.getDaoSession().getWelfareLogDao().deleteAll();//全部

                        AppApplication.instance.getDaoSession().getWelfareAfterDao().deleteAll();//全部
                        //申领列表
                        WelfareApi.Bean.LongDataDTO dataDTO = data.getData().getLongData();
                        List<WelfareApi.Bean.LongDataDTO.LongListDTO> list = dataDTO.getLongList();
                        List<WelfareApi.Bean.LongDataDTO.LongLogDTO> logs = dataDTO.getLongLog();

                        // Every row is stamped with the same AppUtils.getToday() value taken at insert time.
                        for (int i = 0; i < list.size();i++) {
                            //申领列表
                            WelfareList welfareBean = new WelfareList();
                            welfareBean.setDate(AppUtils.getToday());
                            welfareBean.setTitle(list.get(i).getTitle());
                            welfareBean.setAmount(list.get(i).getAmount());
                            welfareBean.setType(list.get(i).getType());
                            welfareBean.setContent(list.get(i).getContent());
                            //插入
                            AppApplication.instance.getDaoSession().getWelfareListDao().insert(welfareBean);
                        }
                        // Each log keeps the server's time and status but takes today's date from
                        // AppUtils.getToday(), like the list rows above.
                        for (int i = 0; i < logs.size();i++) {
                            WelfareLog bean = new WelfareLog();
                            bean.setDate(AppUtils.getToday());
                            bean.setTitle(logs.get(i).getTitle());
                            bean.setType(logs.get(i).getType());
                            bean.setAmount(logs.get(i).getAmount());
                            bean.setTime(logs.get(i).getTime());
                            bean.setStatus(logs.get(i).getStatus());
                            //插入
                            AppApplication.instance.getDaoSession().getWelfareLogDao().insert(bean);
                        }

                        //申领最低要求
                        WelfareApi.Bean.LongAfterDataDTO afterDataDTO = data.getData().getLongAfterData();
                        // The table was cleared above, so after each successful sync it holds
                        // exactly this one row of minimum thresholds.
                        WelfareAfter afterData = new WelfareAfter();
                        afterData.setDays(afterDataDTO.getMinDays());
                        afterData.setAmount(afterDataDTO.getMinAmount());
                        afterData.setCount(afterDataDTO.getMinCount());
                        afterData.setTaskCount(afterDataDTO.getTaskCount());
                        AppApplication.instance.getDaoSession().getWelfareAfterDao().insert(afterData);

                        //开始时间
                        List<TimeBean> timeBeanList =  DbUtils.getTimeBeanQueryBuilder(AppApplication.instance).where(
                                TimeBeanDao.Properties.Date.eq(AppUtils.getToday())).list();
                        // A time record is added only when none exists yet for the key
                        // AppUtils.getToday() and the log list is non-empty. It takes the time of
                        // the last log entry, e.g. from three logs it uses logs.get(2).
                        if (timeBeanList == null || timeBeanList.size() == 0){//暂时无时间插入
                            if (logs.size() > 0){
                                TimeBean timeBean = new TimeBean();
                                timeBean.setDate(AppUtils.getToday());
                                timeBean.setTime(logs.get(logs.size()-1).getTime());
                                AppApplication.instance.getDaoSession().getTimeBeanDao().insert(timeBean);
                            }
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    // Both overrides have empty bodies without a super call, so the base
                    // callback's start and end handling does not run for this request.
                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });

    }

    /**
     * Walks the running processes and returns the name of the one whose pid equals this process's
     * pid. It returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }
    /**
     * Reads the player and config sections of the init response. Nothing here waits for it, so
     * playerType and the two text ids stay at their defaults until it succeeds.
     */
    private void loadAppInit() {
        Http.get(this).api(new AppInitApi()).request(new HttpCallback<HttpData<AppInitApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<AppInitApi.Bean> data) {
                playerType = data.getData().getPlayer().getPlayerType();
                String playerJumpStatus = data.getData().getPlayer().getPlayerJumpStatus();
                // Both values are persisted in the default MMKV store so they outlive this
                // activity. jumpToMain reads only the field copy.
                MMKV.defaultMMKV().encode("playerJumpStatus", playerJumpStatus);
                MMKV.defaultMMKV().encode("playerType", playerType);
                agreementId = data.getData().getConfig().getAgreementId();
                privacyId = data.getData().getConfig().getPrivacyId();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }
    /**
     * Runs once the version check has finished, whether the update dialog was dismissed, no update
     * exists or the request failed. Without accepted privacy it schedules the dialog. With it, it
     * uses an already rendered splashAd or loads one, unless startSplashFlow already ran.
     */
    private void checkPrivacy() {
        if (!PreferenceUtils.get(this, "privacy", false)) {
            // 延迟显示隐私弹窗，避免与广告冲突
            new Handler().postDelayed(this::showPrivacyDialog, 1500);
        } else if (!splashShown) {
            // 检查是否已预加载了广告
            if (splashAd != null && splashAd.getSplashView() != null) {
                // 如果已有广告，直接显示
                showSplashAd();
            } else {
                // 如果没有预加载，尝试加载
                loadAdWhenReady();
            }
        }
    }
    /**
     * Production listener pair. A load failure, an ad click and an ad close each lead to
     * jumpToMain, and a render success stores and shows the ad. The render-failure handler is
     * empty here, unlike in initDebugAdListeners.
     */
    private void initAdListeners() {
        loadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // 广告加载失败
                jumpToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                Log.e("广告加载成功", "开屏广告加载完成");
                // 广告渲染成功
                SplashTestActivity.this.splashAd = splashAd;
                // splashListener is assigned later in this same method. The anonymous class reads
                // the field when the callback runs, not when it is created.
                splashAd.setSplashAdListener(splashListener); // 设置监听器
                showSplashAd(); // 显示广告
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
            }
        };

        splashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // 点击广告
                jumpToMain();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int i) {
                // 关闭广告
                jumpToMain();
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
            }
        };
    }

    /**
     * The express size comes from screenWidth and screenHeight, so those fields must be set first.
     * The mediation request info is nested into the slot through MediationAdSlot.
     */
    private void initAdSlot() {
        MediationSplashRequestInfo splashRequestInfo = new MediationSplashRequestInfo(
                "pangle", // SDK名称：pangle
                "YOUR_ADN_SLOT_ID",
                "YOUR_APP_ID", // 应用ID（根据需要替换）
                "YOUR_APP_KEY"
        ) {};
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID") // 开屏广告位ID
                .setExpressViewAcceptedSize(screenWidth, screenHeight) // 模板渲染大小
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMediationSplashRequestInfo(splashRequestInfo)
                                .build()
                )
                .build();
    }

    /**
     * When the SDK is already ready, only DramaSdkHelper.INSTANCE.init runs and no ad is loaded
     * from here.
     */
    private void initAdSdk() {
        if (TTAdSdk.isSdkReady()) {
            Log.e("广告准备", "Application中已初始化完成");
            DramaSdkHelper.INSTANCE.init(AppApplication.instance);
        } else {
            // If the SDK was not ready, it initialises it now. Success starts the drama SDK and
            // loads an ad only if privacy was accepted, while failure shows a toast and leaves the
            // splash.
            AdSdkHelper.INSTANCE.init("YOUR_APP_ID", getApplication(), new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.e("广告准备", "补初始化成功");
                    DramaSdkHelper.INSTANCE.init(AppApplication.instance);
                    if (PreferenceUtils.get(SplashTestActivity.this, "privacy", false)) {
                        loadAdWhenReady();
                    }
                }
                @Override
                public void fail(int code, String msg) {
                    Toast.makeText(getApplication(), "广告初始化失败，请重新启动", Toast.LENGTH_LONG).show();
                    jumpToMain();
                }
            });
        }
    }
    /**
     * A logging variant of initAdListeners. It also calls jumpToMain on render failure, and an ad
     * click here only logs without navigating, so that path leaves through the close callback.
     */
    private void initDebugAdListeners() {
        loadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                jumpToMain();
                HttpLog.print("启动： " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                HttpLog.print("启动：onSplashLoadSuccess ");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                jumpToMain();
                HttpLog.print("启动： " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                HttpLog.print("启动：onSplashRenderSuccess ");
                splashAd = csjSplashAd;
                splashAd.setSplashAdListener(splashListener);
                showSplashAd();
            }
        };

        splashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                HttpLog.print("splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // The close type only picks a log message. Every value, including ones not matched
                // here, ends in jumpToMain.
                if (closeType == 1) {
                    HttpLog.print("开屏广告点击跳过");
                } else if (closeType == 2) {
                    HttpLog.print("开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    HttpLog.print("点击跳转");
                }
                jumpToMain();
            }

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                HttpLog.print("splash show");
            }
        };
    }
    /**
     * Does nothing when the SDK is ready. Otherwise its success path calls loadSplashAd, which
     * reads the field adSlot, so initView must have built it before this callback runs.
     */
    private void initAdSdkIfNeeded() {
        if (!TTAdSdk.isSdkReady()) {
            AdSdkHelper.INSTANCE.init("YOUR_APP_ID", getApplication(), new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.e("广告准备", "广告已经准备好了");
                    DramaSdkHelper.INSTANCE.init(AppApplication.instance);
                    if (PreferenceUtils.get(SplashTestActivity.this, "privacy", false)) {
                        loadSplashAd();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Toast.makeText(getApplication(), "初始化失败,请重新启动", Toast.LENGTH_LONG).show();
                    jumpToMain();
                }
            });
        }
    }
    /**
     * When DJXSdk has not started, navigation waits for DramaSdkHelper.INSTANCE.start to report.
     * Home opens on true and on false alike, so the splash never stays open.
     */
    private void goHome() {
        if (DJXSdk.isStartSuccess()) {
            HomeActivity.start( SplashTestActivity.this ,HomeFragment.class);
            finish();
        } else {
            // 保证sdk init成功
            DramaSdkHelper.INSTANCE.start(getApplication() , new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    HomeActivity.start( SplashTestActivity.this , HomeFragment.class);
                    finish();
                    return null;
                }
            });
        }
    }
    /**
     * The "isfirst" flag is written before finish, so only the first launch opens GuideActivity
     * and every later one goes through goHome.
     */
    private void goGuideOrHome() {
        if (!PreferenceUtils.get(this,"isfirst" , false)){
            startActivity(GuideActivity.class);
            PreferenceUtils.put(this ,"isfirst" , true);
            finish();
        } else {
            goHome();
        }
    }
    /**
     * Reuses an already rendered splashAd. Otherwise it installs fresh listeners and loads with
     * the field adSlot and a 3500 ms timeout. Nothing here posts the fallback, so leaving depends
     * on the ad callbacks.
     */
    private void loadSplashAd() {
        // 如果已经预加载了广告，直接使用
        if (splashAd != null) {
            showSplashAd();
            return;
        }

        initAdListeners();
        TTAdNative mTTAdNative = AdManagerHolder.getAdManager().createAdNative(this);
        mTTAdNative.loadSplashAd(adSlot, loadListener, 3500); // 超时时间3.5秒
    }
    /**
     * Used by startSplashFlow when no cached ad exists. Screen size is read again and a slot is
     * built without mediation info. On render success the ad is kept in cachedSplashAd, its view
     * is shown and the fallback is cancelled.
     */
    private void loadSplashAdWithTimeout() {
        float width = ScreenUtils.getScreenWidth(this);
        float height = ScreenUtils.getScreenHeight(this);
        // This local variable shadows the field adSlot, so initAdSlot's slot is not used here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID") // 开屏广告位ID
                .setExpressViewAcceptedSize(width, height) // 模板渲染大小
                .build();

        // 初始化TTAdNative
        TTAdNative mTTAdNative = AdManagerHolder.getAdManager().createAdNative(this);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                cachedSplashAd = splashAd;
                // 获取广告视图并添加到全局容器
                View splashView = cachedSplashAd.getSplashView();
                if (splashView == null) {
                    jumpToMain();
                    return;
                }
                // 设置广告监听
                cachedSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        // 点击广告，跳转首页
                        jumpToMain();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int i) {
                        // 广告关闭，跳转首页
                        jumpToMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        // 可统计广告展示
                    }
                });
                // The container is emptied before the view is added. The fallback is cancelled
                // only after that, so once the ad is on screen only its click or close leaves the
                // splash.
                splashContainer.removeAllViews(); // 清空容器
                splashContainer.addView(splashView);
                fallbackHandler.removeCallbacks(fallbackJump);
            }
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                jumpToMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                // 不处理
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                // 渲染失败，跳转首页
                jumpToMain();
            }
        }, 2000); // 超时时间2秒
    }
    /**
     * Cancel stores a false flag and finishes every activity in ActivityStack, so the next launch
     * asks again. Confirm stores true and goes to checkSdkAndNext, which leads to the guide or
     * home without loading a splash ad.
     */
    private void showPrivacyDialog() {
        new PrivacyDialog.Builder( this)
                .setTitle("用户协议和隐私政策说明")
                .setCancel("不同意") // 设置取消按钮文本
                .setConfirm("同意")
                .setListener(new PrivacyDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        PreferenceUtils.put(SplashTestActivity.this,"privacy" ,false);
                        ActivityStack.getInstance().finishAllActivities();
                        PrivacyDialog.OnListener.super.onCancel(dialog);
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        PreferenceUtils.put(SplashTestActivity.this, "privacy" ,true );
                        dialog.dismiss();
                        checkSdkAndNext();
                    }

                    @Override
                    public void onAgreementClick(BaseDialog dialog) {
                        // Both ids come from the init config and stay 0 until loadAppInit has
                        // succeeded.
                        loadRichText(agreementId);
                    }

                    @Override
                    public void onPrivacyClick(BaseDialog dialog) {
                        loadRichText(privacyId);
                    }
                })
                .show();
    }
    /**
     * Takes the ad held by SplashAdCache. A missing ad or a missing view leaves the splash at once
     * through jumpToMain.
     */
    private void showCachedSplash() {
        cachedSplashAd = SplashAdCache.getSplashAd();
        if (cachedSplashAd == null) {
            // 缓存的广告对象为空
            jumpToMain();
            return;
        }
        // 获取广告视图并添加到界面
        View adView = cachedSplashAd.getSplashView();
        if (adView == null) {
            jumpToMain();
            return;
        }
        // 设置广告监听（点击广告后跳转相关页面）
        cachedSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                jumpToMain(); // 点击广告后跳转首页
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                jumpToMain(); // 广告关闭后跳转首页
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // 广告显示后可做统计等操作
            }
        });

        // 将广告视图添加到容器（显示在用户面前）
        splashContainer.addView(adView);
        // From here on the 4-second fallback no longer applies, and the splash closes through the
        // ad's click or close callbacks.
        fallbackHandler.removeCallbacks(fallbackJump);
    }
    /**
     * splashAd must be non-null on entry. ScreenUtils.removeFromParent runs before addView because
     * Android's addView throws when the child still has a parent.
     */
    private void showSplashAd() {
        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            ScreenUtils.removeFromParent(splashView);
            splashContainer.removeAllViews();
            splashContainer.addView(splashView);
            fallbackHandler.removeCallbacks(fallbackJump);
        } else {
            // 广告视图为空，跳转首页
            jumpToMain();
        }
    }
    /**
     * Guarded by jumped, so only the first call navigates. A playerType of "2" opens HomeActivity
     * with ShortVideoPlayFragment and finishes. "0", null and any other value go to goHome, so "1"
     * goes home as well.
     */
    private void jumpToMain() {
        if (jumped) {
            return;
        }
        // The flag is set before navigating. goHome may wait on an asynchronous SDK start, and a
        // callback that arrives during that wait must find the flag already set.
        jumped = true;
        if ("0".equals(playerType)) {
            goHome();
        } else if ("2".equals(playerType)) {
            HomeActivity.start(this, ShortVideoPlayFragment.class);
            finish();
        } else {
            goHome();
        }
    }
    /**
     * There are three cases. The ad SDK is not ready, so it is initialised and then
     * DramaSdkHelper.INSTANCE.start is awaited. The ad SDK is ready but DJXSdk is not started, so
     * only DramaSdkHelper.INSTANCE.start is awaited. Both are ready, so it continues at once. Every
     * path ends in goGuideOrHome, whatever the SDKs report.
     */
    private void checkSdkAndNext() {
        Log.e("广告准备SDKinit:", "" +  TTAdSdk.isInitSuccess());
        Log.e("广告准备Ready:", "" +  TTAdSdk.isSdkReady());
        if (!TTAdSdk.isSdkReady()) {
            AdSdkHelper.INSTANCE.init( "YOUR_APP_ID", getApplication(), new TTAdSdk.Callback() {
                @Override
                public void success() {
                    DramaSdkHelper.INSTANCE.start(getApplication(), new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            goGuideOrHome();
                            return null;
                        }
                    });
                }
                // An init failure goes on as well, so the splash never stays open.
                @Override
                public void fail(int code, String msg) {
                    goGuideOrHome();
                }
            });

            Log.e("广告准备跳转", "SDK已经准备好了");
            return;
        } else if (TTAdSdk.isSdkReady() && !DJXSdk.isStartSuccess()) {
            // 保证sdk init成功
            DramaSdkHelper.INSTANCE.start(getApplication(), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    goGuideOrHome();
                    return null;
                }
            });
            Log.e("短剧准备跳转", "SDK已经准备好了");
            return;
        }

        Log.e("准备跳转", "SDK已经准备好了");

        goGuideOrHome();


    }
    /**
     * 检查SDK状态并加载广告
     */
    private void loadAdWhenReady() {
        // With a ready SDK it loads at once. Otherwise it initialises first and loads on success.
        // An init failure is logged and leaves the splash.
        if (TTAdSdk.isSdkReady()) {
            loadSplashAd();
        } else {
            AdSdkHelper.INSTANCE.init("YOUR_APP_ID", getApplication(), new TTAdSdk.Callback() {
                @Override
                public void success() {
                    loadSplashAd();
                }

                @Override
                public void fail(int code, String msg) {
                    HttpLog.print("SDK初始化失败，无法加载广告：" +msg);
                    jumpToMain();
                }
            });
        }
    }
    /**
     * 启动开屏
     */
    private void startSplashFlow() {
        Log.e("启动页面" , "" + SplashAdCache.hasSplashAd());
        // This fallback leaves the splash after SPLASH_DELAY_MS (4000 ms) when no ad shows. It is
        // posted before either ad path starts, and cancelled when an ad shows or at destroy.
        splashShown = true;
        fallbackHandler.postDelayed(fallbackJump, SPLASH_DELAY_MS);
        Log.e("启动页面" , "" + SplashAdCache.hasSplashAd());

        // 判断是否使用预缓存广告
        if (SplashAdCache.hasSplashAd()) {
            showCachedSplash(); // 加载预缓存的广告
        } else {
            //加载广告
            loadSplashAdWithTimeout();
        }
    }

    /**
     * Maps the build channel name to an id, for example "channel_5" becomes 5, then asks the
     * server for the latest version. The privacy and ad step always waits for this request to
     * succeed or fail.
     */
    private void checkVersion() {
        // 获取当前应用渠道
        String channel = AppUtils.getChannel(this);
        if ("channel_2".equals(channel)) {
            channelId = 2;
        } else if ("channel_3".equals(channel)) {
            channelId = 3;
        } else if ("channel_5".equals(channel)) {
            channelId = 5;
        } else if ("channel_6".equals(channel)) {
            channelId = 6;
        }
        // 请求版本检测接口，判断是否需要更新
        Http.get(this)
                .api(new VersionApi()
                        .setChannelId(channelId)
                        .setPlatformnew("android"))
                .request(new HttpCallback<HttpData<VersionApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<VersionApi.Bean> data) {
                        // Compares the server's version code with the installed one. With 12 from
                        // the server and 11 installed the update dialog opens, and equal codes go
                        // straight to checkPrivacy. An enforce value of 1 makes the update forced.
                        if (data.getData().getVersioncon() > AppConfig.getVersionCode()) {
                            int enforce = data.getData().getEnforce();
                            UpdateDialog.Builder builder = new UpdateDialog.Builder(getActivity())
                                    .setVersionName(data.getData().getNewversion())
                                    .setForceUpdate(enforce == 1)
                                    .setUpdateLog(data.getData().getContent())
                                    .setDownloadUrl(data.getData().getDownloadurl());


                            // checkPrivacy runs on dismiss, so the privacy dialog or the ad never
                            // appears on top of the update dialog.
                            builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
                                @Override
                                public void onDismiss(BaseDialog dialog) {
                                    //隐私政策
                                    checkPrivacy();

                                }
                            })
                                    .show();

                        } else {
                            checkPrivacy();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        checkPrivacy();
                    }

                });

    }

    @NonNull
    @Override
    public com.gyf.immersionbar.ImmersionBar createStatusBarConfig() {
        // Starts from the base activity's bar configuration and hides the system bars for the
        // splash.
        return super.createStatusBarConfig().hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
    }

    /**
     * Sets app-wide defaults: title bar style, the refresh layout's header, footer and
     * initializer, the toast style and interceptor, the crash handler, analytics, crash reporting
     * and push. Each creator lambda builds its view from the passed application rather than from
     * this activity.
     */
    public void initSdks(Application application) {
        TitleBar.setDefaultStyle(new TitleBarStyle());
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new MaterialHeader(application)
                        .setColorSchemeColors(ContextCompat.getColor(application, R.color.common_accent_color)));
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartBallPulseFooter(application));
        // 设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> layout.setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(true).setEnableFooterFollowWhenNoMoreData(true).setEnableLoadMoreWhenContentNotFull(false).setEnableOverScrollDrag(false));
        ToastUtils.init(application,  new ToastStyle());
        ToastUtils.setDebugMode(AppConfig.isDebug());
        ToastUtils.setInterceptor(new ToastInterceptor());

        CrashHandler.register(application);

        AnalyticsHelper.init(application, AppConfig.getUmengAppKey(),AppUtils.getChannel(this));


        // 初始化腾讯bugly
        CrashReport.initCrashReport(application, AppConfig.getBuglyAppId(), AppConfig.isDebug());
        PushAgent.getInstance(this).onAppStart();
        ToastUtils.init(getApplication());
    }

    @Override
    public void initActivity() {
        // When the app already has a task and this launch came from the launcher, the new splash
        // finishes at once and the user returns to the screens already in that task.
        if (!isTaskRoot()) { // 判断当前 Activity 是否是 Task 的根 Activity
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish(); // 关闭 Activity
                    // Returning here skips super.initActivity for the finished instance.
                    return;
                }
            }
        }




        super.initActivity();
    }

    @Override
    public void initData() {

        // With privacy already accepted, the splash flow starts first so its fallback timer runs
        // from this point. The three requests below each report through their own callback, so the
        // order in which they finish is not fixed.
        if (PreferenceUtils.get(this,"privacy" , false)) {
            Log.e("启动页面" , "是否走新的方法");
            startSplashFlow();
        }
        syncWelfareData();
        loadAppInit();
        // 版本检测和开屏
        checkVersion();
    }

    @Override
    public void initLayout() {
        // Clearing the window background means the window draws nothing of its own behind the
        // layout.
        getWindow().setBackgroundDrawable(null);

        super.initLayout();
    }

    @Override
    public void initView() {
        splashContainer = findViewById(R.id.fl_content); // 绑定广告容器
        // Screen size must be read before initAdSlot, which builds the field adSlot from it.
        // loadSplashAd reuses that slot, so initView must have run first.
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        initAdSlot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        HttpLog.print("启动页启动");
        // Library setup and ad SDK initialisation run before super.onCreate, so they start before
        // anything the base class does in its own onCreate.
        initSdks(AppApplication.instance);
        // Only one of them begins SDK init when TTAdSdk is not ready; its success callback loads
        // an ad only if privacy has been accepted.
        if (TTAdSdk.isSdkReady()) {
            // When the SDK is ready, initAdSdk only starts the drama SDK. When it is not,
            // initAdSdkIfNeeded starts the init.
            initAdSdk();
        } else {
            initAdSdkIfNeeded();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes a pending fallback so jumpToMain cannot run on a destroyed activity when the 4
        // seconds end.
        fallbackHandler.removeCallbacks(fallbackJump);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    /**
     * The empty body without a super call ignores the back key, so the user cannot leave during
     * the ad or the dialogs.
     */
    @Override
    public void onBackPressed() {

    }

}
