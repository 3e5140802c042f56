// Stand-in for RongCloud IM 2.x (not served on Maven Central): base of all message contents.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private final String objectName;
    private UserInfo userInfo;

    /** Contents without a type name of their own are named after their class. */
    protected MessageContent() {
        this(null);
    }

    protected MessageContent(String objectName) {
        this.objectName = objectName != null ? objectName : getClass().getSimpleName();
    }

    String objectName() {
        return objectName;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
