/*
 * Maps the integer keys 1 to 5 to push message text templates, with one lookup by declaration
 * position and one by key.
 */
package com.bellatro.owner.enums;

public enum PushInfo {

    SHIPPER_VERSION1(1, "<最新报价提醒>尊敬的货主n，《g》，从《s》至《e》已有新报价，请进入林安班车查看，立即联系。如有疑问请咨询400-0000-000"),
    SHIPPER_VERSION2(2, "尊敬的货主n，《g》，从《s》至《e》的订单报价经纪人b已成功安排司机d、车牌号码v、手机号码p，并已成功为本票货物购买货运保险，保单号为o，详情进入林安班车查看。如有疑问请咨询400-0000-000"),
    SHIPPER_VERSION3(3, "尊敬的货主n，请您确认从《s》至《e》的《g》已安全送达目的地且无异议后，将收货码m告知报价经纪人《p》。如有疑问请咨询400-0000-000"),
    SHIPPER_VERSION4(4, "尊敬的货主n,从《s》至《e》的《g》已成功签收，感谢您的使用，如有疑问请咨询400-0000-000"),
    SHIPPER_VERSION5(5, "尊敬的经纪人***，从《始发地》至《目的地》的订单已取消，详情进入林安班车查看");
    private int key;
    private String value;

    private PushInfo(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Treats the argument as a 1-based position in declaration order, so valueOf(1) returns the
     * first constant. This matches the key only while constants stay ordered by key. Out-of-range
     * input such as 0 or 6 throws.
     */
    public static PushInfo valueOf(int ordinal) {
        if (ordinal - 1 < 0 || ordinal - 1 >= values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }
        return values()[ordinal - 1];
    }


    /**
     * Scans by key and throws for an unknown key instead of returning null.
     */
    public static String getValues(int status) {
        for (PushInfo push : PushInfo.values()) {
            if (push.key == status) {
                return push.getValue();
            }
        }
        throw new IllegalArgumentException("无效的错误码枚举值:" + status);
    }

}
