/*
 * Mutable holder that RtmInfoApi uses as the data of both its RTM and RTC token responses. Each
 * field has a getter and setter pair. getUid and setUid are second names for userId. toString
 * prints only account and token.
 */
package com.prilelor.livevoice.model.rtm.rtmbase;

public class RtmInfo {

    /**
     * Fields start at Java defaults, null for strings and 0 for numbers, until something sets
     * them.
     */
    private String userName;
    private String serverPrefix;
    private String serverId;
    private String userId;
    private long serverTimestamp0;
    private long serverTimestamp1;
    private String gbc;
    /**
     * No setter checks its value, so zero or negative timeouts and intervals are stored as given.
     */
    private long sessionTimeoutMs;
    private int clientSdk;
    /**
     * Stored as a plain int with no range check; it reads 0 until set.
     */
    private int port;
    private String token;
    /**
     * Package-visible, unlike the private fields, so code in rtmbase can read or write it without
     * getRpl or setRpl.
     */
    int rpl;

    private String rtmSessionId;
    private int bcm;
    private long clientTimestamp;
    private long checkIntervalMs;
    private String hostIp;
    private String syncServerId;
    private String host;
    private String account;
    private String appId;


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServerPrefix() {
        return serverPrefix;
    }

    public void setServerPrefix(String serverPrefix) {
        this.serverPrefix = serverPrefix;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getServerTimestamp0() {
        return serverTimestamp0;
    }

    public void setServerTimestamp0(long serverTimestamp0) {
        this.serverTimestamp0 = serverTimestamp0;
    }

    public long getServerTimestamp1() {
        return serverTimestamp1;
    }

    public void setServerTimestamp1(long serverTimestamp1) {
        this.serverTimestamp1 = serverTimestamp1;
    }

    public String getGbc() {
        return gbc;
    }

    public void setGbc(String gbc) {
        this.gbc = gbc;
    }

    public long getSessionTimeoutMs() {
        return sessionTimeoutMs;
    }

    public void setSessionTimeoutMs(long sessionTimeoutMs) {
        this.sessionTimeoutMs = sessionTimeoutMs;
    }

    public int getClientSdk() {
        return clientSdk;
    }

    public void setClientSdk(int clientSdk) {
        this.clientSdk = clientSdk;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRpl() {
        return rpl;
    }

    public void setRpl(int rpl) {
        this.rpl = rpl;
    }

    public String getRtmSessionId() {
        return rtmSessionId;
    }

    public void setRtmSessionId(String rtmSessionId) {
        this.rtmSessionId = rtmSessionId;
    }

    public int getBcm() {
        return bcm;
    }

    public void setBcm(int bcm) {
        this.bcm = bcm;
    }

    public long getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(long clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public long getCheckIntervalMs() {
        return checkIntervalMs;
    }

    public void setCheckIntervalMs(long checkIntervalMs) {
        this.checkIntervalMs = checkIntervalMs;
    }

    public String getHostIp() {
        return hostIp;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public String getSyncServerId() {
        return syncServerId;
    }

    public void setSyncServerId(String syncServerId) {
        this.syncServerId = syncServerId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Reads the same field as getUserId, so a value set through setUserId is returned here too.
     */
    public String getUid(){
        return userId;
    }

    /**
     * Writes userId directly, overwriting any value set through setUserId; there is no separate
     * uid field.
     */
    public void setUid(String uid) {
        userId = uid;
    }

    @Override
    public String toString() {
        // Every field other than account and token, including userId and host, is left out, and
        // the text is labelled Info rather than RtmInfo.
        return "Info{" +
                "account='" + account + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

}
