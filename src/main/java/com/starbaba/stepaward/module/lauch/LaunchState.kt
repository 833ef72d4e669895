package com.starbaba.stepaward.module.lauch

/**
 * 启动状态
 */
object LaunchState {

    /** 是否正在启动 */
    var isLaunching = false
}
