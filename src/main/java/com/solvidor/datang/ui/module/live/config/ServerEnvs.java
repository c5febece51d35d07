package com.solvidor.datang.ui.module.live.config;

/**
 * 环境配置
 */
 final class ServerEnvs {
    //线上配置为 ServerEnv.REL 即可
    final static ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.TEST;
}
