/*
 * Immutable account event whose data depends on its type; for example, the tests post type 3 with
 * a LoginResultBean and type 4 with null.
 */
package com.starbaba.stepaward.business.event;

/**
 * 账号事件：3 登录成功，4 登出
 */
public class AccountEvent {

    private final int type;
    private final Object data;

    public AccountEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
