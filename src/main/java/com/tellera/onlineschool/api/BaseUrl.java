/*
 * Holds server endpoint paths as static strings, grouped by area: home page, classes, user center,
 * live sessions, orders and app version. Most are relative paths, several end in a query key that
 * awaits an ID, two are absolute download URLs, and one is a page fragment. There are no methods;
 * callers read the fields directly and do any joining themselves.
 */
package com.tellera.onlineschool.api;

public class BaseUrl {
    /**
     * Paths without a leading slash, as here, resolve against the base URL's own path under
     * standard relative URL rules. For example, a base ending in /app/ yields
     * /app/api/homeIndex/findHomeConfig.
     */
    public static final String findHomeConfig = "api/homeIndex/findHomeConfig";//系统全局配置，比如网站名称，LOGO等等
    public static final String findHomePicList = "api/homeIndex/findHomePicList";//首页滚动图片
    public static final String findOfficeClassRecommend = "api/class/findOfficeClassRecommend";//首页推荐班级
    public static final String findOfficeClassPage = "api/class/findOfficeClassPage";//查询官方录播班级分页
    public static final String findTwoClassifyList = "api/homeIndex/findTwoClassifyList";//二级目录分类
    public static final String findThreeClassifyList = "api/homeIndex/findThreeClassifyList";//三级目录分类
    public static final String findClassInfo = "api/class/findClassInfo";//班级（课包）相关信息
    public static final String findLiveCourseCatalogList = "api/live/findLiveCourseCatalogList";//直播课程目录
    public static final String findClassLiveCatalogList = "api/live/findClassLiveCatalogList";//我的班级直播目录列表
    public static final String findHomeLatestNewsPage = "api/homeIndex/findHomeLatestNewsPage";//官网新闻分页
    /**
     * Ends in '=' so callers append the ID by plain concatenation: ID 12 gives
     * api/app_h5/findLatestNewsDescriptionH5?latestNewsId=12. No URL encoding happens, so the
     * appended value must already be query-safe. findClassCommonProblemH5 through findAboutUsH5,
     * and findBannerH5, follow the same pattern.
     */
    public static final String findLatestNewsDescriptionH5 = "api/app_h5/findLatestNewsDescriptionH5?latestNewsId=";//新闻详情H5地址，后面拼新闻ID
    public static final String findClassCommonProblemH5 = "api/app_h5/findClassCommonProblemH5?classParentId=";//班级常见问题H5地址，后面拼班级ID
    public static final String findClassDescriptionH5 = "api/app_h5/findClassDescriptionH5?classParentId=";//班级介绍H5地址，后面拼班级ID
    public static final String findOfficeLiveDescriptionH5 = "api/app_h5/findOfficeLiveDescriptionH5?officeLiveId=";//官方直播介绍H5地址，后面拼直播ID
    public static final String findAboutUsH5 = "api/app_h5/findAboutUsH5?aboutUsId=";//根据关于我们ID，以H5格式返回该关于我们信息
    /**
     * Has no trailing query key, so it is used as is with nothing appended.
     */
    public static final String registerAgreementH5 = "api/app_h5/registerAgreementH5";//注册协议H5地址
    public static final String findBannerH5 = "api/app_h5/findBannerH5?bannerId=";//根据图片说明ID，以H5格式返回该图片说明信息
    public static final String findAboutUsTitleList = "api/homeIndex/findAboutUsTitleList";//查找关于我们的标题列表
    public static final String findVideoUrl = "api/class/findVideoUrl";//获取视频链接（不需要登录）
    public static final String findAppUser = "api/user/findAppUser";//查询APP用户信息
    public static final String saveAppUser = "api/user/saveAppUser";//新增/修改APP用户信息
    public static final String updateUserStatus = "api/userCenter/updateUserStatus";//修改用户账号状态
    public static final String updatePwd = "api/userCenter/updatePwd";//修改用户密码


    public static final String mobilePwdAppLogin = "api/user/mobilePwdAppLogin";//手机号带密码登录接口
    public static final String findQuestionParentPage = "api/class/findQuestionParentPage";//根据查询类型,分页查询问答
    public static final String findUserClassList = "api/userCenter/findUserClassList";//根据用户查找用户班级（我的班级）数据
    public static final String findUserQuestionList = "api/userCenter/findUserQuestionList";//获取视频问答

    /**
     * Shares its description with findUserClassVideoList below, but sits under the class path
     * instead of userCenter.
     */
    public static final String findClassVideoList = "api/class/findClassVideoList";//根据班级（课包）ID，返回目录对象
    /**
     * Starts with a slash, so relative resolution replaces the base URL's whole path. With a base
     * ending in /app/ it resolves to /api/userCenter/findUserClassVideoList at the host root, not
     * under /app/. The same holds for every other entry beginning with a slash.
     */
    public static final String findUserClassVideoList = "/api/userCenter/findUserClassVideoList";//根据班级（课包）ID，返回目录对象
    public static final String findMyOfficeLivePageList = "api/live/findMyOfficeLivePageList";//获取我的官方直播列表
    public static final String findNearOfficeLivePageList = "api/live/findNearOfficeLivePageList";//获取近期直播列表
    public static final String findDictVideoPackageLiveDetail = "api/live/findDictVideoPackageLiveDetail";//获取直播详情及老师信息
    public static final String saveUserQuestion = "/api/userCenter/saveUserQuestion";//新增用户问题
    public static final String findUserQuestionTitleList = "/api/userCenter/findUserQuestionTitleList";//查询用户问答标题
    public static final String findUserQuestionTitleListRandom = "/api/class/findUserQuestionTitleListRandom";//随机查询用户问答标题
    public static final String findUserQuestionTitleListV2 = "/api/userCenter/findUserQuestionTitleListV2";//查询用户问答标题（按三级分类ID）
    public static final String saveUserLearnRate = "api/userCenter/saveUserLearnRate";//更新用户学习进度
    public static final String findOfficeLiveDetail = "api/live/findOfficeLiveDetail";//获取官方公开课直播详情
    public static final String userLiveSubscribe = "/api/live/userLiveSubscribe";//用户直播预约/取消预约
    public static final String findOfficeLivePageList = "api/live/findOfficeLivePageList";//官方直播公开课列表
    public static final String addQuestion = "api/class/addQuestion";//添加问答

    public static final String findUserVideoUrl = "api/class/findUserVideoUrl";
    public static final String findDailyPractice = "/api/userCenter/findDailyPractice";//查看用户今日练习
    public static final String findUserTestPaperInfo = "/api/userCenter/findUserTestPaperInfo";//查看用户单元测试
    public static final String delQuestion = "api/class/delQuestion";//根据问答ID，删除问答
    public static final String continueQuestion = "api/class/continueQuestion";//继续提问
    /**
     * Non-final, like several fields below, so any code can reassign it at runtime. Its reads are
     * also not inlined at compile time the way the final constants' are.
     */
    public static String delFile = "/api/userCenter/delFile";//删除账户下的文件
    public static final String delUserQuestion = "/api/userCenter/delUserQuestion";//删除用户问题
    public static final String batchSaveUserQuestion = "/api/userCenter/batchSaveUserQuestion";//批量保存用户问题
    public static String findTwoClassifyTree = "api/userCenter/findTwoClassifyTree";//根据二级分类查询三级分类
    public static String findOfficeCouponList = "api/userCenter/findOfficeCouponList";//查询有效的优惠券列表
    public static String findUserCouponList = "api/userCenter/findUserCouponList";//查询用户已领取的优惠券
    public static String findMaxUserCouponList = "api/userCenter/findMaxUserCouponList";//查询用户最大满减优惠券
    public static String receiveCoupon = "api/userCenter/receiveCoupon";//用户领取优惠券
    public static String findUserClassAgreement = "api/userCenter/findUserClassAgreement";//查询用户是否有未签字的协议
    public static String userClassAgreementDetail = "api/userCenter/userClassAgreementDetail";//查看指定用户协议
    public static String signUserClassAgreement = "api/userCenter/signUserClassAgreement";//签署用户班级协议
    public static String userClassAgreementList = "/api/userCenter/userClassAgreementList";//查询用户班级签约列表
    public static String userLearnReport = "/api/userCenter/userLearnReport";//用户学习报告
    public static String saveUserFeedback = "/api/userCenter/saveUserFeedback ";//问题反馈
    public static String userCouponBindOrder = "api/userCenter/userCouponBindOrder";//绑定用户优惠券和订单
    public static String feedbackType = "/api/userCenter/feedbackType";//问题反馈类别
    public static String findFeedbackList = "/api/userCenter/findFeedbackList";//查询反馈列表
    public static String findUserClassHandout = "/api/userCenter/findUserClassHandout";//查看下载讲义
    public static final String findOwnQuestionList = "/api/userCenter/findOwnQuestionList";//查找用户提出的指定问题
    public static final String findUserClassParentQuestionList = "/api/userCenter/findUserClassParentQuestionList";//查看我提出的问题
    /**
     * Begins with '#', so appended to a page URL it forms a fragment, which browsers keep on the
     * client and do not send to the server.
     */
    public static String electronicDetails = "#/electronicDetails";//查看电子版
    public static String howToDownloadHandouts = "api/app_h5/howToDownloadHandouts";//如何下载讲义H5链接
    public static final String findWaitPayOrder = "api/order/findWaitPayOrder";//查询课包订单的待支付订单
    public static final String findMyOrder = "api/order/findMyOrder";//查询课包订单的所有订单
    public static String cancelOrder = "/api/order/cancelOrder";//取消订单
    public static final String createOrder = "api/order/createOrder";//课包订单创建
    public static final String pay = "api/order/pay";//用户支付
    public static final String confirmPay = "api/order/confirmPay";//用户确认支付完成

    public static final String getLiveUrl = "api/live/getLiveUrl";//获取直播链接

    /**
     * The path uses lowercase isforce, unlike the field name; the string, not the field name, is
     * what goes into the request.
     */
    public static final String isForce = "api/app_version/isforce";//是否强制更新
    public static final String findUpdate = "/api/app_version/findUpdate";//app版本升级
    /**
     * Absolute URL with scheme and host, so it is used whole rather than joined to a base URL; the
     * same holds for appUpdateLoadUrl below.
     */
    public static final String appUpdateLoad = "https://a.app.qq.com/o/simple.jsp?pkgname=com.yrj.onlineschool";//app升级下载地址（应用宝）
    public static final String appUpdateLoadUrl = "http://downloads.example/index_files/app.apk";//app升级安装包下载地址
    public static final String saveLearnIntention = "api/user/saveLearnIntention";//学习意向收集

    public static final String findUserClassQuestion = "api/class/findUserClassQuestion";//获取视频问答（公共）
    public static final String liveing = "api/live/liveing";//正在直播
    public static final String containLiveCourse = "api/live/containLiveCourse";//用户是否包含直播课程


}
