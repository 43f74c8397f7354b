/*
 * Times each stage of one OkHttp call and, when the call ends or fails, may upload a
 * network-quality record. FACTORY makes one listener per call. Each overridden callback funnels
 * into recordEventLog, which stores milliseconds since listener creation under the event's name in
 * recordMaps and appends them to sbLog; a few callbacks also store httpCode, xCache, bodyLength or
 * serverIp. On callEnd or callFailed the sampling rules decide whether to call reportServer. For
 * failures it first resolves an IP on an io thread, then on the main thread derives stage
 * durations from pairs of stored offsets and reports them as JSON.
 */
package com.prilelor.livevoice.utils.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.apisdk.dns.DnsUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.IpResolver;
import com.prilelor.livevoice.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录请求各阶段相对开始时间的耗时，并按规则上报
 */
public class HttpEventListener extends EventListener {

    /**
     * The start time is read when OkHttp asks for the listener, so every offset is measured from
     * listener creation; callStart's own stored value is the gap between creation and that event.
     */
    public final static EventListener.Factory FACTORY
            = (call -> new HttpEventListener(call.request().url(),
            System.currentTimeMillis()));

    /**
     * Epoch milliseconds; recordEventLog subtracts it, so every value stored in recordMaps is an
     * offset, not a timestamp.
     */
    private final long callStartTimeMillis;
    /**
     * Debug trail in the form "url :name-ms;name-ms;". An event that fires twice appears twice
     * here, while recordMaps keeps only its last offset.
     */
    private StringBuilder sbLog;
    /**
     * Maps event names to Long offsets, plus the extra keys httpCode, xCache, bodyLength and
     * serverIp. reportServer reads every duration from here.
     */
    private LinkedHashMap<String, Object> recordMaps;

    public HttpEventListener(HttpUrl httpUrl, long callStartTimeMillis) {
        this.callStartTimeMillis = callStartTimeMillis;
        this.sbLog = new StringBuilder(httpUrl.toString())
                .append(" ").append(":");
        this.recordMaps = new LinkedHashMap<String, Object>();
    }

    /**
     * Short form for events that never trigger reporting; only callEnd and callFailed pass a url
     * and message.
     */
    private void recordEventLog(String eventName) {
        recordEventLog(eventName, "", "");
    }

    /**
     * reportServer 上报规则
     * 1、status >= 400，必须上报
     * 2、status 200 - 399, 按照10%上报
     * 3、请求失败且不是主动取消，或已有响应码，必须上报
     */
    private void reportServer(final String eventName, final String url, final String message) {
        // Both debug lines are written synchronously, before the asynchronous lookup and report
        // are scheduled.
        LogUtils2.logDebug("EventListenerDebug", "" + sbLog.toString());
        LogUtils2.logDebug("EventListenerDebug", "" + recordMaps.toString());
        // The IP lookup runs on an io thread and only for callFailed; other events pass an empty
        // string through. The map is read afterwards on the main thread.
        Observable.defer(() -> {
                    String ip = "";
                    if (eventName.equalsIgnoreCase("callFailed")) {
                        ip = IpResolver.resolveIp(url);
                    }
                    // Turns a null lookup result into an empty string, because Observable.just
                    // rejects null.
                    ip = TextUtils.isEmpty(ip) ? "" : ip;

                    return Observable.just(ip);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ip -> {
                            Map<String, String> param = new HashMap<String, String>();
                            param.put("Url", url);
                            if (!TextUtils.isEmpty(ip)) {
                                param.put("Ip", ip);
                            }
                            // String concatenation yields the text "null" when no response headers
                            // were seen, for example when a call fails during connect.
                            param.put("HttpCode", recordMaps.get("httpCode") + "");
                            param.put("Error", message);
                            // Each duration is added only when both of its ends were recorded.
                            // Here the trigger event's offset minus callStart's: callEnd at 350
                            // and callStart at 2 give TotalTime 348. A reused connection has no
                            // dns or connect events, so DnsTime, ssl and connect are omitted for
                            // it.
                            if (recordMaps.get(eventName) != null && recordMaps.get("callStart") != null) {
                                param.put("TotalTime", (((Long) recordMaps.get(eventName)) - ((Long) recordMaps.get("callStart"))) + "");
                            }
                            if (recordMaps.get("dnsEnd") != null && recordMaps.get("dnsStart") != null) {
                                param.put("DnsTime", (((Long) recordMaps.get("dnsEnd")) - ((Long) recordMaps.get("dnsStart"))) + "");
                            }
                            if (recordMaps.get("responseHeadersStart") != null && recordMaps.get("requestHeadersStart") != null) {
                                param.put("RequestTime", (((Long) recordMaps.get("responseHeadersStart")) - ((Long) recordMaps.get("requestHeadersStart"))) + "");
                            }
                            if (recordMaps.get("secureConnectEnd") != null && recordMaps.get("secureConnectStart") != null) {
                                param.put("ssl", (((Long) recordMaps.get("secureConnectEnd")) - ((Long) recordMaps.get("secureConnectStart"))) + "");
                            }
                            if (recordMaps.get("connectEnd") != null && recordMaps.get("connectStart") != null) {
                                param.put("connect", (((Long) recordMaps.get("connectEnd")) - ((Long) recordMaps.get("connectStart"))) + "");
                            }
                            // Time to first byte is measured from dnsStart, falling back to
                            // requestHeadersStart. With dnsStart 5 and responseHeadersStart 120,
                            // ttfb is 115; without DNS events and with requestHeadersStart 40, it
                            // is 80.
                            if (recordMaps.get("responseHeadersStart") != null && (recordMaps.get("dnsStart") != null || recordMaps.get("requestHeadersStart") != null)) {
                                long start = recordMaps.get("dnsStart") != null ?
                                        ((Long) recordMaps.get("dnsStart"))
                                        : (recordMaps.get("requestHeadersStart") != null ? ((Long) recordMaps.get("requestHeadersStart")) : 0);
                                param.put("ttfb", (((Long) recordMaps.get("responseHeadersStart")) - start) + "");
                            }
                            if (recordMaps.get("responseBodyEnd") != null && recordMaps.get("responseHeadersStart") != null) {
                                param.put("download", (((Long) recordMaps.get("responseBodyEnd")) - ((Long) recordMaps.get("responseHeadersStart"))) + "");
                            }
                            // Same start choice as ttfb, ending at connectionReleased; with
                            // dnsStart 5 and connectionReleased 400, duration is 395.
                            if (recordMaps.get("connectionReleased") != null && (recordMaps.get("dnsStart") != null || recordMaps.get("requestHeadersStart") != null)) {
                                long start = 0;
                                if (recordMaps.get("dnsStart") != null) {
                                    start = (Long) recordMaps.get("dnsStart");
                                } else if (recordMaps.get("requestHeadersStart") != null) {
                                    start = (Long) recordMaps.get("requestHeadersStart");
                                }
                                param.put("duration", ((Long) recordMaps.get("connectionReleased")) - start + "");
                            }

                            if (recordMaps.get("xCache") != null) {
                                param.put("xCache", recordMaps.get("xCache") + "");
                            }
                            // bodyLength is set only by responseBodyEnd, so this is "null" when
                            // the body was never fully read.
                            param.put("ContentLength", recordMaps.get("bodyLength") + "");
                            param.put("MccMnc", LogUtils2.getSimOperator2());
                            // Whichever of connectEnd, connectFailed or connectionReleased stored
                            // serverIp last wins; "null" if none did.
                            param.put("ServerIp", recordMaps.get("serverIp") + "");
                            // Any network that is not Wifi is reported as 4g.
                            param.put("NetWork", NetworkUtils.isWifi(LiveVoiceApplication.a()) ? "Wifi" : "4g");
                            param.put("FunId", AppPreferences.getFunId(LiveVoiceApplication.a()));

                            // Success only when the trigger is callEnd and httpCode is 200–399. A
                            // callEnd with 404 is Failed, and so is a callFailed even after a 200
                            // response.
                            if (recordMaps.get("httpCode") == null
                                    || ((long) recordMaps.get("httpCode")) < 200
                                    || ((long) recordMaps.get("httpCode")) > 399
                                    || !eventName.equalsIgnoreCase("callEnd")) {
                                param.put("Status", "Failed");
                            } else {
                                param.put("Status", "Success");
                            }
                            param.put("Ts", System.currentTimeMillis() + "");
                            // dnsServer is added only when DoH is in use for this url and a server
                            // IP is known.
                            boolean usingDoh = DnsUtils.INSTANCE.isUsingDoh(url);
                            param.put("dnsType", usingDoh ? "doh" : "local");
                            if (!TextUtils.isEmpty(DnsUtils.INSTANCE.getDnsServerIp()) && usingDoh) {
                                param.put("dnsServer", DnsUtils.INSTANCE.getDnsServerIp());
                            }

                            param.put("versionCode", LogUtils2.getAppVersionCode() + "");
                            param.put("versionName", LogUtils2.getAppVersionName());

                            // One "NetWorkUpload" event whose payload is the parameter map as a
                            // single JSON string.
                            UsageApiImpl.get().report(LiveVoiceApplication.a(), "NetWorkUpload",
                                    new Gson().toJson(param));
                        },
                        e -> {
                            // An error in the lookup, or one thrown while building or sending the
                            // report, ends here and is only logged; nothing is reported.
                            LogUtils2.logDebug("EventListenerDebug", "SystemError : " + e.getMessage());
                        });
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Only this callback and callFailed pass the url and message, which reportServer needs for
        // the Url and Error fields.
        recordEventLog("callEnd", call.request().url().toString(), "");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // ioe.getMessage() may be null; recordEventLog's cancel check treats a null message as "no
        // reason to report" unless an httpCode exists.
        recordEventLog("callFailed", call.request().url().toString(), ioe.getMessage());
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        recordEventLog("callStart");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // serverIp is set before the event is recorded, so a report triggered later already sees
        // it.
        if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
            recordMaps.put("serverIp", inetSocketAddress.getAddress().getHostAddress());
        }
        recordEventLog("connectEnd");
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
            recordMaps.put("serverIp", inetSocketAddress.getAddress().getHostAddress());
        }
        recordEventLog("connectFailed");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        recordEventLog("connectStart");
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        recordEventLog("connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        // When a pooled connection is reused, no connect events fire, so this socket address is
        // the only source of serverIp for such calls.
        if (connection != null && connection.socket() != null && connection.socket().getInetAddress() != null) {
            recordMaps.put("serverIp", connection.socket().getInetAddress().getHostAddress());
        }
        recordEventLog("connectionReleased");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        recordEventLog("dnsEnd");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        recordEventLog("dnsStart");
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        recordEventLog("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        recordEventLog("requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        recordEventLog("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        recordEventLog("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        // Stored as a Long byte count; reportServer sends it as ContentLength.
        recordMaps.put("bodyLength", byteCount);
        recordEventLog("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        recordEventLog("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        // Cast to long so it is boxed as a Long, matching the (long) unboxing casts in
        // recordEventLog and reportServer; a boxed Integer would fail those casts.
        recordMaps.put("httpCode", (long) response.code());
        // The header may be absent, which stores null; reportServer then leaves xCache out.
        recordMaps.put("xCache", response.header("X-Cache"));
        recordEventLog("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        recordEventLog("responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        recordEventLog("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        recordEventLog("secureConnectStart");
    }

    private void recordEventLog(String eventName, String url, String message) {
        // Milliseconds since listener creation, not since the callStart event.
        long elapsedRealtime = System.currentTimeMillis() - callStartTimeMillis;

        // A repeated event name overwrites its earlier offset, so durations use the last
        // occurrence.
        recordMaps.put(eventName, elapsedRealtime);
        sbLog.append(String.format(Locale.CHINA, "%s-%d", eventName, elapsedRealtime))
                .append(";");

        // httpCode is present only if responseHeadersEnd has run, which decides both reporting
        // branches below.
        Object httpCode = recordMaps.get("httpCode");
        if (eventName.equalsIgnoreCase("callEnd")) {
            if (httpCode != null) {
                // httpCode holds a Long, so the (long) cast unboxes it. The sample draw
                // (int)(Math.random() * 100) is an integer 0–99 and passes for 0–9, ten values in
                // a hundred.
                if (((long) httpCode) >= 400) {
                    // 1、 400以上必须全部上报
                    reportServer(eventName, url, message);
                } else if (((long) httpCode) >= 200 && (int) (Math.random() * 100) < 10) {
                    // 2、 200以上且小于400采样10%上报
                    reportServer(eventName, url, message);
                }
                // 3、 200以下不做上报
            }
        } else if (eventName.equalsIgnoreCase("callFailed")) {
            // A failure whose message is exactly "Canceled" is skipped unless a response code was
            // already seen. A null message with no httpCode is also skipped.
            if ((message != null && !message.equals("Canceled")) || httpCode != null) {
                // 4、非主动取消或已有响应码的失败请求需要上报
                reportServer(eventName, url, message);
            }
        }
    }

}
