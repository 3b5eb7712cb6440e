/*
 * Describes one exchange record: order id, name, points, image URL, and the recipient's address,
 * name and phone, all as strings.
 */
package com.android.realme2.mine.model.entity;

public class PointsExchangeRecordEntity {
    /**
     * orderId
     */
    public String orderId;
    /**
     * 抽奖活动
     */
    public String name;
    /**
     * 金币数
     */
    public String points;
    /**
     * 图片
     */
    public String image_url;
    /**
     * 地址
     */
    public String address;

    /**
     * 收货人名字
     */
    public String recName;


    /**
     * 收货人电话
     */
    public String recPhone;

    /**
     * Prints name first and orderId fourth, so the output order differs from the field order.
     */
    @Override
    public String toString() {
        return "PointsExchangeRecordEntity{"
                + "name='" + name + '\''
                + ", points='" + points + '\''
                + ", image_url='" + image_url + '\''
                + ", orderId='" + orderId + '\''
                + ", address='" + address + '\''
                + ", recName='" + recName + '\''
                + ", recPhone='" + recPhone + '\''
                + '}';
    }
}
