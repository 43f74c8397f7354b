/*
 * Plain holder for one profile's id and seven string attributes, filled in one call by of.
 */
package com.prilelor.livevoice.utils.events;

public class ProfileSnapshot {

    public long id;
    public String name;
    public String avatar;
    public String nickname;
    public String signature;
    public String region;
    public String gender;
    public String birthday;

    /**
     * The last seven parameters are all Strings, so swapping two compiles and silently stores,
     * say, a nickname as the name.
     */
    public static ProfileSnapshot of(long id, String name, String avatar, String nickname, String signature, String region, String gender, String birthday) {
        ProfileSnapshot eventMessage = new ProfileSnapshot();
        eventMessage.id = id;
        eventMessage.name = name;
        eventMessage.avatar = avatar;
        eventMessage.nickname = nickname;
        eventMessage.signature = signature;
        eventMessage.region = region;
        eventMessage.gender = gender;
        eventMessage.birthday = birthday;
        return eventMessage;
    }
}
