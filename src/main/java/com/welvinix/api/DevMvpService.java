/*
 * Declares, as one Retrofit interface, every HTTP call the app makes to its server. Each method
 * binds a path relative to the Retrofit base URL and returns an RxJava Observable that emits the
 * reply converted into the Result wrapper, with the generic argument naming the payload type.
 * Retrofit generates the implementation at runtime, so the annotations are the whole contract:
 * @Query values go into the URL, @Field values into a form-encoded body, @PartMap entries into
 * multipart parts, and @Header("token") carries the login token. Nothing is stored here; callers
 * keep the token and pass it into each call. Several paths are reached by more than one method
 * with different parameters or payload types, so the declared type has to fit the reply those
 * arguments produce, or conversion fails on the Observable.
 */
package com.welvinix.api;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusDatabean;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusListBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;
import com.welvinix.mvp.tfj.center.share.bean.BindStatusBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareChargeBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareConfigBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.center.verify.bean.HintBean;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.AdvisorDetailDataBean;
import com.welvinix.mvp.tfj.detail.bean.AdvisorDataBean;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildInfoBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildItemBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildTagListBean;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiDataBean;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.CityDataBean;
import com.welvinix.mvp.tfj.home.bean.CityListBean;
import com.welvinix.mvp.tfj.home.bean.ExistLiveBean;
import com.welvinix.mvp.tfj.home.bean.HomeDataBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.VersionBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;
import com.welvinix.mvp.tfj.home.news.bean.NewTagBean;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.mvp.tfj.live.bean.LiveRoomBean;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankDataBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.mvp.tfj.msg.bean.SysMsgBean;
import com.welvinix.mvp.tfj.msg.bean.UserCallBean;
import com.welvinix.mvp.tfj.msg.sysMsg.UnReadBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveDetailBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveRecordBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckOnBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckRecordBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean.CheckDetailbean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean.MsgListBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean.SummaryItem;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.mvp.tfj.per.about.bean.AboutBean;
import com.welvinix.mvp.tfj.per.bean.BuildIntroductionInfoBean;
import com.welvinix.mvp.tfj.per.bean.CertificationInfoBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.SelectLableBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.mvp.tfj.per.edit.ID.bean.IdBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Albumn;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Videos;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDataBean;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.DealDataListBean;
import com.welvinix.mvp.tfj.per.edit.baobei.time.TimeSetBean;
import com.welvinix.mvp.tfj.per.edit.bean.RoomDataBean;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;
import com.welvinix.mvp.tfj.per.edit.caipan.bean.CaiPanInfo;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.SumData;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;
import com.welvinix.mvp.tfj.per.edit.dealdata.bean.DealDataDetail;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobBean;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.mvp.tfj.per.edit.room.bean.RoomDetailBean;
import com.welvinix.mvp.tfj.per.edit.salecontrol.bean.SaleControltemBean;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordDataBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.IlegalBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanJinInfo;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanjinLevelBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.ApplyPremiseBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinDetail;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinInfoBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean.YongJinListJingjiBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.mvp.tfj.per.shopmanage.bean.ShopManageBean;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopData;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;
import com.welvinix.mvp.tfj.shop.category.bean.CategoryDataBean;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderDetail;
import com.welvinix.mvp.tfj.shop.order.bean.OrderListBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderNumberBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface DevMvpService {

    /**
     * 获取验证码
     *
     */
    //注册发短信
    @FormUrlEncoded
    @POST("ali_sms/send")
    Observable<Result> sendSms(@Field("mobile") String mobile, @Field("event")String  event);




    /** 公用
     *
     */
    //上传文件
    @POST("common/yun_upload")
    @Multipart
    Observable<Result<List<String>>> uploadFile(@PartMap Map<String, RequestBody> params);

    /** User
     *
     */
    //登入
    @FormUrlEncoded
    @POST("user/login")
    Observable<Result<UserLogBean>> login_mobile_pass(@Field("account") String account,
                                                      @Field("password") String password);

    //登入
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<Result<UserLogBean>> login_mobile(@Field("mobile") String mobile,
                                                  @Field("captcha") String captcha);



    //注册
    @FormUrlEncoded
    @POST("user/register")
    Observable<Result<UserLogBean>> register(@Field("mobile") String mobile,
                                             @Field("password") String password,
                                             @Field("password_wd") String password_wd,
                                             @Field("code") String code);

    //通过手机号修改密码
    @FormUrlEncoded
    @POST("user/changepwd")
    Observable<Result> change_pass(@Field("mobile") String mobile,
                                            @Field("captcha") String captcha,
                                            @Field("password") String password,
                                            @Field("password_wd") String password_wd);

    //获取个人信息
    @POST("user/profile")
    Observable<Result<UserInfoBean>> getUserInfo(@Header("token") String token);

    //修改资料
    @FormUrlEncoded
    @POST("user/upnickname")
    Observable<Result> editName(@Header("token") String token, @Field("nickname") String nickname);
    //修改性别
    @FormUrlEncoded
    @POST("user/edit_sex")
    Observable<Result> editSex(@Header("token") String token, @Field("sex") String sex);
    //修改头像
    @FormUrlEncoded
    @POST("user/edit_avatar")
    Observable<Result> editAvator(@Header("token") String token, @Field("avatar") String avatar);

    //上传身份证
    @Multipart
    @POST("user/icCard")
    Observable<Result> uploadId(@PartMap Map<String, RequestBody> params);

    /**
     * GET with only the token header, so the reply depends on the user the token identifies; the
     * payload is mapped onto IdBean rather than the untyped Result that uploadId returns.
     */
    @GET("user/getIdCardImage")
    Observable<Result<IdBean>> getId(@Header("token") String token);

    //签到
    @FormUrlEncoded
    @POST("user/user_sign_in")
    Observable<Result> signIn(@Header("token") String token, @Field("source") String source);

    //退出登入
    @POST("user/profile")
    Observable<Result> logout(@Header("token") String token);

    //关于我们
    @GET("common/getAboutUs")
    Observable<Result<AboutBean>> getAboutUs(@Header("token") String token);

    //意见反馈
    @FormUrlEncoded
    @POST("feedback/apply")
    Observable<Result> submitAdvice(@Header("token") String token,
                                    @Field("content") String content,
                                    @Field("imgs") String imgs,
                                    @Field("connect") String connect);


    /** 首页
     *
     */

    //首页数据
    @GET("home/info")
    Observable<Result<HomeDataBean>> getHomeData(@Query("cid") String cid);

    //首页新房列表
    @GET("home/getNewHouse")
    Observable<Result<List<HouseDataBean>>> getHomeDataList(@Query("cid") String cid,
                                                            @Query("type") int type,
                                                            @Query("page") int page,
                                                            @Query("pageNum") int pageNum);

    //首页更多列表
    @GET("home/getHomeMore")
    Observable<Result<List<HouseDataBean>>> getHomeMore(@Query("cid") String cid,
                                                            @Query("type") int type,
                                                            @Query("page") int page,
                                                            @Query("pageNum") int pageNum);

    //附近列表
    @GET("premises/nearby")
    Observable<Result<List<HouseDataBean>>> getNearBy(@Query("cid") String cid);

    /**
     * Carries no token header, so it works without a login; type is the only filter, and passing
     * null drops the type key from the URL altogether.
     */
    @GET("common/getVersion")
    Observable<Result<VersionBean>> getVersion( @Query("type") String type);

    // 房源 列表
    @FormUrlEncoded
    @POST("premises/index")
    Observable<Result<List<HouseDataBean>>> getHouseList(
            @Field("place") String place,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("price_min") String price_min,
            @Field("price_max") String price_max,
            @Field("house_type") String house_type,
            @Field("property_type") String property_type,
            @Field("acreage_min") String acreage_min,
            @Field("acreage_max") String acreage_max,
            @Field("hot") String hot,
            @Field("price_order") String price_order,
            @Field("page") int page,
            @Field("page_size") int page_size);

    // 房源 搜索
    @GET("premises/index2")
    Observable<Result<List<HouseDataBean>>> getHouseList2(@Query("cid") String cid,
                                                          @Query("project_name") String place,
                                                          @Query("area") String area,
                                                          @Query("lng") String lng,
                                                          @Query("lat") String lat,
                                                          @Query("avg_price") String price_max,
                                                          @Query("chamber") String house_type,
                                                          @Query("property_type") String property_type,
                                                          @Query("acreage") String acreage_min,
                                                          @Query("hot") String hot,
                                                          @Query("price_order") String price_order,
                                                          @Query("page") int page,
                                                          @Query("page_num") int page_size);

    /**
     * Shares premises/index2 with getHouseList2 but sends only cid, area, location and paging
     * keys. The name, price, layout, property, size, hot and ordering filters that getHouseList2
     * can set never appear in the URL, and both methods map the reply onto a list of
     * HouseDataBean.
     */
    @GET("premises/index2")
    Observable<Result<List<HouseDataBean>>> getHouseListAround(@Query("cid") String cid,
                                                               @Query("area") String area,
                                                               @Query("lng") String lng,
                                                               @Query("lat") String lat,
                                                               @Query("page") int page,
                                                               @Query("page_num") int page_size);

    // 资讯
    @POST("newspc/catelist")
    Observable<Result<List<NewTagBean>>> getNewTagList();

    /**
     * A null title or type drops that key, and a null token drops the header, but page and pageNum
     * are ints and always appear in the URL, so even an unfiltered call is paged.
     */
    @GET("news/list")
    Observable<Result<List<NewsBean>>> getNewsList(@Header("token") String token,
                                                   @Query("title") String title,
                                                   @Query("type") String type,
                                                   @Query("page") int page,
                                                   @Query("pageNum") int pageNum);

    /**
     * Takes the article id as a String query value and maps the single reply object onto
     * NewDetailBean; there are no paging keys.
     */
    @GET("news/detail")
    Observable<Result<NewDetailBean>> getNewsDetail(@Header("token") String token, @Query("id") String id);


    /** 城市列表
     *
     */
    // 获取热门城市列表
    @GET("common/getHotCity")
    Observable<Result<List<CityListBean>>> getHotCityList();

    // 获得城市数据
    @GET("region/get_city")
    Observable<Result<CityDataBean>> getCityList();

    /**
     * The query key is spelled areaCode exactly as annotated; the reply is one AreaCodeBean, not a
     * list.
     */
    @GET("region/get_code_info")
    Observable<Result<AreaCodeBean>> getAreaDetail(@Query("areaCode") String areaCode);

    /**
     * The Java parameter is named cid but travels under the key pid, because the wire name always
     * comes from the annotation and never from the parameter name. The reply maps onto one
     * ConditionDataBean.
     */
    @GET("region/get_district")
    Observable<Result<ConditionDataBean>> getDistinctList(@Query("pid") String cid);

    /** 消息
     *
     */

    @GET("user/gethxinfo")
    Observable<Result<UserCallBean>> getHuanXinUser(@Header("token") String token, @Query("hxuser") String user);

    /**
     * Token-only GET mapped onto UnReadBean; getUnReadList just below pages through the message
     * entries with the same token.
     */
    @GET("user/getUnreadMsgNum")
    Observable<Result<UnReadBean>> getUnread(@Header("token") String token);

    /**
     * The page length key is pageNum here, while other lists in this interface use page_num or
     * page_size, so keep each method's own spelling when copying a call.
     */
    @GET("user/getUnreadMsgList")
    Observable<Result<List<SysMsgBean>>> getUnReadList(@Header("token") String token, @Query("page") int page, @Query("pageNum") int pageNum);



    /**
     * 直播
     *
     */
    // 获取直播列表
    @GET("live/getOnLiveRoomList")
    Observable<Result<List<LiveBean>>> getLiveList(@Query("page") int page, @Query("page_num") int page_size);

    /**
     * Keyed by hx_live_id, the same key chooseHouseTypeLive sends together with a house_type_id to
     * live/bindHouseTypeId; this reply maps onto CheckHuXingBean.
     */
    @GET("live/getLiveHouse")
    Observable<Result<CheckHuXingBean>> getLivingHouseType(@Header("token") String token, @Query("hx_live_id") String hx_live_id);

    /**
     * 商品
     *
     */
    // 搜索
    @GET("mall/getMallList")
    Observable<Result<List<GoodListBean>>> getGoodList(@Query("sortId") int id, @Query("page") int page, @Query("pageNum") int pageNum, @Query("title") String title);

    /**
     * Sends the item id under the form key oid and returns the untyped Result, so only the wrapper
     * itself is parsed and no payload bean is produced.
     */
    @FormUrlEncoded
    @POST("premise/collection")
    Observable<Result> mark(@Header("token") String token, @Field("oid") String id);

    /**
     * Carries the same filter fields as getHouseList plus name, all as a form body. Every String
     * filter left null is omitted, so a call with all filters null sends only page and page_size,
     * which are ints.
     */
    @FormUrlEncoded
    @POST("premises/collectionList")
    Observable<Result<List<HouseDataBean>>> getMarkList(@Header("token") String token,
                                                        @Field("name") String name,
                                                        @Field("place") String place,
                                                        @Field("lng") String lng,
                                                        @Field("lat") String lat,
                                                        @Field("price_min") String price_min,
                                                        @Field("price_max") String price_max,
                                                        @Field("house_type") String house_type,
                                                        @Field("property_type") String property_type,
                                                        @Field("acreage_min") String acreage_min,
                                                        @Field("acreage_max") String acreage_max,
                                                        @Field("hot") String hot,
                                                        @Field("price_order") String price_order,
                                                        @Field("page") int page,
                                                        @Field("page_size") int page_size);

    /**
     * GET with only paging values, using page_size for the page length rather than pageNum.
     */
    @GET("premises/lookHouse")
    Observable<Result<List<HouseDataBean>>> getSignList(@Header("token") String token,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size);



    /**
     * Field for field the same form as getMarkList; only the path differs. Callers pass long runs
     * of Strings by position, and a swapped pair still compiles but goes out under the wrong keys,
     * so keep the two parameter orders in step.
     */
    @FormUrlEncoded
    @POST("premises/browsingRecords")
    Observable<Result<List<HouseDataBean>>> getRecordList(@Header("token") String token,
                                                        @Field("name") String name,
                                                        @Field("place") String place,
                                                        @Field("lng") String lng,
                                                        @Field("lat") String lat,
                                                        @Field("price_min") String price_min,
                                                        @Field("price_max") String price_max,
                                                        @Field("house_type") String house_type,
                                                        @Field("property_type") String property_type,
                                                        @Field("acreage_min") String acreage_min,
                                                        @Field("acreage_max") String acreage_max,
                                                        @Field("hot") String hot,
                                                        @Field("price_order") String price_order,
                                                        @Field("page") int page,
                                                        @Field("page_size") int page_size);


    /**
     * The Java names differ from the wire keys: premises_id is sent as apply_jg_id and the int
     * count as type. Because count is an int, the type key is present even when the value is zero.
     */
    @GET("premises/getCounselorDetail")
    Observable<Result<AdvisorDetailDataBean>> getAdvisorDetail(@Header("token") String token,
                                                               @Query("apply_jg_id") String premises_id,
                                                               @Query("type") int count);

    /**
     * Fetches one premises record by a String id and maps it onto HouseDetailBean; getPremise
     * returns the same bean type from premise/getMyPremise using only the token.
     */
    @GET("premises/detail")
    Observable<Result<HouseDetailBean>> getHouseDetail(@Header("token") String token, @Query("id") String id);

    /**
     * Paged, yet it returns one AdvisorDataBean wrapper rather than a list; the Java pageNum is
     * sent under the key page_size.
     */
    @GET("premises/guwenlist")
    Observable<Result<AdvisorDataBean>> getAdvisorList(@Header("token") String token, @Query("id") String id, @Query("page") int page, @Query("page_size") int pageNum);

    // 获取收货地址
    @GET("mall/getUserDeliveryAddress")
    Observable<Result<List<AddrBean>>> getAddrList(@Header("token") String token);

    // 添加编辑收货地址
    @FormUrlEncoded
    @POST("mall/addUserDeliveryAddress")
    Observable<Result> addEditAddr(@Header("token") String token,
                              @Field("id") String id,
                              @Field("name") String name,
                              @Field("phone") String phone,
                              @Field("provinceId") String provinceId,
                              @Field("cityId") String cityId,
                              @Field("areaId") String areaId,
                              @Field("address") String address,
                              @Field("status") int status);

    // 详情
    @GET("mall/getCommodityDetail")
    Observable<Result<GoodDetailBean>> getGoodDetail(@Header("token") String token, @Query("commodityId") int glatId);

    // 获取规格
    @FormUrlEncoded
    @POST("mall/getSpecification")
    Observable<Result<List<SpecBean>>> getSpecList(@Header("token") String token, @Field("commodity_id") int glatId);

    // 商品分类
    @GET("mall/getCategoryList")
    Observable<Result<CategoryDataBean>> getCategory(@Header("token") String token, @Query("pid") int id);

    /**
     * Creates a mall order: user_address_id, commodityId and num are ints and always sent, while
     * share_value and commodity_category_id are dropped when null. The reply is OrderNumberBean,
     * and the later order calls in this interface take the order number as a String.
     */
    @FormUrlEncoded
    @POST("mall/addOrder")
    Observable<Result<OrderNumberBean>> createOrder(@Header("token") String token,@Field("user_address_id") int user_address_id ,@Field("commodityId") int commodityId
            ,@Field("share_value") String share_value,@Field("commodity_category_id") String commodity_category_id, @Field("num") int num);

    /**
     * The form key is orderNum, as in the cancel, confirm and delete mall posts, whereas
     * getOrderDetail and the order payment calls spell it order_num in the query.
     */
    @FormUrlEncoded
    @POST("pay/appPayShareValue")
    Observable<Result> payShareValue(@Header("token") String token, @Field("orderNum") String order_num);

    /**
     * Uses the snake_case query key order_num, unlike the orderNum form key of the mall order
     * posts; the reply maps onto one OrderDetail.
     */
    @GET("mall/getRoderDetail")
    Observable<Result<OrderDetail>> getOrderDetail(@Header("token") String token, @Query("order_num") String orderNum);

    /**
     * type is an int and always sent, so a filter value of zero still appears in the URL; the page
     * length goes under pageNum.
     */
    @GET("mall/getRoderList")
    Observable<Result<List<OrderListBean>>> getOrderListShop(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("pageNum") int pageNum);

    // 确认订单
    @GET("mall/getDetail")
    Observable<Result<OrderConfirmBean>> confirmOrder(@Header("token") String token, @Query("commodityId") int glatId
            , @Query("share_value") String share_value, @Query("num") int num, @Query("category_id")String category_id);

    /**
     * Live orders are paged with page_num for the page length, unlike the mall order list which
     * uses pageNum.
     */
    @GET("order/getLiveOrder")
    Observable<Result<List<OrderBean>>> getOrderList(@Header("token") String token, @Query("page") int page, @Query("page_num") int pageNum);



    // 取消订单
    @FormUrlEncoded
    @POST("mall/cancelOrder")
    Observable<Result> cancelOrderShop(@Header("token") String token, @Field("orderNum") String order_num);

    /**
     * Form POST of the order number under orderNum; only the untyped Result comes back.
     */
    @FormUrlEncoded
    @POST("mall/setCollectOrder")
    Observable<Result> confirmOrderShop(@Header("token") String token, @Field("orderNum") String order_num);

    /**
     * Same shape as cancelOrderShop and confirmOrderShop, differing only in path, so the three are
     * easy to confuse at a call site; the order number is a String here too.
     */
    @FormUrlEncoded
    @POST("mall/delOrder")
    Observable<Result> deleteOrderShop(@Header("token") String token, @Field("orderNum") String order_num);

    /**
     * The address id is an int here but a String in addEditAddr, so an id held as text must be
     * parsed before this call.
     */
    @FormUrlEncoded
    @POST("mall/deleteAddress")
    Observable<Result> deleteAddr(@Header("token") String token, @Field("id") int id);

    /**
     * 直播
     */

    @GET("pay/aliAppPay")
    Observable<Result<AliPayBean>> aliPay(@Header("token") String token, @Query("user_id") String user_id
            , @Query("type") String type, @Query("price") String price, @Query("subject") String subject,
                                                        @Query("house_type_id") String houseId);

    /**
     * Same pay/aliAppPay path as aliPay, but sends premise_level instead of user_id, subject and
     * house_type_id. The requests differ only in which query keys and type value go out, so
     * picking the method decides the request shape.
     */
    @GET("pay/aliAppPay")
    Observable<Result<AliPayBean>> aliPay_verify(@Header("token") String token
            , @Query("type") String type, @Query("premise_level") String premise_level, @Query("price") String price);

    /**
     * Third method on pay/aliAppPay, carrying order_num and buy_share_value alongside type and
     * price; all three map the payload onto AliPayBean.
     */
    @GET("pay/aliAppPay")
    Observable<Result<AliPayBean>> aliPayOrder(@Header("token") String token
            , @Query("type") String type, @Query("price") String price, @Query("order_num") String order, @Query("buy_share_value") String value);

    /**
     * One of two overloads named startLive: this one has three String parameters and calls
     * live/onLive, while the five-String overload calls live/createLive, so Java chooses the
     * endpoint by argument count alone.
     */
    @GET("live/onLive")
    Observable<Result> startLive(@Header("token") String token, @Query("user_id") String user_id, @Query("live_id") String live_id);

    /**
     * Same parameter list as the three-argument startLive, aimed at live/closeLive; both return
     * only the untyped Result.
     */
    @GET("live/closeLive")
    Observable<Result> closeLive(@Header("token") String token, @Query("user_id") String user_id, @Query("live_id") String live_id);


    /**
     * action is passed as a String query value and the reply is the untyped Result, so no updated
     * count is parsed from it.
     */
    @GET("live/actionLiveSumPeople")
    Observable<Result> changeCount(@Header("token") String token, @Query("live_id") String live_id, @Query("action") String action);


    /**
     * The five-argument startLive overload; unlike live/onLive it returns LiveRoomBean, so only
     * this call yields a typed room object. is_record is a String, not a boolean.
     */
    @GET("live/createLive")
    Observable<Result<LiveRoomBean>> startLive(@Header("token") String token, @Query("money") String money, @Query("is_record") String is_record, @Query("title") String title,
                                       @Query("img") String img);

    /**
     * Token-only GET mapped onto ExistLiveBean.
     */
    @GET("live/getLiveStatus")
    Observable<Result<ExistLiveBean>> getExistRoom(@Header("token") String token);
    /** 客户模块
     *
     */
    @FormUrlEncoded
    @POST("Customer/add")
    Observable<Result> addClient(@Header("token") String token,
                                 @Field("id") String id,
                                 @Field("level") String level,
                                 @Field("name") String name,
                                 @Field("mobile") String mobile,
                                 @Field("type") String type,
                                 @Field("source") String source,
                                 @Field("willprice") String willprice,
                                 @Field("willacreage") String willacreage,
                                 @Field("chamber") String chamber,
                                 @Field("hall") String hall,
                                 @Field("toilet") String toilet,
                                 @Field("willtype") String willtype,
                                 @Field("willvillage") String willvillage,
                                 @Field("province_id") String province_id,
                                 @Field("city_id") String city_id,
                                 @Field("area_id") String area_id,
                                 @Field("mark") String mark);

    /**
     * Every filter is a String and is dropped when null, while page and pageNum are ints and
     * always sent, so an unfiltered call still pages.
     */
    @GET("customer/customerlist")
    Observable<Result<List<ClientListBean>>> getClientList(@Header("token") String token,
                                                           @Query("page") int page,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("name") String name,
                                                           @Query("level") String level,
                                                           @Query("willtype") String willtype,
                                                           @Query("follow_time") String follow_time,
                                                           @Query("create_time") String create_time);

    /**
     * Looks up one client by a String id and maps the reply onto ClientDetail.
     */
    @GET("Customer/getcustomer")
    Observable<Result<ClientDetail>> getClientDetail(@Header("token") String token,
                                                     @Query("id") String id);

    /**
     * Form POST carrying only the client id.
     */
    @FormUrlEncoded
    @POST("Customer/delcustomer")
    Observable<Result> deleteClient(@Header("token") String token,
                                    @Field("id") String id);

    /**
     * Sends the client id and the comment text together in the form body.
     */
    @FormUrlEncoded
    @POST("Customer/followcustomer")
    Observable<Result> followClient(@Header("token") String token,
                                    @Field("id") String id,
                                    @Field("comment") String comment);



    /** 楼盘模块
     *
     */
    @GET("premise/info")
    Observable<Result<List<BuildListBean>>> getBuildList(@Header("token") String token,
                                                         @Query("tid") String tid,
                                                         @Query("pid") String pid,
                                                         @Query("id") String id);

    /**
     * Same premise/info path and the same tid, pid and id keys as getBuildList and several readers
     * below; only the declared payload type differs. The caller must pick the method whose type
     * fits the reply those keys produce, here one BuildInfoBean rather than a list.
     */
    @GET("premise/info")
    Observable<Result<BuildInfoBean>> getBuildInfo(@Header("token") String token,
                                                         @Query("tid") String tid,
                                                         @Query("pid") String pid,
                                                         @Query("id") String id);

    /**
     * Returns a list of BuildTagListBean for one id.
     */
    @GET("premise/getBuildingNames")
    Observable<Result<List<BuildTagListBean>>> getBuildTagList(@Header("token") String token,
                                                                   @Query("id") String id);


    /**
     * Returns one BuildItemBean for a String id.
     */
    @GET("premise/getBuildingByID")
    Observable<Result<BuildItemBean>> getBuildDetailById(@Header("token") String token,
                                                     @Query("id") String id);

    @POST("premise/topping")
    Observable<Result> top(@Header("token") String token);

    /**
     * Token-only GET mapped onto HouseDetailBean, the same type getHouseDetail returns for an
     * explicit id.
     */
    @GET("premise/getMyPremise")
    Observable<Result<HouseDetailBean>> getPremise(@Header("token") String token);


    /**
     * Despite the get prefix this is a form POST that submits image and expire and parses only the
     * untyped Result.
     */
    @FormUrlEncoded
    @POST("premise/certification")
    Observable<Result> getCertification(@Header("token") String token,
                                                   @Field("image") String image,
                                                   @Field("expire") String expire);

    /**
     * Another premise/info reader, typed CertificationInfoBean.
     */
    @GET("premise/info")
    Observable<Result<CertificationInfoBean>> getCertificationInfo(@Header("token") String token,
                                                                    @Query("tid") String tid,
                                                                    @Query("pid") String pid,
                                                                    @Query("id") String id);



    /**
     * Form POST to premise/introduction, whose stored values getBuildIntroductionInfo reads back
     * with GET on the same path. agency_type is the only int and so is always sent; every null
     * String field is left out of the body.
     */
    @FormUrlEncoded
    @POST("premise/introduction")
    Observable<Result> getBuildIntroduction(@Header("token") String token,
                                                       @Field("name") String name,
                                                       @Field("avg_price") String avg_price,
                                                       @Field("service_phone") String service_phone,
                                                       @Field("openings") String openings,
                                                       @Field("developers") String developers,
                                                       @Field("agency_company") String agency_company,
                                                       @Field("agency_type") int agency_type,
                                                       @Field("label") String label,
                                                       @Field("project_leader") String project_leader,
                                                       @Field("project_leader_phone") String project_leader_phone,
                                                       @Field("lng") String lng,
                                                       @Field("lat") String lat,
                                                       @Field("province") String province,
                                                       @Field("city") String city,
                                                       @Field("area") String area,
                                                       @Field("address") String address);

    /**
     * GET counterpart of getBuildIntroduction on the same path, keyed like the premise/info
     * readers by tid, pid and id, and typed BuildIntroductionInfoBean.
     */
    @GET("premise/introduction")
    Observable<Result<BuildIntroductionInfoBean>> getBuildIntroductionInfo(@Header("token") String token,
                                                                 @Query("tid") String tid,
                                                                 @Query("pid") String pid,
                                                                 @Query("id") String id);

    /**
     * Token-only list of SelectLableBean from common/label.
     */
    @GET("common/label")
    Observable<Result<List<SelectLableBean>>> getBuildLabel(@Header("token") String token);

    /**
     * id comes first, and passing null leaves the id key out of the form. Fourteen String fields
     * follow in a fixed order; since all share one type, a swapped argument still compiles and is
     * sent under the wrong key.
     */
    @FormUrlEncoded
    @POST("premise/newHouse")
    Observable<Result> addEditRoom(@Header("token") String token,
                                                  @Field("id") String id,
                                                  @Field("pid") String pid,
                                                  @Field("unit") String unit,
                                                  @Field("room") String room,
                                                  @Field("chamber") String chamber,
                                                  @Field("hall") String hall,
                                                  @Field("toilet") String toilet,
                                                  @Field("floor") String floor,
                                                  @Field("floor_room") String floor_room,
                                                  @Field("acreage") String acreage,
                                                  @Field("status") String status,
                                                  @Field("orientation") String orientation,
                                                  @Field("price") String price,
                                                  @Field("type_id") String type_id);

    /**
     * Sends the room id and its new status as form fields.
     */
    @FormUrlEncoded
    @POST("premise/statusChange")
    Observable<Result> chgStatusRoom(@Header("token") String token,
                                              @Field("id") String id,
                                              @Field("status") String status);

    /**
     * Form POST carrying only the room id.
     */
    @FormUrlEncoded
    @POST("premise/delNewHouse")
    Observable<Result> delete_room(@Header("token") String token,
                                    @Field("id") String id);

    /**
     * premise/info reader typed RoomDetailBean.
     */
    @GET("premise/info")
    Observable<Result<RoomDetailBean>> getRoomDetail(@Header("token") String token,
                                                       @Query("tid") String tid,
                                                       @Query("pid") String pid,
                                                       @Query("id") String id);

    /**
     * premise/info reader typed RoomDataBean with the same keys as getRoomDetail, so only the
     * generic argument decides how the reply is parsed.
     */
    @GET("premise/info")
    Observable<Result<RoomDataBean>> getRoomInfo(@Header("token") String token,
                                                       @Query("tid") String tid,
                                                       @Query("pid") String pid,
                                                       @Query("id") String id);

    /**
     * premise/info reader typed as a list of RoomListBean; a reply whose shape does not fit a list
     * fails conversion and reaches the subscriber as an error.
     */
    @GET("premise/info")
    Observable<Result<List<RoomListBean>>> getRoomList(@Header("token") String token,
                                              @Query("tid") String tid,
                                              @Query("pid") String pid,
                                              @Query("id") String id);

    /**
     * A GET that carries settings: settlement_type is an int and always present, and only the
     * untyped Result is parsed.
     */
    @GET("premise/brokerage")
    Observable<Result> getSetingYongjin(@Header("token") String token,
                                                    @Query("type") String type,
                                                    @Query("pid") String pid,
                                                    @Query("settlement_type") int settlement_type);

    /**
     * premise/info reader typed Albumn; uploadAlbumn below posts the image groups.
     */
    @GET("premise/info")
    Observable<Result<Albumn>> getAlbumn(@Header("token") String token,
                                                     @Query("tid") String tid,
                                                     @Query("pid") String pid,
                                                     @Query("id") String id);
    /**
     * Seven image groups, each sent as a single String form field, so several references for one
     * group must already be joined into that value; null groups are left out.
     */
    @FormUrlEncoded
    @POST("premise/images")
    Observable<Result> uploadAlbumn(@Header("token") String token,
                                                   @Field("sand_table") String sand_table,
                                                   @Field("traffic") String traffic,
                                                   @Field("reality") String reality,
                                                   @Field("design") String design,
                                                   @Field("model_room") String model_room,
                                                   @Field("matching") String matching,
                                                   @Field("certificate") String certificate);

    /**
     * Five video groups as String form fields; sand_table and model_room reuse names from
     * uploadAlbumn but go to premise/videos.
     */
    @FormUrlEncoded
    @POST("premise/videos")
    Observable<Result> uploadVideo(@Header("token") String token,
                                                    @Field("sand_table") String sand_table,
                                                    @Field("location") String location,
                                                    @Field("surroundings") String surroundings,
                                                    @Field("house_type") String house_type,
                                                    @Field("model_room") String model_room);

    /**
     * premise/info reader typed Videos.
     */
    @GET("premise/info")
    Observable<Result<Videos>> getVideos(@Header("token") String token,
                                                 @Query("tid") String tid,
                                                 @Query("pid") String pid,
                                                 @Query("id") String id);

    /**
     * premise/info reader typed as a list of LiveHuxingBean, a bean from a package outside the
     * app's mvp beans.
     */
    @GET("premise/info")
    Observable<Result<List<LiveHuxingBean>>> getHuXinglist(@Header("token") String token,
                                                 @Query("tid") String tid,
                                                 @Query("pid") String pid,
                                                 @Query("id") String id);

    /**
     * Building form: id first, dropped when null, then fourteen Strings including spx, spy and
     * house_type_ids, the last carrying several ids in one value.
     */
    @FormUrlEncoded
    @POST("premise/newBuilding")
    Observable<Result> createNewBuilding(@Header("token") String token,
                                         @Field("id") String id,
                                         @Field("pid") String pid,
                                         @Field("building") String building,
                                         @Field("on_sale") String on_sale,
                                         @Field("status") String status,
                                         @Field("periods") String periods,
                                         @Field("opening_time") String opening_time,
                                         @Field("entry_time") String entry_time,
                                         @Field("households") String households,
                                         @Field("floor") String floor,
                                         @Field("unit_count") String unit_count,
                                         @Field("spx") String spx,
                                         @Field("spy") String spy,
                                         @Field("house_type_ids") String house_type_ids);

    /**
     * Form POST carrying only the building id.
     */
    @FormUrlEncoded
    @POST("premise/delNewBuilding")
    Observable<Result> deleteBuild(@Header("token") String token,
                                   @Field("id") String id);

    /**
     * Sends pid and vr as form fields.
     */
    @FormUrlEncoded
    @POST("premise/editPremiseVr")
    Observable<Result> editVr(@Header("token") String token,
                              @Field("pid") String pid,
                              @Field("vr") String vr);

    /**
     * Token-only GET on premise/index, mapped onto EditBuildingBean.
     */
    @GET("premise/index")
    Observable<Result<EditBuildingBean>> getRealestateInfo(@Header("token") String token);
    /** 员工管理
     *
     */
    @FormUrlEncoded
    @POST("Position/getPosition")
    Observable<Result<List<JobBean>>> getJobList(@Header("token") String token,
                                                 @Field("page") int page,
                                                 @Field("page_num") int page_num);

    /**
     * Form POST of a single name field; the reply is the untyped Result.
     */
    @FormUrlEncoded
    @POST("Position/addPosition")
    Observable<Result> addJobPosition(@Header("token") String token,
                                                     @Field("name") String name);

    /**
     * Lists the staff for one position_id as JobClient entries.
     */
    @FormUrlEncoded
    @POST("position/getStaff")
    Observable<Result<List<JobClient>>> getJobStaff(@Header("token") String token,
                                             @Field("position_id") String position_id);

    /**
     * user_ids is one String, so several staff travel in a single form value.
     */
    @FormUrlEncoded
    @POST("position/delStaff")
    Observable<Result> unBindStaff(@Header("token") String token,
                                        @Field("user_ids") String user_ids);

    /**
     * POST with no parameter but the token header, so Retrofit sends an empty body.
     */
    @POST("position/getUnbindStaff")
    Observable<Result<List<JobClient>>> getJobStaffUnBind(@Header("token") String token);

    /**
     * Uses the same user_ids form key as unBindStaff, plus the target position_id.
     */
    @FormUrlEncoded
    @POST("position/bindStaff")
    Observable<Result> bindStaff(@Header("token") String token,
                                            @Field("user_ids") String user_ids,
                                            @Field("position_id") String position_id);

    /**
     * Deletes a position by the id form field.
     */
    @FormUrlEncoded
    @POST("position/delPosition")
    Observable<Result> deletePosition(@Header("token") String token,
                                            @Field("id") String id);


    //辞退员工
    @FormUrlEncoded
    @POST("Phonebook/dismissUser")
    Observable<Result> deleteStaff(@Header("token") String token,
                                 @Field("user_id") String id);

    //离职
    @GET("unbind/del")
    Observable<Result> quitJob(@Header("token") String token);


    /** 竞纪管理 送房源
     *
     */
    @FormUrlEncoded
    @POST("premise/preClosing")
    Observable<Result> pre_order(@Header("token") String token,
                                        @Field("id") String id);

    /**
     * Mirror of pre_order with the same single id field on a different path.
     */
    @FormUrlEncoded
    @POST("premise/UnPreClosing")
    Observable<Result> cancel_order(@Header("token") String token,
                                        @Field("id") String id);

    /**
     * Seven String form fields; look_time and people_num are Strings, so any formatting is done
     * before the call.
     */
    @FormUrlEncoded
    @POST("premise/signupLookHouse")
    Observable<Result> signLook(@Header("token") String token,
                                       @Field("phone") String phone,
                                       @Field("name") String name,
                                       @Field("look_time") String look_time,
                                       @Field("people_num") String people_num,
                                       @Field("car_brand") String car_brand,
                                       @Field("pid") String pid);

    /**
     * Keyed by bm_look_id rather than the pid that signLook sends.
     */
    @FormUrlEncoded
    @POST("premises/cancelLookHouse")
    Observable<Result> cancel_sign(@Header("token") String token,
                                          @Field("bm_look_id") String bm_look_id);

    /** 报备模块
     *
     */
    @FormUrlEncoded
    @POST("agentman/add")
    Observable<Result> addBaobei(@Header("token") String token,
                                        @Field("username") String username,
                                        @Field("usermobile") String usermobile,
                                        @Field("sex") String sex,
                                        @Field("num") String num,
                                        @Field("arrive_time") String arrive_time,
                                        @Field("car_num") String car_num,
                                        @Field("mark") String mark,
                                        @Field("premiseid") String premiseid,
                                        @Field("customerid") String customerid,
                                        @Field("name") String name);

    /**
     * Returns one BaoBeiDataBean wrapper per page; the search text goes under user_name_phone and
     * is dropped when null.
     */
    @GET("agentman/reportlist")
    Observable<Result<BaoBeiDataBean>> getBaoBeiList(@Header("token") String token,
                                                        @Query("user_name_phone") String userNamePhone,
                                                        @Query("page") int page,
                                                        @Query("pageNum") int pageNum);

    /**
     * A GET that carries the audit decision in the query string as id, audit_desc and audit.
     */
    @GET("agentman/auditing")
    Observable<Result> judgeBaobei(@Header("token") String token,
                                            @Query("id") String id,
                                            @Query("audit_desc") String auditDesc,
                                            @Query("audit") String audit);

    /**
     * Looks up one entry by id and maps it onto BaoBeiDetail.
     */
    @GET("agentman/detail")
    Observable<Result<BaoBeiDetail>> getBaoBeiDetail(@Header("token") String token,
                                                        @Query("id") String id);

    /**
     * GET with id and content as query values; Retrofit percent-encodes the content text into the
     * URL.
     */
    @GET("agentman/follow")
    Observable<Result> followBaoBei(@Header("token") String token,
                                                        @Query("id") String id,
                                                       @Query("content") String content);

    /**
     * Same id and audit keys as judgeBaobei but without audit_desc, sent to agentman/close.
     */
    @GET("agentman/close")
    Observable<Result> cancelBaoBei(@Header("token") String token,
                                                 @Query("id") String id,
                                                 @Query("audit") String audit);

    /**
     * Nineteen String form fields in a fixed order; pay_imgs holds all image references in one
     * value, and any null field is omitted.
     */
    @FormUrlEncoded
    @POST("agentman/turnover")
    Observable<Result> addSaleControl(@Header("token") String token,
                                             @Field("name") String name,
                                             @Field("houseid") String houseid,
                                             @Field("premiseid") String premiseid,
                                             @Field("customerid") String customerid,
                                             @Field("customer") String customer,
                                             @Field("customer_mobile") String customer_mobile,
                                             @Field("agentid") String agentid,
                                             @Field("agentfirmid") String agentfirmid,
                                             @Field("to_mobile") String to_mobile,
                                             @Field("to_personnel") String to_personnel,
                                             @Field("to_company") String to_company,
                                             @Field("pay_type") String pay_type,
                                             @Field("pay_first") String pay_first,
                                             @Field("pay_loan") String pay_loan,
                                             @Field("pay_money") String pay_money,
                                             @Field("pay_imgs") String pay_imgs,
                                             @Field("reportid") String reportid,
                                             @Field("is_auto") String is_auto,
                                             @Field("mark") String mark);

    /**
     * Paged with page and pageNum, typed as a list of DealDataListBean.
     */
    @GET("agentman/turnoverlist")
    Observable<Result<List<DealDataListBean>>> getDealDataList(@Header("token") String token,
                                                                 @Query("page") int page,
                                                                 @Query("pageNum") int pageNum);

    /**
     * Looks up one record by id and maps it onto DealDataDetail.
     */
    @GET("agentman/turnoverdetail")
    Observable<Result<DealDataDetail>> getDealDataDetail(@Header("token") String token,
                                                               @Query("id") String id);

    /**
     * GET carrying only turnover_id; the untyped Result is all that is parsed.
     */
    @GET("brokerage/apply")
    Observable<Result> applyJieYong(@Header("token") String token, @Query("turnover_id") String turnover_id);

    /**
     * Sends id and jieyong_image as query values, so the image reference is percent-encoded into
     * the URL.
     */
    @GET("agentman/commission")
    Observable<Result> submitJieYong(@Header("token") String token,
                                     @Query("id") String id,
                                     @Query("jieyong_image") String jieyong_image);


    /**
     * Returns a list of SaleControltemBean for one pid.
     */
    @GET("agentman/datalist")
    Observable<Result<List<SaleControltemBean>>> getSaleList(@Header("token") String token,
                                                               @Query("pid") String pid);

    /**
     * Every filter is a String dropped when null, so an unfiltered call sends only page and
     * page_num.
     */
    @GET("share_value/getUserShareValueLog")
    Observable<Result<List<ShareRecordBean>>> getLingQuList(@Header("token") String token,
                                                            @Query("pid") String pid,
                                                            @Query("status") String status,
                                                            @Query("start_time") String start_time,
                                                            @Query("end_time") String end_time,
                                                            @Query("page") int page,
                                                            @Query("page_num") int pageNum);

    /**
     * Reads the configuration for one pid; setShareConfig writes it back with query values.
     */
    @GET("share_value/getConfig")
    Observable<Result<ShareConfigBean>> getShareConfig(@Header("token") String token,
                                                       @Query("pid") String pid);

    /**
     * Changes state through a GET; all four values are Strings, and a null one is left out of the
     * URL.
     */
    @GET("share_value/setConfig")
    Observable<Result> setShareConfig(@Header("token") String token,
                                      @Query("pid") String pid,
                                      @Query("user_share_top") String user_share_top,
                                      @Query("share_value_top") String share_value_top,
                                      @Query("status") String status);

    /**
     * type is an int, so it is always sent with the pid.
     */
    @GET("share_value/shareAction")
    Observable<Result> sendShareAtion(@Header("token") String token,
                                      @Query("pid") String pid,
                                      @Query("type") int type);

    /** 佣金管理
     *
     */

    @GET("brokerage/getApplyPremises")
    Observable<Result<List<ApplyPremiseBean>>> getApplyPremise(@Header("token") String token);

    /**
     * Sends only the token and pid; the reply maps onto YongJinInfoBean.
     */
    @GET("premise/rechargeBrokerageData")
    Observable<Result<YongJinInfoBean>> getYongjinInfo(@Header("token") String token,
                                                        @Query("pid") String pid);

    /**
     * type is an int and always present alongside page and page_num.
     */
    @GET("premise/rechargeBrokerageLog")
    Observable<Result<List<YongJinRecord>>> getYongJinChargeRecord(@Header("token") String token,
                                                                    @Query("pid") String pid,
                                                                    @Query("type") int type,
                                                                    @Query("page") int page,
                                                                    @Query("page_num") int pageNum);

    /**
     * Reads one ShareChargeBean for a pid.
     */
    @GET("share_value/rechargeData")
    Observable<Result<ShareChargeBean>> getShareData(@Header("token") String token,
                                                          @Query("pid") String pid);

    /**
     * Same type, page and page_num keys as the two lists below, but a different path and element
     * type.
     */
    @GET("brokerage/middlemanBrokerage")
    Observable<Result<List<YongJinListJingjiBean>>> getYongjinList_Jingji(@Header("token") String token,
                                                                         @Query("type") int type,
                                                                         @Query("page") int page,
                                                                         @Query("page_num") int pageNum);

    /**
     * Agent-side path with element type YongJinListPremiseBean, the same element type
     * getYongjinList_Premise uses.
     */
    @GET("agent/getBrokerageList")
    Observable<Result<List<YongJinListPremiseBean>>> getYongjinList_JingjiCom(@Header("token") String token,
                                                                        @Query("type") int type,
                                                                        @Query("page") int page,
                                                                        @Query("page_num") int pageNum);

    /**
     * Same parameters and element type as getYongjinList_JingjiCom; only the path differs.
     */
    @GET("premises/getBrokerageList")
    Observable<Result<List<YongJinListPremiseBean>>> getYongjinList_Premise(@Header("token") String token,
                                                                              @Query("type") int type,
                                                                              @Query("page") int page,
                                                                              @Query("page_num") int pageNum);

    /**
     * Posts turnover_id as a String, whereas setYongJin sends it as an int.
     */
    @FormUrlEncoded
    @POST("brokerage/detail")
    Observable<Result<YongJinDetail>> getYongJinDetail(@Header("token") String token, @Field("turnover_id") String turnover_id);

    /**
     * Form body with turnover_id and appeal_desc.
     */
    @FormUrlEncoded
    @POST("brokerage/applyAppeal")
    Observable<Result> shensu_jingji(@Header("token") String token, @Field("turnover_id") String turnover_id,
                                     @Field("appeal_desc") String appeal_desc);

    /**
     * Form body with turnover_id and img.
     */
    @FormUrlEncoded
    @POST("brokerage/affirmBrokerage")
    Observable<Result> confirmMoney(@Header("token") String token, @Field("turnover_id") String turnover_id,
                                    @Field("img") String img);

    /**
     * turnover_id is an int here, unlike the String used by the other brokerage posts, so a caller
     * holding it as text must parse it first.
     */
    @FormUrlEncoded
    @POST("brokerage/sendBrokerage")
    Observable<Result> setYongJin(@Header("token") String token, @Field("turnover_id") int turnover_id,
                                  @Field("price") String price);

    /**
     * Shares pay/remainingMoneyPay with bonusPayCheckRecord; this one sends user_id, a String type
     * and memo.
     */
    @GET("pay/remainingMoneyPay")
    Observable<Result> bonusPay(@Header("token") String token, @Query("user_id") String user_id
            , @Query("type") String type, @Query("price") String price, @Query("memo") String memo);

    /**
     * Same path as bonusPay but sends an int type and an int before_action_id, both always
     * present.
     */
    @GET("pay/remainingMoneyPay")
    Observable<Result> bonusPayCheckRecord(@Header("token") String token
             , @Query("type") int type, @Query("price") String price, @Query("before_action_id")int id);

    /** 财务管理
     *
     */
    @POST("user/yue")
    Observable<Result<BonusDatabean>> getBonus(@Header("token") String token);
    /**
     * Form POST where type is a String left out when null, while page and pageNum are always sent.
     */
    @FormUrlEncoded
    @POST("user/userMoneyLog")
    Observable<Result<BonusListBean>> getBonusList(@Header("token") String token,
                                                    @Field("type") String type,
                                                    @Field("page") int page,
                                                    @Field("pageNum") int pageNum);

    /**
     * Same pay/getWithdrawList path as getLingQuListUser; this one sends the int flags all and
     * status instead of paging keys.
     */
    @GET("pay/getWithdrawList")
    Observable<Result<List<TiXianRecordBean>>> getAllRecord(@Header("token") String token, @Query("all") int all,
                                                            @Query("status") int status);

    /**
     * Pages the withdraw list with page and page_num and sends no status filter.
     */
    @GET("pay/getWithdrawList")
    Observable<Result<List<TiXianRecordBean>>> getLingQuListUser(@Header("token") String token, @Query("page") int page, @Query("page_num") int pageNum);

    /**
     * The parameter named price is sent under the form key money.
     */
    @FormUrlEncoded
    @POST("pay/cashmoney")
    Observable<Result> tixian(@Header("token") String token, @Field("cashType") String cashType, @Field("money") String price);

    /**
     * Sends payType and money as form fields.
     */
    @FormUrlEncoded
    @POST("pay/changemoney")
    Observable<Result> charge(@Header("token") String token, @Field("payType") String payType, @Field("money") String money);

    /**
     * Sends code as a query value; only the wrapper is parsed.
     */
    @GET("user_account/createWxAccount")
    Observable<Result> bindWechat(@Header("token") String token, @Query("code") String code);

    /**
     * Token-only list of BindStatusBean.
     */
    @GET("user_account/get")
    Observable<Result<List<BindStatusBean>>> getBindSatus(@Header("token") String token);


    /**
     * price_type, pid and type are ints and always sent; account, realName and price are Strings.
     */
    @GET("pay/aliWithdraw")
    Observable<Result> withdrawAli(@Header("token") String token,
                                   @Query("account") String account,
                                   @Query("realName") String realName,
                                   @Query("price") String price,
                                   @Query("price_type") int price_type,
                                   @Query("pid") int pid,
                                   @Query("type") int type);

    /**
     * Apart from the token the only value is page, typed String here.
     */
    @GET("pay/aliRefund")
    Observable<Result> backAli(@Header("token") String token,
                                   @Query("page") String page);

    /**
     * The int parameter spelled tpye is sent under the key type.
     */
    @GET("user_account/createAliAccount")
    Observable<Result> bindAliPay(@Header("token") String token,
                                     @Query("type") int tpye,
                                     @Query("name") String name,
                                     @Query("account") String account,
                                     @Query("mobile") String mobile);


    /**
     * First of four methods on pay/wxAppPay; all map onto WechatDataBean and differ only in the
     * query keys they send.
     */
    @GET("pay/wxAppPay")
    Observable<Result<WechatDataBean>> wxCharge(@Header("token") String token,
                                                @Query("user_id") String user_id,
                                                @Query("type") String type,
                                                @Query("price") String price,
                                                @Query("subject") String subject);

    /**
     * Same as wxCharge with house_type_id added, mirroring aliPay.
     */
    @GET("pay/wxAppPay")
    Observable<Result<WechatDataBean>> wxChargeWill(@Header("token") String token,
                                                @Query("user_id") String user_id,
                                                @Query("type") String type,
                                                @Query("price") String price,
                                                @Query("subject") String subject,
                                                    @Query("house_type_id") String houseId);

    /**
     * Sends premise_level instead of user_id and subject, mirroring aliPay_verify.
     */
    @GET("pay/wxAppPay")
    Observable<Result<WechatDataBean>> wxChargeVerify(@Header("token") String token,
                                                    @Query("type") String type,
                                                    @Query("premise_level") String premise_level,
                                                    @Query("price") String price);


    /**
     * Carries order_num and buy_share_value, mirroring aliPayOrder.
     */
    @GET("pay/wxAppPay")
    Observable<Result<WechatDataBean>> wxChargeOrder(@Header("token") String token,
                                                      @Query("type") String type,
                                                      @Query("price") String price,
                                                      @Query("order_num") String order_num,
                                                     @Query("buy_share_value") String value);



    //获取公司员工实时查看
    @GET("agent/getStaffList")
    Observable<Result<StaffDataBean>> getStaffJingJi(@Header("token") String token);

    //转让的话需要其他经纪人列表
    @GET("phonebook/userPhoneBook")
    Observable<Result<List<SelectPersonBean>>> getSendPer(@Header("token") String token, @Query("type") int type);

    //通讯录里面待审核的列表
    @GET("phonebook/userPhoneBook")
    Observable<Result<List<SelectPersonBean>>> getContactList(@Header("token") String token,
                                                              @Query("type") int type,
                                                              @Query("search_name") String search_name,
                                                              @Query("page") int page,
                                                              @Query("pageNum") int pageNum);

    //通过拒绝员工
    @FormUrlEncoded
    @POST("phonebook/userdoapply")
    Observable<Result> passRejectContact(@Header("token") String token,
                                @Field("uid") String uid,
                                @Field("type") String type);

    //查看员工数据
    @GET("agent/sumData")
    Observable<Result<SumData>> getSumDataJingji(@Header("token") String token,
                                                 @Query("staff_id") String staffId,
                                                 @Query("type") String type);

    //修改二维码状态
    @FormUrlEncoded
    @POST("user/changeQrcodeStatus")
    Observable<Result> changeStatus(@Header("token") String token,
                                    @Field("token") String qrcode_token);

    /**
     * Form body of name, other_id and phone; applyConsultant sends the same three fields to
     * adviser/apply.
     */
    @FormUrlEncoded
    @POST("agent/apply")
    Observable<Result> applyAgent(@Header("token") String token, @Field("name") String name
            , @Field("other_id") String other_id, @Field("phone") String phone);

    /**
     * Identical signature to applyAgent; only the path differs, so the method chosen decides the
     * endpoint.
     */
    @FormUrlEncoded
    @POST("adviser/apply")
    Observable<Result> applyConsultant(@Header("token") String token, @Field("name") String name
            , @Field("other_id") String other_id, @Field("phone") String phone);



    /**
     * Eleven String form fields; license_image and company_images each carry their references in
     * one value.
     */
    @FormUrlEncoded
    @POST("premise/apply")
    Observable<Result> applyHead(@Header("token") String token,
                                 @Field("name") String name,
                                 @Field("phone") String phone,
                                 @Field("premise_name") String premise_name,
                                 @Field("premise_address") String premise_address,
                                 @Field("license_image") String license_image,
                                 @Field("company_images") String company_images,
                                 @Field("type") String type,
                                 @Field("end_time") String end_time,
                                 @Field("pid") String pid,
                                 @Field("cid") String cid,
                                 @Field("did") String did);


    /** 经纪扫码
     *
     */
    @FormUrlEncoded
    @POST("user/scanLogin")
    Observable<Result> qrcode_login(@Header("token") String token,
                                    @Field("token") String token2,
                                    @Field("qrstatus") String qrstatus);

    /**
     * Form POST of type and id.
     */
    @FormUrlEncoded
    @POST("qrcodeinfo/dealqrcode")
    Observable<Result> dealQrcode(@Header("token") String token,
                                  @Field("type") String type,
                                  @Field("id") String id);
    /** 门店
     *
     */
    @FormUrlEncoded
    @POST("company/apply")
    Observable<Result> applyMediation(@Header("token") String token,
                                      @Field("name") String name,
                                      @Field("logo") String logo,
                                      @Field("mobile") String mobile,
                                      @Field("provinceid") String provinceid,
                                      @Field("cityid") String cityid,
                                      @Field("did") String did,
                                      @Field("address") String address,
                                      @Field("lat") String lat,
                                      @Field("lng") String lng,
                                      @Field("summary") String summary,
                                      @Field("firm_imgs") String firm_imgs,
                                      @Field("business_img") String business_img);

    //获取中介列表
    @FormUrlEncoded
    @POST("agent/company_list")
    Observable<Result<List<HintBean>>> getAgentList(@Header("token") String token,
                                    @Field("name") String name,
                                    @Field("provinceid") String provinceid,
                                    @Field("cityid") String cityid,
                                    @Field("did") String did
        );

    /**
     * Overload of getBuildList taking five Strings, while the four-String version is the
     * premise/info GET, so argument count alone picks path, verb and return type.
     */
    @FormUrlEncoded
    @POST("adviser/house_list")
    Observable<Result<List<HintBean>>> getBuildList(@Header("token") String token,
                                                          @Field("name") String name,
                                                          @Field("provinceid") String provinceid,
                                                          @Field("cityid") String cityid,
                                                          @Field("did") String did
        );


    /**
     * No token header; type alone selects the reply, mapped onto AgreementDataBean.
     */
    @FormUrlEncoded
    @POST("getfile/getfile")
    Observable<Result<AgreementDataBean>> getAgreement(@Field("type") String type);

    /**
     * Same live/getfirmlist path as getCompanyListAround; this one filters by name and cityid.
     */
    @GET("live/getfirmlist")
    Observable<Result<List<LiveCompanyBean>>> getCompanyList(@Header("token") String token,
                                                             @Query("cityid") String cityid,
                                                             @Query("name") String name,
                                                   @Query("page") int page,
                                                   @Query("pageNum") int pageNum);

    /**
     * Sends apply_type, lat and lng instead of name; the Java parameter type goes out as
     * apply_type.
     */
    @GET("live/getfirmlist")
    Observable<Result<List<LiveCompanyBean>>> getCompanyListAround(@Header("token") String token,
                                                                    @Query("apply_type") String type,
                                                                   @Query("cityid") String cityid,
                                                             @Query("lat") String lat,
                                                             @Query("lng") String lng,
                                                             @Query("page") int page,
                                                             @Query("pageNum") int pageNum);

    /**
     * cids is one String, so several ids share a single query value.
     */
    @GET("live/getjglist")
    Observable<Result<List<LiveClientBean>>> getClientLive(@Header("token") String token,
                                                           @Query("cityid") String cityid,
                                                           @Query("cids") String cids,
                                   @Query("name") String name,
                                   @Query("page") int page,
                                   @Query("pageNum") int pageNum);

    /**
     * One DealRankDataBean per page for a live_id, paged with page_num.
     */
    @GET("live/getRankingList")
    Observable<Result<DealRankDataBean>> getRankList(@Header("token") String token,
                                                              @Query("live_id") String live_id,
                                                              @Query("page") int page,
                                                              @Query("page_num") int pageNum);


    /**
     * year and mon are Strings passed through as given; null ones are dropped from the form.
     */
    @FormUrlEncoded
    @POST("reach/getAttendanceList")
    Observable<Result<List<CheckRecordBean>>> checklist(@Header("token") String token,
                                                              @Field("uid") String uid,
                                                              @Field("year") String year,
                                                               @Field("mon") String mon);
    //审批休假
    @FormUrlEncoded
    @POST("leave/doSure")
    Observable<Result> chgLeaveStatus(@Header("token") String token,
                                      @Field("id") int id,
                                      @Field("type") int type);

    //请假记录列表
    @GET("leave/getHolidayList")
    Observable<Result<List<LeaveRecordBean>>> getLeaveList(@Header("token") String token,
                                                           @Query("type") String type,
                                                     @Query("page") int page,
                                                     @Query("pageNum") int pageNum,
                                                           @Query("year") String year,
                                                           @Query("mon") String mon
                                                           );
    //获取请假详情列表
    @GET("leave/getHolidayDetail")
    Observable<Result<List<LeaveDetailBean>>> getLeaveDetail(@Header("token") String token,
                                                       @Query("holidayId") int id);

    //经纪发起
    @FormUrlEncoded
    @POST("leave/applyHoliday")
    Observable<Result> askLeave(@Header("token") String token,
                                @Field("type") int type,
                                @Field("content") String content,
                                @Field("start") String start,
                                @Field("end") String end,
                                @Field("img") String img,
                                @Field("toid") String toid);

    //取消请假
    @FormUrlEncoded
    @POST("leave/cancel")
    Observable<Result> cancelLeave(@Header("token") String token,
                                     @Field("id")int id);
    //获取填报人数据
    @GET("Jp/getBeforeActionMsg")
    Observable<Result<VisitRecordDataBean>> getVisitRecordList(@Header("token") String token,
                                                              @Query("page") int page,
                                                              @Query("page_num") int pageNum,
                                                              @Query("mobile") String mobile
                                                              );

    /**
     * Reads the reply as AboutBean, the same type getAboutUs returns; type is an int and always
     * sent.
     */
    @GET("jp/sendBeforeActionMsg")
    Observable<Result<AboutBean>> sendActionMsg(@Header("token") String token,
                                                @Query("type") int type,
                                                @Query("pid") String pid,
                                                @Query("counselor_id") String counselor_id);

    //删除录入客户信息
    @GET("premises/delBrowsingRecords")
    Observable<Result> deleteRecordVisit(@Header("token") String token,
                                        @Query("ids") String ids);

    //添加提醒
    @FormUrlEncoded
    @POST("reach/addWorkTip")
    Observable<Result> addRemind(@Header("token") String token,
                                 @Field("day") String day,
                                 @Field("time") String time,
                                 @Field("content") String content,
                                 @Field("imgs") String imgs,
                                 @Field("toid") int toid);
    //提醒信息
    @FormUrlEncoded
    @POST("reach/getWorkTipList")
    Observable<Result<List<MsgListBean>>> getRemindList(@Header("token") String token,
                                                        @Field("page") int page,
                                                        @Field("pageNum") int pageNum
    );

    /**
     * Form body of id and comment.
     */
    @FormUrlEncoded
    @POST("reach/reWorkLog")
    Observable<Result> replySummary(@Header("token") String token,
                                    @Field("id") String id,
                                    @Field("comment") String comment
    );

    /**
     * uid comes last and is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("reach/getWorkLogList")
    Observable<Result<List<SummaryItem>>> getSummaryList(@Header("token") String token,
                                                        @Field("type") String type,
                                                        @Field("page") int page,
                                                        @Field("pageNum") int pageNum,
                                                        @Field("uid") String uid
    );
    /**
     * Sends type, content and imgs in the form body.
     */
    @FormUrlEncoded
    @POST("reach/addWorkLog")
    Observable<Result> addSummary(@Header("token") String token,
                                  @Field("type") String type,
                                    @Field("content") String content,
                                    @Field("imgs") String imgs
    );

    /**
     * Sends id and type as form fields and maps the reply onto CheckDetailbean.
     */
    @FormUrlEncoded
    @POST("reach/getReachDetail")
    Observable<Result<CheckDetailbean>> getCheckDetail(@Header("token") String token,
                                                       @Field("id") String id,
                                                       @Field("type") String type
    );

    /**
     * type and worktype are ints and always sent; address, content, imgs, lat and lng are Strings
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("reach/clock")
    Observable<Result> checkOn(@Header("token") String token,
                                 @Field("type") int type,
                                 @Field("address") String address,
                                 @Field("worktype") int worktype,
                                 @Field("content") String content,
                                 @Field("imgs") String imgs,
                                 @Field("lat") String lat,
                                 @Field("lng") String lng

    );
    /**
     * Token-only GET mapped onto CheckOnBean.
     */
    @GET("reach/isAttendance")
    Observable<Result<CheckOnBean>> getCheckStatus(@Header("token") String token);

    /**
     * action comes first as a free String, then fifteen more Strings, so argument order matters
     * and a swap still compiles.
     */
    @FormUrlEncoded
    @POST("company/addStore")
    Observable<Result> addEditShop(@Header("token") String token,
                                   @Field("action") String action,
                                   @Field("store_id") String store_id,
                                   @Field("agent_id") String agent_id,
                                   @Field("logo") String logo,
                                   @Field("name") String name,
                                   @Field("mobile") String mobile,
                                   @Field("provinceid") String provinceid,
                                   @Field("cityid") String cityid,
                                   @Field("did") String did,
                                   @Field("address") String address,
                                   @Field("summary") String summary,
                                   @Field("firm_imgs") String firm_imgs,
                                   @Field("business_img") String business_img,
                                   @Field("lat") String lat,
                                   @Field("lng") String lng

    );
    //分享二维码
    @GET("qrcodeinfo/getQrcodeImg")
    Observable<Result<QrcodeShareBean>> getShareQrcode(@Header("token") String token);

    //查询设置时间
    @GET("premise/getReportTimer")
    Observable<Result<TimeSetBean>> getTime(@Header("token") String token);

    //设置时间
    @FormUrlEncoded
    @POST("premise/setReportTimer")
    Observable<Result> setTime(@Header("token") String token,
                               @Field("day1") int day1,
                               @Field("hour1") int hour1,
                               @Field("minute1") int minute1,
                               @Field("day2") int day2,
                               @Field("hour2") int hour2,
                               @Field("minute2") int minute2,
                               @Field("day3") int day3,
                               @Field("hour3") int hour3,
                               @Field("minute3") int minute3

    );

    /**
     * Sends huanxin_username, score and content; score is a String, not a number.
     */
    @FormUrlEncoded
    @POST("user_appraise/add")
    Observable<Result> addResearch(@Header("token") String token,
                               @Field("huanxin_username") String user,
                               @Field("score") String score,
                               @Field("content") String content);

    /**
     * domain, hub, streamKey and expire go in the query; the reply is the untyped Result, so no
     * payload is mapped to a bean.
     */
    @GET("live/getRtmp")
    Observable<Result> getLiveUrl(
            @Header("token") String token,
            @Query("domain") String domain,
            @Query("hub") String hub,
            @Query("streamKey") String streamKey,
            @Query("expire") String expire
    );

    /**
     * Paged with page and pageNum into MyCouponBean entries.
     */
    @GET("coupon/get_user_coupon_list")
    Observable<Result<List<MyCouponBean>>> getCouListNormal(@Header("token") String token,
                                                          @Query("page") int page,
                                                          @Query("pageNum") int pageNum);

    /**
     * putaway is a String filter dropped when null.
     */
    @GET("coupon/get_premise_coupon_list")
    Observable<Result<List<CouponBean>>> getMyCoupon(@Header("token") String token,
                                                                @Query("putaway") String putaway,
                                                          @Query("page") int page,
                                                          @Query("pageNum") int pageNum);

    /**
     * type is a String filter; paging uses page_num.
     */
    @GET("premise/getpremiseDynamic")
    Observable<Result<List<DongTaiListBean>>> getMyDongTai(@Header("token") String token,
                                                                @Query("type") String type,
                                                          @Query("page") int page,
                                                          @Query("page_num") int pageNum);

    /**
     * GET carrying only pid.
     */
    @GET("coupon/get_to_coupon")
    Observable<Result> getCoupon(@Header("token") String token,
                                                          @Query("pid") String pid);

    /**
     * Sends coupon_id as a form field.
     */
    @FormUrlEncoded
    @POST("coupon/delCoupon")
    Observable<Result> deleteCou(@Header("token") String token,
                                 @Field("coupon_id") String couponId);

    /**
     * Same coupon_id form field as deleteCou on another path.
     */
    @FormUrlEncoded
    @POST("coupon/putawayCoupon")
    Observable<Result> uploadCou(@Header("token") String token,
                                 @Field("coupon_id") String couponId);

    /**
     * All seven values are Strings in the query; a null couponId drops coupon_id from the URL.
     */
    @GET("coupon/create_coupon")
    Observable<Result> createCou(@Header("token") String token,
                                      @Query("coupon_id") String couponId,
                                      @Query("title") String title,
                                      @Query("floor") String floor,
                                      @Query("price") String price,
                                      @Query("beginTime") String beginTime,
                                      @Query("endTime") String endTime,
                                      @Query("total") String total
                                      );


    /**
     * Token-only list of IlegalBean.
     */
    @GET("premise/getOutOfLine")
    Observable<Result<List<IlegalBean>>> getIlegalRecord(@Header("token") String token);

    /**
     * Token-only single YanjinLevelBean.
     */
    @GET("premise/cashPledgeAttestation")
    Observable<Result<YanjinLevelBean>> getYaJinLevel(@Header("token") String token);

    /**
     * Token-only list of YanJinInfo.
     */
    @GET("premise/cashPledgeAttestationList")
    Observable<Result<List<YanJinInfo>>> getYaJinInfo(@Header("token") String token);

    /**
     * Sends lat, lng and name with paging and maps onto one ShopDataBean wrapper, not a list.
     */
    @GET("agent/getFirmList")
    Observable<Result<ShopDataBean>> getShopAround(@Header("token") String token,
                                                             @Query("lat") String lat,
                                                             @Query("lng") String lng,
                                                             @Query("name") String name,
                                                             @Query("page") int page,
                                                             @Query("pageNum") int pageNum);

    /**
     * Identical path, parameters and return type to getShopDetail below, so either method sends
     * the same request.
     */
    @GET("agent/getFirmDetail")
    Observable<Result<ShopDetailBean>> getShopDetailMendian(@Header("token") String token,
                                                      @Query("id") String id);

    /**
     * Sends hx_live_id and house_type_id as GET query values.
     */
    @GET("live/bindHouseTypeId")
    Observable<Result> chooseHouseTypeLive(@Header("token") String token,
                                  @Query("hx_live_id") String hx_live_id,
                                  @Query("house_type_id") String house_type_id);



    /**
     * Form body of pid and content.
     */
    @FormUrlEncoded
    @POST("premise/comment")
    Observable<Result> commentPremise(@Header("token") String token,
                                           @Field("pid") String pid,
                                           @Field("content") String content);


    /**
     * Comment list for a pid, paged with page_num.
     */
    @GET("comment/getChatList")
    Observable<Result<List<CommentBean>>> getCommentList(@Header("token") String token,
                                           @Query("pid") String pid,
                                          @Query("page") int page,
                                          @Query("page_num") int pageNum);


    /**
     * Form POST paged with page and page_num.
     */
    @FormUrlEncoded
    @POST("company/getStoreList")
    Observable<Result<List<ShopManageBean>>> getShopList(@Header("token") String token,
                                           @Field("page") int page,
                                          @Field("page_num") int pageNum);

    /**
     * Sends agent_id and store_id as form fields; deleteClientShop sends the same pair.
     */
    @FormUrlEncoded
    @POST("company/addStoreAgent")
    Observable<Result> addClientShop(@Header("token") String token,
                                           @Field("agent_id") String agent_id,
                                          @Field("store_id") String store_id);


    /**
     * One ClientShopData wrapper per page for a store_id.
     */
    @FormUrlEncoded
    @POST("company/getStoreAgents")
    Observable<Result<ClientShopData>> getClientListShop(@Header("token") String token,
                                                         @Field("store_id") String store_id,
                                           @Field("page") int page,
                                          @Field("page_num") int pageNum);

    /**
     * Same two fields as addClientShop, sent to company/delStoreAgent.
     */
    @FormUrlEncoded
    @POST("company/delStoreAgent")
    Observable<Result> deleteClientShop(@Header("token") String token,
                                                 @Field("agent_id") String agent_id,
                                          @Field("store_id") String store_id);

    /**
     * staff is an int and always sent with store_id.
     */
    @FormUrlEncoded
    @POST("company/getStoreDetail")
    Observable<Result<ShopManageDetail>> getShopManageDetail(@Header("token") String token,
                                                           @Field("store_id") String store_id,
                                                            @Field("staff")int staff);

    /**
     * Token-only list of StaffBean.
     */
    @GET("company/getIntoManagerAgent")
    Observable<Result<List<StaffBean>>> getStaffJingJiShop(@Header("token") String token);

    /**
     * Two tokens travel here: the header carries the session token, while token2 goes out under
     * the form key token; they don't clash because one is a header and the other part of the body.
     */
    @FormUrlEncoded
    @POST("qrcodeinfo/qrcodeStatus")
    Observable<Result> changeStatus4(@Header("token") String token,
                                   @Field("token") String token2);

    /** 扫码登入
     *
     */
    @FormUrlEncoded
    @POST("qrcodeinfo/dologin")
    Observable<Result> qrcode_login4(@Header("token") String token,
                                    @Field("token") String token2,
                                    @Field("qrstatus") String qrstatus);

    /**
     * Same request as getShopDetailMendian, mapped onto ShopDetailBean.
     */
    @GET("agent/getFirmDetail")
    Observable<Result<ShopDetailBean>> getShopDetail(@Header("token") String token,
                                                     @Query("id") String id);

    /**
     * Token-only GET mapped onto CaiPanInfo.
     */
    @GET("trample_dish/getApplyData")
    Observable<Result<CaiPanInfo>> getCaiPan(@Header("token") String token);

    /**
     * video_type and vr_type are ints and always sent with username and mobile.
     */
    @FormUrlEncoded
    @POST("trample_dish/apply")
    Observable<Result> setCaipan(@Header("token") String token,
                                  @Field("username") String username,
                                  @Field("mobile") String mobile,
                                 @Field("video_type") int video_type,
                                 @Field("vr_type") int vr_type);


    /**
     * Uses page_size for the page length; the reply is one DongTaiDataBean.
     */
    @GET("premises/dynamic")
    Observable<Result<DongTaiDataBean>> getDongTaiList(@Header("token") String token,
                                                       @Query("pid") String pid,
                                                       @Query("type") String type,
                                                       @Query("page") int page,
                                                       @Query("page_size") int pageNum);

    /**
     * id comes first and is omitted when null; image and video each carry one String, and
     * upload_type is a String.
     */
    @FormUrlEncoded
    @POST("premise/dynamic")
    Observable<Result> addDontai(@Header("token") String token,
                                 @Field("id") String id,
                                 @Field("pid")String pid,
                                 @Field("type") String type,
                                 @Field("title") String title,
                                 @Field("content") String content,
                                 @Field("image") String image,
                                 @Field("video") String video,
                                 @Field("upload_type") String upload_type);

    /**
     * Form POST carrying only the id.
     */
    @FormUrlEncoded
    @POST("premise/delDynamic")
    Observable<Result> deleteDongTai(@Header("token") String token,
                                   @Field("id") String id);

}
