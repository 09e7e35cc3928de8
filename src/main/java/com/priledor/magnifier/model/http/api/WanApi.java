/*
 * A Retrofit service whose methods are Kotlin suspend functions, which Java sees as taking a
 * Continuation and returning Object. Each call resolves to a BaseData wrapper around a typed
 * payload. The two GET methods read banner and paged article data, and the POST methods send a
 * request object as the body.
 */
package com.priledor.magnifier.model.http.api;

import com.priledor.magnifier.model.bean.Article;
import com.priledor.magnifier.model.bean.Banner;
import com.priledor.magnifier.model.bean.BaseBean;
import com.priledor.magnifier.model.bean.BaseData;
import com.priledor.magnifier.model.bean.CheckPayBean;
import com.priledor.magnifier.model.bean.CheckPayParam;
import com.priledor.magnifier.model.bean.FeedBackParam;
import com.priledor.magnifier.model.bean.FreeUseCountPublishParam;
import com.priledor.magnifier.model.bean.LoginBean;
import com.priledor.magnifier.model.bean.LoginParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface WanApi {
    @GET("banner/json")
    Object getBanner(Continuation<? super BaseData<List<Banner>>> continuation);

    /**
     * The page number is put into the URL path, so pageNum 2 requests article/list/2/json relative
     * to the Retrofit base URL.
     */
    @GET("article/list/{page}/json")
    Object getArticle(@Path("page") int pageNum, Continuation<? super BaseData<Article>> continuation);

    /**
     * The body object is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("member/feedback")
    Object publishFeedback(@Body FeedBackParam param, Continuation<? super BaseData<BaseBean>> continuation);

    @POST("member/submitFreeUseCount")
    Object submitFreeUseCount(@Body FreeUseCountPublishParam param, Continuation<? super BaseData<BaseBean>> continuation);

    @POST("member/checkMyCarOrder")
    Object checkPayOrder(@Body CheckPayParam param, Continuation<? super BaseData<CheckPayBean>> continuation);

    /**
     * 账号登录
     */
    @POST("agora/login")
    Object login(@Body LoginParam param, Continuation<? super BaseData<LoginBean>> continuation);

}
