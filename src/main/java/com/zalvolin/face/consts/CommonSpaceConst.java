/*
 * Byte size units: K is 1024 and M is 1024 * 1024 = 1048576.
 */
package com.zalvolin.face.consts;

public class CommonSpaceConst {
    public static final int K = 1024;

    public static final int M = K * K;

    private CommonSpaceConst() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
}
