// Stand-in for the Hyphenate IM SDK's EMContact (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/** An IM user: the IM id and a nickname. */
public class EMContact {
    public String username;
    protected String nick;

    public EMContact() {
    }

    public String getNickname() {
        return nick;
    }

    public void setNickname(String nick) {
        this.nick = nick;
    }
}
