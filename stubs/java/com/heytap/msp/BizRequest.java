package com.heytap.msp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the MSP SDK's BizRequest (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BizRequest implements Parcelable {
    public String bizNo;
    public String params;

    public BizRequest() {
    }

    protected BizRequest(Parcel in) {
        bizNo = in.readString();
        params = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bizNo);
        dest.writeString(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BizRequest> CREATOR = new Creator<BizRequest>() {
        @Override
        public BizRequest createFromParcel(Parcel in) {
            return new BizRequest(in);
        }

        @Override
        public BizRequest[] newArray(int size) {
            return new BizRequest[size];
        }
    };
}
