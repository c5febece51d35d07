/*
 * Lists the server environments and reports whether the compiled-in environment constant selects
 * the test one.
 */
package com.solvidor.datang.ui.module.live.config;

/**
 * 服务器配置
 */
final class ServerConfig {

    public enum ServerEnv {
        TEST("t"),
        PRE_REL("p"),
        REL("r");
        ServerEnv(String tag) {
            this.tag = tag;
        }
        String tag;
    }

    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }

}
