package com.obraren.step_obraren;

import unnamed.StringCipher;

/**
 * 字符串解码器
 */
public final class StringDecoder {
    private static final StringCipher decoder = new StringCipher();

    public static String decode(String data) {
        return decoder.decode(data, "-602304817");
    }
}
