// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the order that a pay call carries.
package com.zeus.sdk.param;

public class PayParams {

    private int buyNum;
    private int price;
    private String productId;
    private String productName;
    private String productDesc;
    private String orderID;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public String toString() {
        return "orderID=" + orderID + ",productId=" + productId + ",productName=" + productName
                + ",productDesc=" + productDesc + ",price=" + price + ",buyNum=" + buyNum;
    }
}
