// Stand-in for the shop's API server: an error answer {"code": code, "msg": message, "data": null}.
package com.prirevik.server;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
