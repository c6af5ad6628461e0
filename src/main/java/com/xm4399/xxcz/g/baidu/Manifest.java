/*
 * Exposes one permission name string constant under a nested permission class.
 */
package com.xm4399.xxcz.g.baidu;

public final class Manifest {
    public static final class permission {
        public static final String baidu = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.xm4399.xxcz.g.baidu";
    }
}
