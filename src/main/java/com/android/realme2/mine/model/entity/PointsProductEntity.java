/*
 * Describes a product bought with points: ids, type, name, image, price, stock, rank, status, sale
 * window, descriptive texts and a required user level.
 */
package com.android.realme2.mine.model.entity;

/**
 * 积分商品
 */
public class PointsProductEntity {

    public String id;//商品id
    public String orderId;//订单id
    public String type;//商品类型
    public String name;//商品名
    public String imageUrl;//商品图标
    /**
     * Boxed Integer fields can be null, and unboxing a null into an int throws
     * NullPointerException, so check them first.
     */
    public Integer points;//所需积分
    public Integer surplusStock;//剩余数量
    public int rank;//为此任务排名
    public String status;//商品当前状态。
    public Integer startAt;//商品限售开始时间，为0时表示不限制。
    public Integer endAt;//商品限售结束时间，为0时表示不限制。
    public Integer secondsAll;//商品限售总时间，为0时表示不限制。
    public String subscribe;//商品介绍
    public String redeem;//兑换说明
    public String content;//商品介绍 HTML
    public int limitLevel;//用户兑换等级

    /**
     * Builds one line for logging; of the sale-window fields, only secondsAll appears.
     */
    @Override
    public String toString() {
        return "PointsProductEntity{" + "id=" + id + "orderId=" + orderId + ", type='" + type + '\''
                + ", name='" + name + '\'' + ", imageUrl='" + imageUrl + '\'' + ", points=" + points
                + ", surplusStock=" + surplusStock + ", rank=" + rank + ", status='" + status + '\''
                + ", secondsAll=" + secondsAll + ", subscribe='" + subscribe + '\''
                + ", redeem='" + redeem + '\'' + ", content='" + content + '\''
                + ", limitLevel='" + limitLevel + '\'' + '}';

    }
}
