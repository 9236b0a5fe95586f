package com.welvinix.api;

/**
 * Every member is a public static final String set from a literal or another constant, so each is
 * a compile-time constant that javac copies into the classes that read it. Editing a value here
 * therefore takes effect only after those classes are recompiled as well. Values are not unique:
 * LOGOUT and USERINFO both hold user/profile, and SHOP_CATEGPRY and CATE_LIST_SORT both hold
 * mall/getCategoryList. Code that maps a path string back to a name cannot tell such pairs apart.
 */
public class Url {

    //====公用====
    //上传图片
    public static final String UPLOAD_FILE = "common/yun_upload";
    //城市列表
    public static final String CITY_LIST = "region/get_city";
    //地区详情
    public static final String GET_AREA_DETAIL = "region/get_code_info";
    //获取用户融云token
    public static final String USER_HUANXIN = "user/gethxinfo";
    //我的城市列表
    public static final String HOT_CITY_LIST = "common/getHotCity";
    //获取关于我们
    public static final String GET_ABOUT_US = "common/getAboutUs";
    //协议文件
    public static final String AGREEMENT = "getfile/getfile";


    //====houselist====
    //房源列表
    public static final String HOUSELIST = "premises/index";
    /**
     * Differs from HOUSELIST only by the trailing 2 in its last segment. The two are separate
     * constants, so which listing path a request uses depends only on which name the caller
     * references.
     */
    public static final String HOUSELIST2 = "premises/index2";
    //房源列表2选2
    public static final String BUILD_LIST = "adviser/house_list";
    //房源详情
    public static final String HOUSE_DETAIL = "premises/detail";
    //新推楼盘列表
    public static final String NEWS_LIST = "news/list";
    //楼盘详情
    public static final String PREMISE_INFO = "premise/info";
    //收藏楼盘
    public static final String MARK = "premise/collection";
    //顾问列表
    public static final String ADVISOR_LIST = "premises/guwenlist";
    //顾问详情
    public static final String ADVISOR_DETAIL = "premises/getCounselorDetail";
    //顾问评论列表
    public static final String COMMENT_LIST = "comment/getChatList";
    //顾问取消预约
    public static final String CANCEL_SIGN = "premises/cancelLookHouse";
    //3个月带看记录
    public static final String RECORD_LOOK = "premises/browsingRecords";
    //删除浏览记录
    public static final String DELETE_RECORD_VISIT = "premises/delBrowsingRecords";


    //====news====
    //新闻列表
    public static final String NEWS_CATE = "newspc/catelist";
    //新闻详情
    public static final String NEWS_DETAIL = "news/detail";


    //====found====
    //报名看房
    public static final String SIGN_LOOK = "premise/signupLookHouse";
    //预约
    public static final String SIGN_LIST = "premises/lookHouse";
    //楼盘评论
    public static final String COMMENT_PREMISE = "premise/comment";
    //考勤列表
    public static final String CHECK_LIST = "reach/getAttendanceList";
    //押金认证
    public static final String YAJIN_LEVEL = "premise/cashPledgeAttestation";
    //押金记录
    public static final String YAJIN_INFO = "premise/cashPledgeAttestationList";
    /**
     * Opens the run of share_value paths that follows. GET_CHARGE_CONFIG and SET_CHARGE_CONFIG
     * share the share_value prefix and differ from this one only in their last segment, so mixing
     * up the names sends a request to a different action on the same resource.
     */
    public static final String GET_CHAREDATA = "share_value/rechargeData";
    //分享转发
    public static final String SEND_SHARE_ACTION = "share_value/shareAction";
    //获取充值配置
    public static final String GET_CHARGE_CONFIG = "share_value/getConfig";
    //设置充值配置
    public static final String SET_CHARGE_CONFIG = "share_value/setConfig";
    //获取奖励列表
    public static final String GET_LINGQU_LIST = "share_value/getUserShareValueLog";
    //领取奖励
    public static final String PAY_SHAREVALUE = "pay/appPayShareValue";
    //获取提现列表
    public static final String GET_LINGQU_LIST_USER = "pay/getWithdrawList";

    //====shop====
    //推荐店铺
    public static final String SHOP_LIST = "agent/getFirmList";
    //店铺明细
    public static final String SHOP_DETAIL = "agent/getFirmDetail";
    //经纪人
    public static final String STAFF_JINGJI = "agent/getStaffList";
    //经纪人数据总数
    public static final String SUMDATA_JINGJI = "agent/sumData";
    //申请经纪人注册
    public static final String APPLY_AGENT = "agent/apply";
    //首页销售总数
    public static final String AGENT_LIST = "agent/company_list";
    //店铺销售列表
    public static final String YONGJIN_JINGJICOM_LIST = "agent/getBrokerageList";


    //====market====
    //热点商品列表
    public static final String SHOP_GOODLIST = "mall/getMallList";
    //热点商品详情
    public static final String SHOP_GOODDETAIL = "mall/getCommodityDetail";
    //订单创建
    public static final String SHOP_CONFIRM_ORDER = "mall/getDetail";
    //创建订单
    public static final String ORDER_CREATE = "mall/addOrder";
    //商品分类
    public static final String SHOP_CATEGPRY = "mall/getCategoryList";
    //商品分类点击
    public static final String CATE_LIST_SORT = "mall/getCategoryList";
    //订单列表
    public static final String ORDER_LIST_SHOP = "mall/getRoderList";
    //订单详情
    public static final String ORDER_DETAIL ="mall/getRoderDetail";
    //取消订单
    public static final String CANCEL_ORDER_SHOP = "mall/cancelOrder";
    //删除订单
    public static final String DELETE_ORDER_SHOP = "mall/delOrder";
    //商品规格
    public static final String GET_SPEC = "mall/getSpecification";
    //确认收货
    public static final String COMFIRM_ORDER = "mall/setCollectOrder";


    //====mine====
    //版本更新
    public static final String GET_VERSION = "common/getVersion";
    //会员登录
    public static final String LOGIN = "user/login";
    //用户退出接口
    public static final String LOGOUT = "user/profile";
    //调取个人信息
    public static final String USERINFO = "user/profile";
    //注册帐号
    public static final String REGISTER = "user/register";
    //发送验证码
    public static final String SMS_SEND = "ali_sms/send";
    //注册房经纪
    public static final String APPLY_MEDIATION = "company/apply";
    //注册中介
    public static final String APPLY_ADVISOR = "adviser/apply";
    //顾问房源申请
    public static final String APPLY_HEAD = "premise/apply";
    //扫码登录
    public static final String QRCODE_LOGIN = "user/scanLogin";
    //联系我们
    public static final String CONTACT = "phonebook/userPhoneBook";
    //快捷登录接口
    public static final String LOGIN_MOBILE = "user/mobilelogin";
    //修改密码
    public static final String CHANGE_PASS = "user/changepwd";
    //钱包余额
    public static final String BONUS = "user/yue";
    //余额流水
    public static final String BONUS_LIST = "user/userMoneyLog";
    //提现
    public static final String TIXIAN = "pay/cashmoney";
    //意见反馈
    public static final String ADVICE_SUBMIT = "feedback/apply";
    //会员通讯录同意/拒绝申请
    public static final String PASS_REJECT_CONTACT = "phonebook/userdoapply";
    //微信扫码登陆2
    public static final String QRCODE_LOGIN4 = "qrcodeinfo/dologin";
    //改变二维码的状态
    public static final String CHANGE_STATUS4 = "qrcodeinfo/qrcodeStatus";
    // 改变二维码的状态
    public static final String CHANGE_STATUS = "user/changeQrcodeStatus";
    //改变二维码的状态
    public static final String DEAL_QRCODE = "qrcodeinfo/dealqrcode";
    //修改头像接口
    public static final String EDIE_AVATOR = "user/edit_avatar";
    //修改昵称接口
    public static final String EDIT_NAME = "user/upnickname";
    //修改性别接口
    public static final String EDIT_SEX = "user/edit_sex";
    //自动图文提示
    public static final String SEND_MSG_ACTION = "jp/sendBeforeActionMsg";
    //用户访问记录
    public static final String VISIT_LIST = "Jp/getBeforeActionMsg";
    //扫码状态二维码
    public static final String QRCODE_SHARE = "qrcodeinfo/getQrcodeImg";
    //未读消息列表
    public static final String UNREAD_LIST = "user/getUnreadMsgList";
    //未读消息数
    public static final String UNREAD_NUMBER = "user/getUnreadMsgNum";


     /**
      * Sits under the pay prefix with TIXIAN, WITHDRAW_ALI, ALI_PAY, WX_CHARGE, CHARGE and
      * BONUS_PAY. Only its last segment separates it from those, so a typo in the action name
      * points at a different pay endpoint rather than failing on the prefix.
      */
     public static final String BACK_ALI = "pay/aliRefund";

    //== live
    //直播间列表
    public static final String LIVE_LIST = "live/getOnLiveRoomList";
    //创建直播间
    public static final String CREATE_LIVE = "live/createLive";
    //企业直播列表
    public static final String COMPANY_LIVE_LIST = "live/getfirmlist";
    //开始直播
    public static final String START_LIVE = "live/onLive";
    //获取渠道推流地址
    public static final String LIVE_URL = "live/getRtmp";
    //关闭直播间
    public static final String CLOSE_LIVE = "live/closeLive";
    //排行榜列表
    public static final String RANK_LIST = "live/getRankingList";
    //终端客户的经纪人列表
    public static final String CLIENT_LIVE_LIST = "live/getjglist";
    //获取直播间状态
    public static final String LIVING_ROOM = "live/getLiveStatus";
    //选择直播间绑定的楼盘
    public static final String CHOOSE_HOUSETYPE_LIVE = "live/bindHouseTypeId";
    //直播间创建
    public static final String createRoom = "live/createRoom";
    //首页直播列表
    public static final String HOMEPAGE_NEW = "home/getNewHouse";
    //更新在线人数
    public static final String CHANGE_COUNT_ROOM = "live/actionLiveSumPeople";
    //获取绑定推流视频号
    public static final String GET_LIVING_HOUSETYPE = "live/getLiveHouse";

    //直播间订单
    public static final String ORDER_LIST= "order/getLiveOrder";



    //====premise====
    //负责动态列表
    public static final String PREMISES_DYNAMIC = "premises/dynamic";


    //====manage====
    //楼盘列表
    public static final String PREMISE_INDEX = "premise/index";
    //楼盘置顶
    public static final String PREMISE_TOPPING = "premise/topping";
    //材料认证
    public static final String CERTIFICATION = "premise/certification";
    //修改上报楼盘时间
    public static final String EDIT_TIME = "premise/setReportTimer";
    //获取上报楼盘时间
    public static final String GET_TIME = "premise/getReportTimer";
    //新增楼盘
    public static final String createNewBuilding = "premise/newBuilding";
    //楼栋详情
    public static final String DETAIL_BUILD = "premise/getBuildingByID";
    //修改楼盘VR
    public static final String EDIT_VR = "premise/editPremiseVr";
    //楼盘佣金
    public static final String COMMISSION = "premise/commission";
    //创建优惠券
    public static final String CREATE_COU = "coupon/create_coupon";
    //新增测评
    public static final String ADD_RESEARCH = "user_appraise/add";
    //楼盘动态列表
    public static final String DONTAI_LIST = "premise/getpremiseDynamic";
    //增加动态
    public static final String ADD_DONTAI = "premise/dynamic";
    //删除动态
    public static final String DELETE_DONGTAI = "premise/delDynamic";
    //户型
    public static final String HOUSE_TYPE = "premise/houseType";
    //删除户型类型
    public static final String DEL_HOUSETYPE = "premise/delHouseType";
    //增加户型
    public static final String ADDEDIT_ROOM = "premise/newHouse";
    //删除户型
    public static final String DELETE_ROOM = "premise/delNewHouse";
    //删除新建独栋表
    public static final String DELETE_BUILD = "premise/delNewBuilding";
    //户型label
    public static final String BUILD_LABEL = "common/label";
    //建筑面积最大最小值
    public static final String BUILD_BASEINFO = "premise/baseInfo";
    //楼盘介绍
    public static final String BUILD_INTRODUCTION = "premise/introduction";
    //楼盘查看图片
    public static final String BUILD_IMAGES = "premise/images";
    //楼盘查看视频
    public static final String BUILD_VIDEO = "premise/videos";
    //楼盘标签
    public static final String TAG_BUILDLIST = "premise/getBuildingNames";
    //楼盘上下线
    public static final String STATUSONLINE= "premise/statusOnline";
    //楼盘行情
    public static final String PROJECT_INFO= "premise/projectInfo";
    //获取踩盘申请数据
    public static final String GET_CAIPAN = "trample_dish/getApplyData";
    //踩盘申请
    public static final String SET_CAIPAN = "trample_dish/apply";


    //====preAdvisor====
    //显示预约列表
    public static final String PREMISE_HOUSE = "premise/gethouse";
    //预约确认
    public static final String PRE_ORDER = "premise/preClosing";
    //取消预约
    public static final String CANCEL_ORDER = "premise/UnPreClosing";



    //====version====
     public static final String DISTINCT_LIST = "region/get_district";
    /**
     * Shares the home prefix with HOMEPAGE_MORE and HOMEPAGE_NEW, which are declared in other
     * groups. It still joins to the API base the same way as every other path.
     */
    public static final String HOMEPAGE = "home/info";
    //首页更多
    public static final String HOMEPAGE_MORE = "home/getHomeMore";
    //是否已打卡
    public static final String CHECK_STATUS = "reach/isAttendance";
    //调起微信
    public static final String GET_WECHAT_INFO = "oauth2/access_token";
    //根据token，获取微信用户详细信息
    public static final String GET_WECHAT_DETIL = "userinfo";
    //绑定微信
    public static final String BIND_WECHAT = "user_account/createWxAccount";
    //绑定支付宝
    public static final String BIND_ALIPAY = "user_account/createAliAccount";
    //获取提现详情
    public static final String GET_TIXIAN_COUNT = "user_account/get";
    //提现
    public static final String WITHDRAW_ALI = "pay/aliWithdraw";
    //调起支付宝
    public static final String ALI_PAY = "pay/aliAppPay";
    //微信充值
    public static final String WX_CHARGE = "pay/wxAppPay";
    //隶属于我的优惠券
    public static final String MY_COUPON = "coupon/get_user_coupon_list";
    //可领取的优惠券
    public static final String GET_COUPON = "coupon/get_to_coupon";
    //更改餐饮的优惠券状态
    public static final String CHANGE_STATUS_ROOM = "premise/statusChange";
    //小区优惠券列表
    public static final String MYCOUPON = "coupon/get_premise_coupon_list";
    //上传优惠券列表
    public static final String UPLOAD_COU = "coupon/putawayCoupon";
    //删除优惠券
    public static final String DELETE_COU = "coupon/delCoupon";

    //====公用====
    //上传图片
    public static final String GET_ID = "user/getIdCardImage";
    //上传图片
    public static final String UPLOAD_ID = "user/icCard";
    //签到
    public static final String SIGN_IN = "user/user_sign_in";
    //域名
    public static final String BASE_DOMAIN = "https://m.house-portal.example/";
    public static final String BASE_DOMAIN_RELEASE  = "https://m.house-portal.example/";
    /**
     * Unlike the release domain, this one uses plain http and a different host. Code that joins a
     * path to it therefore sends requests with the http scheme.
     */
    public static final String BASE_DOMAIN_DEBUG  = "http://mobile.house-portal.example/";
    //微信
    public static final String BASE_URL_WX = "https://api.weixin.qq.com/sns/";
    //本地调试
     public static final String BASE_URL_DEBUG = "http://test.house-portal.example/api/v2/";
    //正式环境
    public static final String BASE_URL_RELEASE = "https://app.house-portal.example/api/v2/";
    //当前连接
     public static final String BASE_URL = BASE_URL_RELEASE;
     public static final String NEARBY = "premises/nearby";
    /**
     * The first segment starts with a capital P here and in ADD_JOB_POSITION, but with a lowercase
     * p in DELETE_POSITION and the position paths below. Each value is sent exactly as written, so
     * changing its case changes the requested path.
     */
    public static final String GET_JOB_LIST="Position/getPosition";
    public static final String ADD_JOB_POSITION  = "Position/addPosition";
    public static final String DELETE_POSITION  = "position/delPosition";
    /**
     * Belongs with ADD_CLIENT_SHOP and DELETE_CLIENT_SHOP, which use the same company prefix and
     * the StoreAgent noun.
     */
    public static final String SHOP_CLIENT_LIST ="company/getStoreAgents";

    /**
     * Uses the agentman prefix shared with the report paths further down, from ADD_BAOBEI to
     * SUBMIT_JIEYONG.
     */
    public static final String AGENTMAN_DATALIST = "agentman/datalist";
    /**
     * GET_JOB_STAFF and GET_JOB_STAFF_UNBIND differ only in the Unbind part of the last segment.
     */
    public static final String GET_JOB_STAFF="position/getStaff";
    public static final String GET_JOB_STAFF_UNBIND="position/getUnbindStaff";
    /**
     * JOB_BIND_STAFF and UNBIND_STAFF share the position prefix and differ in their action
     * segment, bindStaff against delStaff.
     */
    public static final String JOB_BIND_STAFF = "position/bindStaff";
    public static final String UNBIND_STAFF = "position/delStaff";
    //解除绑定
    public static final String QUIT_JOB = "unbind/del";


    /**
     * ADD_CLIENT_SHOP and DELETE_CLIENT_SHOP differ only in their verb, addStoreAgent against
     * delStoreAgent.
     */
    public static final String ADD_CLIENT_SHOP = "company/addStoreAgent";
    public  static final String DELETE_CLIENT_SHOP  = "company/delStoreAgent";
    /**
     * This address path and the two after it live under the mall prefix, like the order paths in
     * the market group.
     */
    public  static final String ADD_EDIT_ADDR = "mall/addUserDeliveryAddress";
    public  static final String ADDR_DELETE   = "mall/deleteAddress";
    public  static final String ADDR_LIST   = "mall/getUserDeliveryAddress";

    /**
     * CHG_STATUS_LEAVE, LEAVE_LIST, LEAVE_DETAIL, CANCEL_LEAVE and ASK_LEAVE all share the leave
     * prefix, although ASK_LEAVE is declared further down.
     */
    public  static final String CHG_STATUS_LEAVE    = "leave/doSure";
    public  static final String LEAVE_LIST    = "leave/getHolidayList";
    public  static final String LEAVE_DETAIL    = "leave/getHolidayDetail";
    public  static final String CANCEL_LEAVE    = "leave/cancel";
    /**
     * Opens the brokerage paths. GET_PREMISE_APPKYLIST, SET_YONGJIN and the YONGJIN constants near
     * the end reuse the same prefix.
     */
    public  static final String APPLY_JIEYONG    = "brokerage/apply";
    //结佣申请楼盘
    public  static final String GET_PREMISE_APPKYLIST    = "brokerage/getApplyPremises";
    /**
     * This path and the two that follow share the company prefix with SHOP_MANAGE_DETAIL and with
     * the StoreAgent paths above.
     */
    public  static final String SHOPLIST_AGENT    = "company/getStoreList";
    public  static final String STAFF_JINGJI_SHOP    = "company/getIntoManagerAgent";
    public  static final String SUBMIT_SHOP    = "company/addStore";
    //门店详情
    public  static final String SHOP_MANAGE_DETAIL    = "company/getStoreDetail";
    /**
     * Its action segment sendBrokerage is the only part that separates it from the other brokerage
     * paths.
     */
    public  static final String SET_YONGJIN    = "brokerage/sendBrokerage";

    /**
     * The first segment is Phonebook with a capital P, while CONTACT and PASS_REJECT_CONTACT use a
     * lowercase phonebook. The value is kept exactly as written.
     */
    public  static final String DELETE_STAFF    = "Phonebook/dismissUser";
    /**
     * A leave path placed apart from the leave group above; its position in the file has no effect
     * on its value.
     */
    public  static final String ASK_LEAVE    = "leave/applyHoliday";

    /**
     * YONGJIN_JINGJI_LIST and YONGJIN_DETAIL use the brokerage prefix, but YONGJIN_PREMISE_LIST
     * uses premises. Because premises and premise are separate prefixes in this class, each must
     * stay spelled as it is.
     */
    public  static final String YONGJIN_JINGJI_LIST    = "brokerage/middlemanBrokerage";
    public  static final String YONGJIN_PREMISE_LIST    = "premises/getBrokerageList";
    public  static final String YONGJIN_DETAIL    = "brokerage/detail";
      /**
       * CONFIRM_DAKUAN and SHENSU_JINGJIREN close the brokerage group. Their action segments are
       * affirmBrokerage and applyAppeal.
       */
      public  static final String CONFIRM_DAKUAN    = "brokerage/affirmBrokerage";
    public  static final String SHENSU_JINGJIREN    = "brokerage/applyAppeal";

    /**
     * Opens the agentman paths that run through SUBMIT_JIEYONG. They differ only in their last
     * segment, so each constant names one action.
     */
    public  static final String ADD_BAOBEI    = "agentman/add";
    public  static final String BAOBEI_LIST    = "agentman/reportlist";
    public  static final String BAOBEI_DETAIL    = "agentman/detail";
    public  static final String BAOBEI_FOLLOW    = "agentman/follow";
    /**
     * BAOBEI_JUDGE and CANCEL_BAOBEI pair the auditing and close actions on the same agentman
     * prefix.
     */
    public  static final String BAOBEI_JUDGE    = "agentman/auditing";
    public  static final String CANCEL_BAOBEI    = "agentman/close";
    /**
     * ADD_SALECONTROL, DEALDARE_LIST and DEALDATA_DETAIL all name turnover actions: turnover,
     * turnoverlist and turnoverdetail.
     */
    public  static final String ADD_SALECONTROL    = "agentman/turnover";
    public  static final String DEALDARE_LIST    = "agentman/turnoverlist";
    public  static final String DEALDATA_DETAIL    = "agentman/turnoverdetail";
    //提交结佣
    public  static final String SUBMIT_JIEYONG    = "agentman/commission";

    /**
     * GET_YONGJIN_INFO, GET_SET_YONGJIN and YINGJIN_CHARGE_RECORD sit under premise, not
     * brokerage, so they are separate server paths from the brokerage group.
     */
    public  static final String GET_YONGJIN_INFO    = "premise/rechargeBrokerageData";
    public  static final String GET_SET_YONGJIN    = "premise/brokerage";
    public  static final String YINGJIN_CHARGE_RECORD    = "premise/rechargeBrokerageLog";
    /**
     * Under the pay prefix, not premise, even though it is declared among the premise brokerage
     * paths.
     */
    public  static final String CHARGE    = "pay/changemoney";

    /**
     * Uses the singular premise prefix, which this class keeps distinct from premises.
     */
    public  static final String GET_MYPREMISE    = "premise/getMyPremise";

 /**
  * The first four Customer paths start with a capital C, while CLIENT_LIST uses a lowercase
  * customer. Each string is sent as written.
  */
 public  static final String FOLLOW_CLIENT    = "Customer/followcustomer";
    public  static final String CLIENT_ADD    = "Customer/add";
    public  static final String CLIENT_DETAIL    = "Customer/getcustomer";
    public  static final String DELETE_CLIENT    = "Customer/delcustomer";
    /**
     * Lowercase customer here, unlike the four paths above it.
     */
    public  static final String CLIENT_LIST    = "customer/customerlist";
    /**
     * A pay path like BONUS and BONUS_LIST, but under a different prefix: those two use user/yue
     * and user/userMoneyLog.
     */
    public  static final String BONUS_PAY    = "pay/remainingMoneyPay";
    /**
     * Shares the premise prefix with the manage group and is declared on its own here.
     */
    public  static final String ILEGAL_RECORD    = "premise/getOutOfLine";
    /**
     * Uses the plural premises prefix, while MARK uses premise/collection. The two are different
     * paths despite the similar words.
     */
    public  static final String COLLECT_LIST    = "premises/collectionList";
    /**
     * Shares the reach prefix with CHECK_LIST, CHECK_STATUS and the work-log paths below.
     */
    public  static final String CHECK_ON    = "reach/clock";

    /**
     * These names are written in lowerCamelCase, unlike most constants here. The naming does not
     * change their values, which are reach paths like the others.
     */
    public  static final String addSummary    = "reach/addWorkLog";
    public  static final String addRemind    = "reach/addWorkTip";
    /**
     * checkRemind and checkSummary are the list paths for the items that addRemind and addSummary
     * create, getWorkTipList and getWorkLogList.
     */
    public  static final String checkRemind    = "reach/getWorkTipList";
    public  static final String checkSummary    = "reach/getWorkLogList";
    /**
     * replySummary differs from addSummary only in its action segment, reWorkLog against
     * addWorkLog.
     */
    public  static final String replySummary    = "reach/reWorkLog";
    /**
     * The last reach path in the class. Its segment getReachDetail, under the same prefix as
     * CHECK_ON, is all that distinguishes it.
     */
    public  static final String OUTCHECK_DETAIL    = "reach/getReachDetail";

}
