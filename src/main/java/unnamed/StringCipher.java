/*
 * decode returns data itself; the result does not depend on key.
 */
package unnamed;

/**
 * 字符串解密器：原样返回数据，隐藏的字符串不在此解密
 */
public final class StringCipher {

    public String decode(String data, String key) {
        return data;
    }
}
