package com.solvidor.datang.ui.module.im.model;

public class YouYouUserInfo {
}
