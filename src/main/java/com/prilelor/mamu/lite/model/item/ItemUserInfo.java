package com.prilelor.mamu.lite.model.item;

import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.common.ItemIconAction;

import java.io.Serializable;
import java.util.List;

/**
 * user info
 */

public class ItemUserInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so field changes alter the computed UID. CountryProperty
     * and ItemIconAction must be Serializable for this object to serialize.
     */
    public String uid;
    /**
     * Nickname/name
     */
    public String userName;
    /**
     * Contact name
     */
    public String contactName;
    /**
     * Contact iconic picture url
     */
    public String faceImgUrl;

    /**
     * Resources and other instructions
     */
    public String bio;
    /**
     * Backdrop image url
     */
    public String bgUrl;
    /**
     * Values description
     */
    public int level;
    /**
     * Level icon url
     */
    public String levelImgUrl;
    /**
     * Birthdays
     */
    public long birthday;

    /**
     * Country
     */
    public CountryProperty country;

    /**
     * Pay charm value
     */
    public long charmId;

    /**
     * Show the mailbox
     */
    public String email;

    /**
     * Gender, 0 girls 1 men. Default 0
     */
    public int sex;

    /**
     * 0 False is not currently online, True is online
     */
    public boolean online;


    /**
     * online description
     */
    public String onlineDesc;

    /**
     * Time of registration
     */
    public long createTime;

    /**
     * Focus on
     */
    public boolean follow = false;

    /**
     * If the account number is 1, the system account.
     */
    public long funid;

    public String cityName;

    //user info who is showed authority icon
    public int specialUserTag;
    /**
     * Paired with specialUserTag above.
     */
    public int specialUserLevel;

    public int region;
    /**
     * user state of cancellation  0:activity  1:cancelling
     */
    public int userCancelStatus;
    /**
     * end time of user's cancellation
     */
    public String userCancelEndDate;

    public String website;

    public String insNo;//instagram no

    public String youtubeNo;//youtube account

    public String imd;//instant message number[instant message]

    public String shownTips;

    /**
     * reset password token
     */
    public String resetPswToken;

    /**
     * user online info
     */
    public String roomId;

    //is the act of a new user
    public boolean newUser;


    public List<ItemIconAction> personTitleList;

    /**
     * jump to which tab of user center page
     */
    public int tabIndex;

    public String recommendMessage;

    /**
     * currently conversation id
     */
    public String sessionId;

    /**
     * exposureTime and exposurePos share their names with the fields on ItemPost.
     */
    public long exposureTime;

    public int exposurePos;

    public String languageType;

    public String token;

    /**
     * tencent user sign
     */
    public String userSig;

    /**
     * Whether the user can set the password
     */
    public boolean needSetPsw;

    /**
     * Whether the user is registered
     */
    public boolean reg;

    /**
     * Starts true, unlike follow, which starts false. A newly built instance reads as blocked
     * until this is assigned.
     */
    public boolean isBlocked = true;

    public boolean creator;

}
