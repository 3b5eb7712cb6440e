/*
 * Groups consignee, contact and address fields with uuid and encrypt_version in one object. Its
 * address fields share their names with those in DeliveryInfoResponseEntity.
 */
package com.android.realme2.lottery.model.entity;

public class DeliveryInfoSubmitEntity {
    public String user_uuid;
    public String consignee;
    public String phone;
    public String email;
    public String postal_code;
    public String receiving_address;
    public String receiving_address_reserve;
    public String receiving_area;
    public String receiving_city;
    public String receiving_country;
    public String uuid;
    public String encrypt_version;
}
