package com.prilelor.livevoice.model.liveroom.roomprofile;

import com.prilelor.mamu.lite.model.item.moment.ResultMomentLimitedInfo;

/**
 * The upload grant of /oss/getLimitedInfo (bucket, object keys, STS token, upload id): the name
 * the room and profile uploads use for {@link ResultMomentLimitedInfo}.
 */
public class ResultLimitedInfo extends ResultMomentLimitedInfo {
}
