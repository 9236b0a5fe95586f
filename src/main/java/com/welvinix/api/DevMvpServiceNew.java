package com.welvinix.api;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.mvp.tfj.per.bean.HouseTypeInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The building editing calls of per/activity and per/edit/vr (楼盘负责人).
 */
public interface DevMvpServiceNew {

    //楼盘信息
    @GET("premise/info")
    Observable<Result<BuildBaseInfoBean>> getBuildInfo(@Header("token") String token,
                                                       @Query("tid") String tid,
                                                       @Query("pid") String pid,
                                                       @Query("id") String id);

    //户型列表
    @GET("premise/info")
    Observable<Result<List<HouseTypeInfoBean>>> getHouseTypeInfo(@Header("token") String token,
                                                                 @Query("tid") String tid,
                                                                 @Query("pid") String pid,
                                                                 @Query("id") String id);

    //删除户型类型
    @FormUrlEncoded
    @POST("premise/delHouseType")
    Observable<Result> delHouseType(@Header("token") String token, @Field("id") String id);

    //户型
    @FormUrlEncoded
    @POST("premise/houseType")
    Observable<Result> houseType(@Header("token") String token,
                                 @Field("id") String id,
                                 @Field("pid") String pid,
                                 @Field("name") String name,
                                 @Field("img") String img,
                                 @Field("summary") String summary,
                                 @Field("chamber") String chamber,
                                 @Field("hall") String hall,
                                 @Field("toilet") String toilet,
                                 @Field("acreage") String acreage,
                                 @Field("price") String price,
                                 @Field("commission") String commission,
                                 @Field("commissionl") String commissionl);

    //楼盘基本信息
    @FormUrlEncoded
    @POST("premise/baseInfo")
    Observable<Result> buildBaseInfo(@Header("token") String token,
                                     @Field("property_type") int property_type,
                                     @Field("green_rate") String green_rate,
                                     @Field("year_limit") String year_limit,
                                     @Field("fit_up_type") int fit_up_type,
                                     @Field("plot_ratio") String plot_ratio,
                                     @Field("main_force_id") String main_force_id,
                                     @Field("main_force") String main_force,
                                     @Field("opening_time") String opening_time,
                                     @Field("delivery_date") String delivery_date,
                                     @Field("property_fee") String property_fee,
                                     @Field("property_company") String property_company);

    //楼盘佣金
    @FormUrlEncoded
    @POST("premise/commission")
    Observable<Result> commission(@Header("token") String token,
                                  @Field("down_payments") String down_payments,
                                  @Field("fixed_min") String fixed_min,
                                  @Field("fixed_max") String fixed_max,
                                  @Field("ratio_min") String ratio_min,
                                  @Field("ratio_max") String ratio_max,
                                  @Field("rewards") String rewards);

    //楼盘行情
    @FormUrlEncoded
    @POST("premise/projectInfo")
    Observable<Result> projectInfo(@Header("token") String token, @Field("project_info") String project_info);

    //楼盘查看图片
    @FormUrlEncoded
    @POST("premise/images")
    Observable<Result> buildImages(@Header("token") String token,
                                   @Field("sand_table") String sand_table,
                                   @Field("traffic") String traffic,
                                   @Field("reality") String reality,
                                   @Field("design") String design,
                                   @Field("model_room") String model_room,
                                   @Field("matching") String matching,
                                   @Field("certificate") String certificate);

    //楼盘查看视频
    @FormUrlEncoded
    @POST("premise/videos")
    Observable<Result> buildVideo(@Header("token") String token, @Field("video") String video);

    //楼盘上下线
    @POST("premise/statusOnline")
    Observable<Result> statusOnline(@Header("token") String token);
}
