package com.solvidor.datang.model.event;

/**
 * im单聊界面刷新
 */

public class ImChatEvent {
}
