package com.starbaba.stepaward.module.sign;

import android.app.Activity;

/**
 * 签到页
 */
public class SignActivity extends Activity {
}
