package com.zenlelin.library.http;

/**
 * Status codes of the server's envelope that the client acts on.
 */
public enum StateCode {
    C0000000("0000000", "成功"),
    C5000103("5000103", "登录已失效，请重新登录"),
    C9000000("9000000", "网络连接失败，请稍后重试");

    private final String status;
    private final String message;

    StateCode(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
