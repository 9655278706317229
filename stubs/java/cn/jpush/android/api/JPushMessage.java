// Stand-in for JPush (cn.jpush.android, a vendor push service, not served).
package cn.jpush.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The result of an alias, tag or mobile-number operation (errorCode 0: done). */
public class JPushMessage implements Parcelable {
    String alias;
    Set<String> tags;
    String checkTag;
    boolean tagCheckStateResult;
    String mobileNumber;
    int errorCode;
    int sequence;

    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public String getCheckTag() { return checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public String getMobileNumber() { return mobileNumber; }
    public int getErrorCode() { return errorCode; }
    public int getSequence() { return sequence; }

    JPushMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(alias);
        out.writeStringList(tags == null ? null : new ArrayList<>(tags));
        out.writeString(checkTag);
        out.writeInt(tagCheckStateResult ? 1 : 0);
        out.writeString(mobileNumber);
        out.writeInt(errorCode);
        out.writeInt(sequence);
    }

    public static final Creator<JPushMessage> CREATOR = new Creator<JPushMessage>() {
        @Override
        public JPushMessage createFromParcel(Parcel in) {
            JPushMessage m = new JPushMessage();
            m.alias = in.readString();
            List<String> tags = in.createStringArrayList();
            m.tags = tags == null ? null : new HashSet<>(tags);
            m.checkTag = in.readString();
            m.tagCheckStateResult = in.readInt() == 1;
            m.mobileNumber = in.readString();
            m.errorCode = in.readInt();
            m.sequence = in.readInt();
            return m;
        }

        @Override
        public JPushMessage[] newArray(int size) {
            return new JPushMessage[size];
        }
    };

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", tags=" + tags + ", checkTag=" + checkTag
                + ", tagCheckStateResult=" + tagCheckStateResult + ", mobileNumber=" + mobileNumber
                + ", errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
