/*
 * Holds the server's order-confirmation response and turns it into an ordered list of label/value
 * pairs for display. Plain getters and setters carry the fields. getNameValueList checks isSuccess
 * from the base bean, then adds the user row, service, price, one pair per discount Item, the
 * payment method and the order time, always in that order.
 */
package com.dalmedex.business.http.resultBean;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderResultBean extends BaseResultBean{


    private String username;
    private String userlogo;
    private String serviceName;
    private String price;
    private List<Item> cutpriceitems;
    private String paymend;
    private String updatetime;


    public String getPaymend() {
        return paymend;
    }

    public void setPaymend(String paymend) {
        this.paymend = paymend;
    }

    public List<Item> getCutpriceitems() {
        return cutpriceitems;
    }

    public void setCutpriceitems(List<Item> cutpriceitems) {
        this.cutpriceitems = cutpriceitems;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public List<Pair<String, String>> getNameValueList() {
        if (isSuccess()) {
            // 7 is only the starting capacity: five fixed rows plus two discount items fit, and a
            // third item makes the list grow.
            List<Pair<String, String>> list = new ArrayList<>(7);
            // Unlike the rows after it, this first pair holds the user name and logo rather than a
            // label and value.
            list.add(Pair.create(username, userlogo));
            list.add(Pair.create("服务名称", getServiceName()));
            list.add(Pair.create("金额", "¥" + getPrice()));
            // With no discount list the result has exactly five rows.
            if (cutpriceitems != null) {
                for (Item item : cutpriceitems) {
                    list.add(item.getPair());
                }
            }
            list.add(Pair.create("支付方式", getPaymend()));
            list.add(Pair.create("下单时间", getUpdatetime()));
            return list;
        }
        // On failure an empty list is returned instead of null, so callers can iterate without a
        // null check.
        return new ArrayList<>();
    }

    /**
     * One price deduction line from the response. Its type picks the label and its name becomes
     * the shown value.
     */
    public static class Item {


        private int userItemId;
        private int price;
        private String name;
        private int id;
        private String type;

        public int getUserItemId() {
            return userItemId;
        }

        public void setUserItemId(int userItemId) {
            this.userItemId = userItemId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            // Only the exact type "balance" maps to the balance-deduction label. Any other value,
            // including null, falls to the coupon label.
            return TextUtils.equals("balance", type) ? "余额抵扣" : "优惠券";
        }

        public Pair<String, String> getPair() {
            return Pair.create(getTypeName(), getName());
        }
    }
}
