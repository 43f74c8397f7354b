/*
 * Holds a set of connection and identity values as plain mutable fields: token, account, app and
 * server identifiers, host and port, session id, timestamps and user identity. Each field is read
 * and written only through its matching getter and setter, with no validation or checks between
 * fields. Object fields start as null and numeric fields start at zero until a setter runs.
 */
package com.prilelor.livevoice.model.rtm.agora;

public class AgoraInfo {
    private String token;
    private String account;
    private int clientSdk;
    private long clientTimestamp;
    private String rtmSessionId;
    private String appId;
    private String host;
    private String serverPrefix;
    /**
     * The two server timestamps are stored independently; nothing here relates or orders them.
     */
    private long serverTimestamp0;
    private long serverTimestamp1;
    private String serverId;
    private int port;
    /**
     * This one field backs two property names, uid and userId.
     */
    private String userId;
    private String userName;

    public String getAccount() {
        return this.account;
    }

    public String getAppId() {
        return this.appId;
    }

    public int getClientSdk() {
        return this.clientSdk;
    }

    public long getClientTimestamp() {
        return this.clientTimestamp;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public String getRtmSessionId() {
        return this.rtmSessionId;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getServerPrefix() {
        return this.serverPrefix;
    }

    public long getServerTimestamp0() {
        return this.serverTimestamp0;
    }

    public long getServerTimestamp1() {
        return this.serverTimestamp1;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Returns the same field as getUserId, so both names always give the same value.
     */
    public String getUid() {
        return this.userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientSdk(int clientSdk) {
        this.clientSdk = clientSdk;
    }

    public void setClientTimestamp(long clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRtmSessionId(String rtmSessionId) {
        this.rtmSessionId = rtmSessionId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerPrefix(String serverPrefix) {
        this.serverPrefix = serverPrefix;
    }

    public void setServerTimestamp0(long serverTimestamp0) {
        this.serverTimestamp0 = serverTimestamp0;
    }

    public void setServerTimestamp1(long serverTimestamp1) {
        this.serverTimestamp1 = serverTimestamp1;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Writes the same field as setUserId, so whichever of the two setters runs last decides the
     * value both getters return.
     */
    public void setUid(String uid) {
        this.userId = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Shows only account and token; every other field is left out, and a null account or token
     * prints as the text null.
     */
    public String toString() {
        return "Info{account='" + this.account + '\'' + ", token='" + this.token + '\'' + '}';
    }
}
