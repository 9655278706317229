// Stand-in for the Hyphenate IM SDK's EMGroupManager (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's chat groups. The app opens single chats only, and the IM service stand-in holds no
 * groups, so the lists stay empty and asking for a group finds none.
 */
public class EMGroupManager {
    private final EMClient client;
    private final List<EMGroup> groups = new ArrayList<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Loads the groups stored on the device into memory (they are always in memory here). */
    public void loadAllGroups() {
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups);
    }

    public synchronized EMGroup getGroup(String groupId) {
        for (EMGroup group : groups) {
            if (group.getGroupId().equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    /** The groups the user is in, as the service lists them; they replace those on the device. */
    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        checkSession();
        synchronized (this) {
            groups.clear();
            return new ArrayList<>(groups);
        }
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        checkSession();
        throw new HyphenateException(EMError.SERVER_UNKNOWN_ERROR, "no such group: " + groupId);
    }

    public void fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        getGroupFromServer(groupId);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    private void checkSession() throws HyphenateException {
        if (!ImService.isConnected(client)) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, ImService.errorText(EMError.USER_NOT_LOGIN));
        }
    }
}
