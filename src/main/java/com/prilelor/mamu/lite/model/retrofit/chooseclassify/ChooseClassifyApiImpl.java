/*
 * Runs a signed tag search. For each subscription it computes an HMAC-SHA1 sign from the search
 * parameters, sends the GET with that sign, decodes the data field of the SearchTag reply and
 * parses it into a SearchTagDataList. Errors from any step are logged and then passed on
 * unchanged. Unlike the chat services, no schedulers are applied here, so the caller chooses the
 * threads.
 */
package com.prilelor.mamu.lite.model.retrofit.chooseclassify;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prilelor.base.util.FileUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.model.retrofit.searchtag.SearchTag;
import com.prilelor.mamu.lite.model.retrofit.searchtag.SearchTagDataList;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.mamu.lite.util.HmacUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class ChooseClassifyApiImpl implements ModuleNames {

    private static ChooseClassifyApiImpl serviceApi = null;
    /**
     * Per-instance rather than static, but there is still only one instance, created in get() with
     * the base URL current at that time.
     */
    private ChooseClassifyApi mHttpService;

    private ChooseClassifyApiImpl() {
        initService();
    }

    public static synchronized ChooseClassifyApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new ChooseClassifyApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), ChooseClassifyApi.class,new FunHostInterceptor());
    }

    public Observable<SearchTagDataList> getSearchDataList(final String searchKey, final String languageType, final int pageId,
                                                           final long time, final String from) {

        // defer recomputes the sign on every subscription, so a retried or re-subscribed search is
        // signed afresh.
        return
                Observable.defer(new Callable<ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> call() throws Exception {
                        // The signed text is languageType, searchKey, time and pageId joined with
                        // no separator, in that order rather than the parameter order. For
                        // example, languageType "en", searchKey "cat", time 1000 and pageId 2 give
                        // "encat10002", which is signed with HmacUtils.searchKey and hex-encoded.
                        // A null string argument contributes the text "null".
                        String sign = HmacUtils.toHexString(HmacUtils.hmacSha1(languageType + searchKey + time + pageId, HmacUtils.searchKey));
                        return Observable.just(sign);
                    }
                }).onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        FileUtils.LogUtil.error(throwable.getMessage());
                        return null;
                    }
                }).flatMap(new Function<String, ObservableSource<SearchTag>>() {
                    @Override
                    public ObservableSource<SearchTag> apply(String sign) throws Exception {
                        // A request is sent only when a non-empty sign was produced.
                        if (!TextUtils.isEmpty(sign)) {
                            return mHttpService.getSearchDataList(languageType, searchKey, pageId, time, sign, from);
                        }
                        return null;
                    }
                }).flatMap(new Function<SearchTag, ObservableSource<SearchTagDataList>>() {
                    @Override
                    public ObservableSource<SearchTagDataList> apply(SearchTag searchTag) throws Exception {
                        // Logs the still-encoded data under the SearchDebug tag before it is
                        // decoded.
                        Log.d("SearchDebug", String.valueOf(searchTag.getData()));
                        // The data field is decrypted with DecryptKeyHolder.getDecryptKey() before Gson parses
                        // it as SearchTagDataList.
                        SearchTagDataList searchTagDataList = new Gson().fromJson(CipherUtils.decodeXor(searchTag.getData(), DecryptKeyHolder.getDecryptKey()),
                                SearchTagDataList.class);
                        return Observable.just(searchTagDataList);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<SearchTagDataList>>() {
                    @Override
                    public ObservableSource<SearchTagDataList> apply(Throwable throwable) throws Exception {
                        // Logs and re-emits the same error, so subscribers still receive onError.
                        // Failures from signing, the HTTP call, decoding or Gson parsing all pass
                        // through here.
                        FileUtils.LogUtil.error("GetSearchDataList Throwable : " + throwable);
                        return Observable.error(throwable);
                    }
                });
    }
}
