// Stand-in for the Hyphenate IM SDK's EMGroup (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/** A chat group as the service describes it. */
public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;
    private final int memberCount;

    EMGroup(String groupId, String groupName, String owner, int memberCount) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.memberCount = memberCount;
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }

    public String getOwner() { return owner; }

    public int getMemberCount() { return memberCount; }
}
