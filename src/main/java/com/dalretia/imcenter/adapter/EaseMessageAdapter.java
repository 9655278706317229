/*
 * ListView adapter that copies a conversation's loaded messages into an array and builds a row for
 * each message through presenters. getItemViewType maps each message to one of nine built-in type
 * ids or, for messages the custom provider claims, to an id after them. getView creates a
 * presenter for a fresh row, keeps it in the row's tag, reuses it on recycled rows and calls setup
 * every time. getCount and getItem read only the last copy, so refresh must run to show new
 * messages. The item click listener is passed on in each setup; the child click listener is only
 * stored and exposed through its getter.
 */
package com.dalretia.imcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.dalretia.imcenter.EaseCommonUtils;
import com.dalretia.imcenter.EaseUI;
import com.dalretia.imcenter.IMConstant;
import com.dalretia.imcenter.domain.EaseUser;
import com.dalretia.imcenter.widget.EaseChatMessageList;
import com.dalretia.imcenter.widget.chatrow.EaseChatRow;
import com.dalretia.imcenter.widget.chatrow.EaseChatRowVoice;
import com.dalretia.imcenter.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.dalretia.imcenter.widget.chatrow.EaseCustomChatRowProvider;
import com.dalretia.imcenter.widget.presenter.EaseChatBigExpressionPresenter;
import com.dalretia.imcenter.widget.presenter.EaseChatFilePresenter;
import com.dalretia.imcenter.widget.presenter.EaseChatRowPresenter;
import com.dalretia.imcenter.widget.presenter.EaseChatTextPresenter;
import com.dalretia.imcenter.widget.presenter.EaseChatTipsPresenter;

import java.util.List;

/**
 * 聊天页面的消息列表：会话中已加载的消息，自定义消息交给 EaseCustomChatRowProvider，其余按类型显示
 */
public class EaseMessageAdapter extends BaseAdapter {
    /**
     * Type ids must stay below getViewTypeCount, as ListView requires; sent and received messages
     * get separate ids, so a recycled row is reused only for a message with the same direction.
     */
    private static final int MESSAGE_TYPE_SENT_TXT = 0;
    private static final int MESSAGE_TYPE_RECV_TXT = 1;
    private static final int MESSAGE_TYPE_SENT_EXPRESSION = 2;
    private static final int MESSAGE_TYPE_RECV_EXPRESSION = 3;
    private static final int MESSAGE_TYPE_SENT_VOICE = 4;
    private static final int MESSAGE_TYPE_RECV_VOICE = 5;
    private static final int MESSAGE_TYPE_SENT_FILE = 6;
    private static final int MESSAGE_TYPE_RECV_FILE = 7;
    /** 没有对应行的类型（图片、视频、位置）显示为空白提示行 */
    private static final int MESSAGE_TYPE_OTHER = 8;
    /**
     * Number of built-in ids, 0 to 8; custom types are numbered from here.
     */
    private static final int DEFAULT_TYPE_COUNT = 9;

    private final Context context;
    private final String toChatUsername;
    private final int chatType;
    private final EaseCustomChatRowProvider customRowProvider;
    /**
     * Starts empty, so getCount is 0 until refresh runs.
     */
    private EMMessage[] messages = new EMMessage[0];
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private OnChildClickListener onChildClickListener;

    public EaseMessageAdapter(Context context, String toChatUsername, int chatType,
                              EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        this.customRowProvider = customRowProvider;
    }

    /**
     * 重新读取会话中已加载的消息（主线程调用）
     */
    public void refresh() {
        // The conversation type comes from chatType, so a group id is looked up as a group and not
        // as a one-to-one chat.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.INSTANCE.getConversationType(chatType), true);
        List<EMMessage> list = conversation.getAllMessages();
        // toArray makes a new array, which fixes the count and positions until the next refresh
        // even if the SDK list changes in the meantime.
        messages = list.toArray(new EMMessage[0]);
        // Notifies the ListView to redraw, which is why this must run on the main thread.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id is not tied to a message across refreshes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView reads this once when the adapter is set, so the custom count must not change
        // over the adapter's life; e.g. two custom types give 11 view types.
        return DEFAULT_TYPE_COUNT + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (customRowProvider != null) {
            // Custom types are 1-based, and 0 or less means not custom; type 1 maps to id 9, type
            // 2 to id 10.
            int customType = customRowProvider.getCustomChatRowType(message);
            if (customType > 0) {
                return DEFAULT_TYPE_COUNT + customType - 1;
            }
        }
        // Any direction other than RECEIVE, including sent, takes the sent id.
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        switch (message.getType()) {
            case TXT:
                // Big expressions are text messages carrying the flag set by
                // EaseCommonUtils.createExpressionMessage, so the flag is checked before the plain
                // text case.
                if (message.getBooleanAttribute(IMConstant.INSTANCE.getMESSAGE_ATTR_IS_BIG_EXPRESSION(), false)) {
                    return received ? MESSAGE_TYPE_RECV_EXPRESSION : MESSAGE_TYPE_SENT_EXPRESSION;
                }
                return received ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
            case VOICE:
                return received ? MESSAGE_TYPE_RECV_VOICE : MESSAGE_TYPE_SENT_VOICE;
            case FILE:
                return received ? MESSAGE_TYPE_RECV_FILE : MESSAGE_TYPE_SENT_FILE;
            // Image, video, location and any other type fall to the tips row.
            default:
                return MESSAGE_TYPE_OTHER;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        if (convertView == null) {
            // A presenter is created only for fresh rows; ListView hands back only a convertView
            // of the same view type, so the presenter in its tag matches this message's kind.
            presenter = createPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        // Runs for both fresh and recycled rows, binding the current message, position and item
        // click listener.
        presenter.setup(message, position, itemClickListener);
        return convertView;
    }

    private EaseChatRowPresenter createPresenter(EMMessage message, int position) {
        // If the provider claims a type but returns no presenter, getItemViewType still reports
        // the custom id (9 or higher), so the switch below reaches default and builds a tips row.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
        }
        switch (getItemViewType(position)) {
            case MESSAGE_TYPE_SENT_TXT:
            case MESSAGE_TYPE_RECV_TXT:
                return new EaseChatTextPresenter();
            case MESSAGE_TYPE_SENT_EXPRESSION:
            case MESSAGE_TYPE_RECV_EXPRESSION:
                return new EaseChatBigExpressionPresenter();
            case MESSAGE_TYPE_SENT_VOICE:
            case MESSAGE_TYPE_RECV_VOICE:
                // An anonymous presenter builds EaseChatRowVoice and passes a bubble tap to
                // EaseChatRowVoicePlayClickListener with a null view.
                return new EaseChatRowPresenter() {
                    @Override
                    public EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
                        return new EaseChatRowVoice(cxt, message, position, adapter);
                    }

                    @Override
                    public void onBubbleClick(EMMessage message) {
                        new EaseChatRowVoicePlayClickListener(message).onClick(null);
                    }
                };
            case MESSAGE_TYPE_SENT_FILE:
            case MESSAGE_TYPE_RECV_FILE:
                return new EaseChatFilePresenter();
            default:
                return new EaseChatTipsPresenter();
        }
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /**
     * 聊天对象的资料
     */
    public EaseUser getToChatUser() {
        // Without a profile provider, a bare EaseUser holding only the id is returned; with one,
        // the provider's result is returned as it is, even if null.
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider != null ? provider.getUser(toChatUsername) : new EaseUser(toChatUsername);
    }

    /**
     * 消息行里按钮（同意、拒绝、复制等）的点击
     */
    public interface OnChildClickListener {
        void onClick(EMMessage msg, View view, int position);
    }
}
