package com.obraren.step_obraren.application;

import android.app.Application;

import com.noah.tool.launch.BaseLaunchConfig;
import com.qq.e.R;
import com.starbaba.stepaward.business.event.AccountEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.module.logout.BeforeLogoutHandler;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.notify.NotifyHelper;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.obraren.step_obraren.StringDecoder;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.utils.AppInfoUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppEnvironment;
import unnamed.AppKeyHelper;
import unnamed.AppService;
import unnamed.ChannelCodeHelper;

/**
 * 应用广告配置类
 * 负责管理整个应用的广告配置参数
 */
public class AppAdConfig extends BaseLaunchConfig {

    private final LoginEventHandler loginEventHandler = new LoginEventHandler();

    /**
     * 创建广告SDK配置参数
     * 配置应用的基本信息、广告平台参数等
     *
     * @param application Application实例
     * @return SceneAdParams 场景广告参数配置
     */
    @Override
    public SceneAdParams createSceneAdParams(Application application) {
        return SceneAdParams.builder()
                .channel(AppInfoUtils.getChannel())//应用渠道
                .mainActivityClass(MainActivity.class)//应用主页
                .beforeLogoutHandler(BeforeLogoutHandler.class)//注销前回调实现
                .logLevel(AppInfoUtils.isRelease() ? 0 : 1) //日志打印开关，0：不打印 1：打印
                .appKey("")//明文广告appKey
                .appSecret("")//明文广告appSecret
                .cipherAppKey(AppKeyHelper.getAppKey(application))//密文广告appKey
                .cipherAppSecret(StringDecoder.decode(""))//密文广告appSecret
                .productId(201)//业务方应用内部id
                .debug(AppEnvironment.isDebug()) //是否是debug环境
                .appName(application.getResources().getString(R.string.app_name))//应用名称
                .qq("")//QQ
                .appVersion(AppInfoUtils.getVersionName(application))//应用版本号
                .channelCode(ChannelCodeHelper.getChannelCode())//渠道代码
                .recommendAppId(StringDecoder.decode(""))//个性化推荐appId
                .recommendUrl("")//个性化推荐请求地址
                .recommendPrivateKey(StringDecoder.decode(""))//个性化推荐私钥
                //厂商相关配置
                .csjAppId("")//穿山甲appId
                .csjDebug(com.obraren.tool.bucket.BucketManager.getInstance().isDebugEnvironment())//csj是否是debug环境
                .splashAdId("")//开屏广告ID
                .customParamsCallback(() -> {
                    com.starbaba.stepaward.business.utils.CustomParamsHelper.addCustomParams(StringDecoder.decode(""),
                            application);
                })//添加各数据平台自定义参数回调
                .requestHeaderProvider(() -> com.obraren.tool.network.NetParamsHelper.getRequestHeader(application))
                .jointOperation(false)//是否是联运(上下班分开)
                .thirdPartyRequestUrl(StringDecoder.decode(""))//第三方请求地址
                .commuteAppKey("")//appKey
                .commuteAppId("")//appId
                .appWorkId("")//appWorkId
                .workShortLink("")//上班短链
                .offWorkShortLink("")//下班短链
                .bannerPosition("")//Banner位
                .fullScreenRewardPosition("")//全屏激励位
                .evaluationBannerBefore7Days("")//评测入口横幅7天前
                .evaluationRewardBefore7Days("")//评测入口激励7天前
                .evaluationBannerAfter7Days("")//评测入口横幅7天后
                .evaluationRewardAfter7Days("")//评测入口激励7天后
                .testMode(true)//是否为测试模式
                .sdkLaunchAppId(StringDecoder.decode(""))//SDK调起AppId
                .sdkTestMode(true)//是否为测试模式
                .wechatShareEnabled(true)//是否支持微信分享
                .wechatAppId(StringDecoder.decode(""))//微信AppID
                .wechatEditRedirectUrl("")//微信编辑后跳转的请求
                //公众号
                .officialAccountAppId(StringDecoder.decode(""))//appId：申请的公众号平台 (服务号)
                .testSwitchName("")                //测试开关的名称
                .debuggable(true)              //是否是调试模式
                .mainActivityClass(MainActivity.class)//进入 APP 默认的 Activity 类
                .extraChannels(Collections.singletonList(StringDecoder.decode("")))
                .auditMode(AppKeyHelper.getAppKey(application).equals(StringDecoder.decode("")) ? 1 : 0)//是否为审核模式
                .build();
    }


    /**
     * 应用初始化完成后进行后续操作
     * @param application Application实例
     * @param isReset 是否为重置场景
     */
    @Override
    public void afterInit(Application application, boolean isReset) {
        super.afterInit(application, isReset);
        // 注册登录事件监听，重置时不重复注册
        if (!EventBus.getDefault().isRegistered(loginEventHandler)) {
            EventBus.getDefault().register(loginEventHandler);
        }
        if (!isReset) {
            setupAppLaunch(application);
        }
    }

    /**
     * 初始化应用服务
     *
     * @param application Application实例
     */
    @Override
    public void initAppService(Application application) {
        if (application != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            AppService appService = RouterManager.getInstance().getAppService();
            if (appService != null) {
                appService.init(application, false);
            }
        }
    }

    /**
     * 隐私政策同意后进行的操作
     *
     * @param application Application实例
     */
    @Override
    public void onPrivacyAgreed(Application application) {
        super.onPrivacyAgreed(application);
        if (!AppEnvironment.isAuditMode()) {
            NotifyHelper.instance.init(application);
        }
    }



    /**
     * 设置应用启动相关配置
     *
     * @param application Application实例
     */
    private void setupAppLaunch(Application application) {
    }

    /**
     * 更新灰度信息
     * 
     * @param isGray 是否为灰度环境
     */
    @Override
    public void updateGrayInfo(String isGray) {

    }

    /**
     * 登录事件处理类
     * 负责处理用户登录登出事件，同步更新广告参数
     */
    private static final class LoginEventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(AccountEvent event) {
            if (event == null) {
                return;
            }

            switch (event.getType()) {
                case 3: // 登录成功事件
                    if (event.getData() instanceof LoginResultBean) {
                        LoginResultBean loginResultBean = (LoginResultBean) event.getData();
                        if (loginResultBean != null) {
                            AdCoreManager.setUserToken(loginResultBean.getToken());
                        }
                    }
                    break;
                case 4: // 登出事件
                    AdCoreManager.setUserToken("");
                    break;
                default:
                    // 其他事件类型暂不处理

                    break;
            }
        }
    }
}
