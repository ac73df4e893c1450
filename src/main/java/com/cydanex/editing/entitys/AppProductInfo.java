/*
 * Plain data holder for one purchasable product of an app: its own id, the owning app's id, a
 * product name, a VIP type code and two float prices. Fields are set and read only through the
 * getters and setters, which store and return values unchanged with no validation or defaults.
 */
package com.cydanex.editing.entitys;

public class AppProductInfo {
    private int id;
    private int appid;
    private String product_name;
    private int vip_type;//vip类型
    /**
     * List price before any discount, kept beside the selling price so both can be shown.
     */
    private float original_price;
    private float price;//实际卖的价格

    public int getAppid() {
        return appid;
    }

    public int getId() {
        return id;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
