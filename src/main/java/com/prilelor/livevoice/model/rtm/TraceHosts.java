package com.prilelor.livevoice.model.rtm;

/**
 * A host the server asks the client to resolve (common settings' traceHosts); RtmManager sends
 * the resolved "name,ip" pairs with the RTM token request.
 */
public class TraceHosts {

    private String name;
    private String host;

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }
}
