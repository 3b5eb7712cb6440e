/*
 * Carries a recipient's name, phone, postal code and address for one order. Gson maps each field
 * to the JSON key in its SerializedName annotation, and the class is Serializable so it can be
 * passed whole.
 */
package com.android.realme2.mine.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressSubmitEntity implements Serializable{

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("recName")
    public String recName;

    @SerializedName("recPhone")
    public String recPhone;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("address")
    public String address;

    /**
     * Lists all five fields, with string values in single quotes, for logging.
     */
    @Override
    public String toString() {
        return "AddressSubmitEntity{"
                + "orderId='" + orderId + '\''
                + ", recName='" + recName + '\''
                + ", recPhone='" + recPhone + '\''
                + ", postalCode='" + postalCode + '\''
                + ", address='" + address + '\''
                + '}';
    }
}
