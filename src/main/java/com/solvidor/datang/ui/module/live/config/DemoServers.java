/*
 * Picks the API base address from the compiled-in server environment; chatRoomAPIServer appends
 * the chat-room path to whichever base apiServer returns.
 */
package com.solvidor.datang.ui.module.live.config;

/**
 * 服务器配置
 */
public class DemoServers {

    private static final String API_SERVER = "https://app.netease.im/api/";
    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";

    public static final String apiServer() {
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    public static final String chatRoomAPIServer() {
        return apiServer() + "chatroom/";
    }
}
