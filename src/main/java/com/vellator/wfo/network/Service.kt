/*
 * Retrofit calls to the backend, each a suspend function whose Response keeps the HTTP status,
 * with the body wrapped in CommonRetrofitData. A non-2xx status still returns a Response rather
 * than throwing, so the caller has to check both the status and the wrapped code.
 */
package com.vellator.wfo.network

import com.vellator.wfo.config.NetUrl
import com.vellator.wfo.data.CategorySearchData
import com.vellator.wfo.data.CollectionListData
import com.vellator.wfo.data.KnowsEveryDayData
import com.vellator.wfo.data.Species
import com.vellator.wfo.data.SpeciesDetailData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Service {

    @GET(NetUrl.KNOWS_EVERYDAY)
    suspend fun getKnowsEveryDay(): Response<CommonRetrofitData<List<KnowsEveryDayData>>>

    @GET(NetUrl.CATEGORY_LIST)
    suspend fun getCategoryList(): Response<CommonRetrofitData<List<CategorySearchData>>>

    @GET(NetUrl.SPECIES_LIST)
    suspend fun getSpeciesList(): Response<CommonRetrofitData<List<Species>>>

    /**
     * id goes into the query string; e.g. id 42 requests the SPECIES_DETAIL path with ?id=42.
     */
    @GET(NetUrl.SPECIES_DETAIL)
    suspend fun getSpeciesDetail(@Query("id") id: Long): Response<CommonRetrofitData<SpeciesDetailData>>

    /**
     * tp 1 marks a daily item, 2 a species; the answer is the new state, true = collected.
     */
    @POST(NetUrl.FAVORITE_MARK)
    suspend fun favouriteMark(@Query("tid") tid: Long, @Query("tp") tp: Long): Response<CommonRetrofitData<Boolean>>

    @GET(NetUrl.FAVORITE_LIST)
    suspend fun favouriteList(): Response<CommonRetrofitData<CollectionListData>>

    @POST(NetUrl.LOGOUT)
    suspend fun logout(): Response<CommonRetrofitData<Any>>
}
