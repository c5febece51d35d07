package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.di.ActivityScope;

import javax.inject.Inject;

/**
 * 跟进页里的通话录音列表（与 VoiceLogAdapter 相同的行和播放控制）。
 */
@ActivityScope
public class VoiceLogTrackAdapter extends VoiceLogAdapter {

    @Inject
    public VoiceLogTrackAdapter() {
    }
}
