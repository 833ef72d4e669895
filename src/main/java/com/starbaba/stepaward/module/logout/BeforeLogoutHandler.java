package com.starbaba.stepaward.module.logout;

/**
 * 注销前回调，交给广告SDK
 */
public class BeforeLogoutHandler {
}
