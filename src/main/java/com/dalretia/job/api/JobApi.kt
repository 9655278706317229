/*
 * Declares the Retrofit endpoints for job lists and search, job and company details, applications,
 * collections, complaints, image upload, quick-job and team features. Both GET and POST methods
 * pass their arguments through @QueryMap, so POST parameters go in the URL query string rather
 * than a body. uploadMultiImg is the one method that sends a multipart body. Every method returns
 * a RespLiveData, and all but school_recuit_statistical wrap a BaseResp around a typed payload.
 * Paths that start with "/" resolve from the host root, while the others resolve against the base
 * URL's path.
 */
package com.dalretia.job.api

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.base.model.CampusApplyNotice
import com.dalretia.job.canceljob.GetAllProblemResp
import com.dalretia.job.home.view.model.QuickJobOption
import com.dalretia.job.home.view.model.ShowMyJobQuickResp
import com.dalretia.job.team.JobTeamDetailResp
import com.dalretia.job.team.MyTeamListResp
import java.util.TreeMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise emit Java wildcard types for generic parameters such as Map<String, Any>,
 * and Retrofit rejects wildcard parameter types when it parses each method. Removing this
 * annotation makes those calls fail at runtime.
 */
@JvmSuppressWildcards
interface JobApi {

    ///api/user/v1/job/quick_job
    @POST("/api/user/v1/job/quick_job")
    fun edit_quick_job(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<ShowMyJobQuickResp>>

    /**
     * 首页广告位 自己的急聘
     */
    @GET("api/user/v1/carousel/home_ad")
    fun getAds(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<HomeAdResp>>

    /**
     * 获取job 列表
     */
    @GET("api/user/v1/job")
    fun getJobList(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobListResp>>

    /**
     * 搜索获取 job 列表
     */
    @GET("api/user/v1/search")
    fun getJobSearch(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobListResp>>


    /**
     * Returns the same JobListResp type as getJobList and getJobSearch, so one list-handling path
     * can consume all three.
     */
    @GET("api/user/v1/job/recommend")
    fun getRecommendJobList(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobListResp>>

    /**
     * 热门标签搜索
     */
    @GET("api/user/v1/search/get_tags")
    fun getSearchHotWords(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<TagsResp>>

    /**
     *  获取兼职工作时间列表
     */
    @GET("api/user/v1/job/get_work_time")
    fun getWorkTime(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<List<String>>>


    /**
     * 获取 job 类型筛选
     */
    @GET("api/user/v1/job/filter_items")
    fun getJobFilterList(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobFilterResp>>

    /**
     * 获取兼职详情的接口
     */
    @GET("api/user/v1/job/details")
    fun getJobDetail(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobDetailResp>>

    /**
     *  获取兼职分享的接口
     */
    @GET("api/user/v1/job/get_share_data")
    fun getJobShare(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<JobShareResp>>



    /**
     * Takes its query as a TreeMap like the other GET endpoints, so the parameters are sent in
     * sorted key order. The payload is a single CompanyInfo rather than a list.
     */
    @GET("api/user/v1/get_company_detail")
    fun getCompayDetail(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<CompanyInfo>>

    /**
     * The path string must match the server route character for character; Retrofit does not check
     * it. The result is a CompanyListResp, whose entries complement getCompayDetail.
     */
    @GET("api/user/v1/get_compnay_list")
    fun getCompanyList(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<CompanyListResp>>


    /**
     * 申请的任务列表
     */
    @GET("api/user/v1/my_job")
    fun myJobList(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<MyJobListResp>>

    /**
     *申请任务的详情
     */
    @GET("api/user/v1/apply_detail")
    fun myJobDetail(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<JobDesc>>


    /**
     *申请任务
     */
    @POST("api/user/v1/job/apply")
    fun applyJob(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<ApplyJobResp>>

    /**
     *确认兼职
     */
    @POST("api/user/v1/sure_apply")
    fun applyEnsure(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<ApplyEnsure>>

    /**
     *取消申请
     */
    @POST("api/user/v1/cancel_apply")
    fun applyCancle(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>


    /**
     * 评价申请
     */
    @POST("api/user/v1/appraise_apply")
    fun appraiseApply(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 投诉申请
     */
    @POST("api/user/v1/complaint_apply")
    fun complaintApply(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     *   收藏兼职接口
     */
    @POST("api/user/v1/job/collect")
    fun collectJob(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<CollectResp>>

    /**
     *   收藏公司接口
     */
    @POST("api/user/v1/collect_company")
    fun collectCompany(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<CollectResp>>

    /**
     *  收藏列表
     */
    @GET("api/user/v1/my_collection")
    fun getMyCollectList(@QueryMap treeMap: TreeMap<String, Any>): RespLiveData<BaseResp<MyCollectListResp>>


    /**
     * 移除收藏
     */
    @POST("api/user/v1/remove_collection")
    fun removeCollect(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>

    /**
     * 投诉类型
     */
    @GET("api/user/v1/complaint_type")
    fun getComplaintType(@QueryMap map: TreeMap<String, Any>): RespLiveData<BaseResp<ComplaintTypeResp>>


    /**
     * Accepts any Map, not only a TreeMap, so query parameter order follows the caller's map
     * iteration order. The response type comes from the canceljob package.
     */
    @GET("/api/user/v1/get_classify_name")
    fun getAllProblem(@QueryMap map: Map<String, Any>): RespLiveData<BaseResp<GetAllProblemResp>>


    /**
     * Each element of files becomes its own multipart part. SN, platform and timestamp travel as
     * named form parts inside the body instead of as query parameters, so callers must wrap them
     * in RequestBody themselves. The payload is a list of strings.
     */
    @Multipart
    @POST("/api/user/v1/upload_images")
    fun uploadMultiImg(@Part files: Array<MultipartBody.Part>, @Part("SN") sn: RequestBody,
                       @Part("platform") platform: RequestBody,
                       @Part("timestamp") timestamp: RequestBody): RespLiveData<BaseResp<List<String>>>


    /**
     * Unlike every other method here, the result is not wrapped in BaseResp. Callers receive an
     * untyped body and must interpret its structure themselves.
     */
    @GET("/api/user/v1/job/school_recuit_statistical")
    fun school_recuit_statistical(@QueryMap req: Map<String, Any>): RespLiveData<Any>

    /**
     * The payload type List<Unit> carries no fields, so the response holds no data about the
     * edited profile beyond the BaseResp wrapper.
     */
    @POST("/api/user/v1/personal/basic_edit")
    fun basic_edit(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<List<Unit>>>


    /**
     * Returns a QuickJobOption. The related quick-job calls edit_quick_job and show_my_job_quick
     * both return ShowMyJobQuickResp, while cancel_job_quick returns an untyped BaseResp<Any>.
     */
    @GET("/api/user/v1/job/quick_job_options")
    fun quick_job_options(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<QuickJobOption>>

    /// api/user/v1/job/show_my_job_quick   POST
    @POST("/api/user/v1/job/show_my_job_quick")
    fun show_my_job_quick(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<ShowMyJobQuickResp>>

    /// /api/user/v1/job/apply_notice    GET
    @GET("/api/user/v1/job/apply_notice")
    fun apply_notice(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<CampusApplyNotice>>

    /// /api/user/v1/job/team    POST 创建组队
    @POST("/api/user/v1/job/team")
    fun add_team(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<JobTeamDetailResp>>

    /// /api/user/v1/job/team_list    GET  组队列表
    @GET("/api/user/v1/job/team_list")
    fun team_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<TeamListResp>>

    /// /api/user/v1/job/job_team_detail    GET  组队详情
    @GET("/api/user/v1/job/job_team_detail")
    fun job_team_detail(
        @QueryMap req: Map<String, Any>
    ): RespLiveData<BaseResp<JobTeamDetailResp>>

    /// /api/user/v1/job/cancel_team  POST, 意向取消
    @POST("/api/user/v1/job/cancel_team")
    fun cancel_team(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>

    ///  /api/user/v1/my_team_list  GET 我的创建的组队列表
    @GET("/api/user/v1/my_team_list")
    fun my_team_list(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<MyTeamListResp>>

    ///取消显示 /api/user/v1/job/cancel_job_quick  POST 取消展示
    @POST("/api/user/v1/job/cancel_job_quick")
    fun cancel_job_quick(@QueryMap req: Map<String, Any>): RespLiveData<BaseResp<Any>>
}
