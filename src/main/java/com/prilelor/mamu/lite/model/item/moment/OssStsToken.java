/*
 * Holds an access key, a key secret, a security token and an expiration, all as strings. The
 * expiration is kept as unparsed text.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class OssStsToken implements Serializable {
    public String stsAccessKey;
    public String stsAccessKeySecret;
    public String securityToken;
    public String expiration;
}
