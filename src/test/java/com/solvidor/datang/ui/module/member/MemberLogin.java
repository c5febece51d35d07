package com.solvidor.datang.ui.module.member;

import com.solvidor.datang.JobHarness;

/**
 * The login answer of the member jobs: the session's user, with the company link ("users") where
 * MemberRepository.saveLoginUser reads it (the shared login.json has it inside "archive", where it is not read).
 */
public final class MemberLogin {

    private MemberLogin() {
    }

    /** Answers the next logins with the user; archiveFields are added to the archive and win over its fields (e.g. ",\"uaId\":7"). */
    public static void answer(String archiveFields) {
        JobHarness.server.answer("mobileWeb/member/login", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"clientKey\":\"ck1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,"
                + "\"userEdition\":2,\"userRight\":1,\"idCard\":\"110101199001011237\",\"cityId\":1,\"plusVip\":\"0\"" + archiveFields + "},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"organizationId\":\"5\",\"userPosition\":\"GENERAL_MANAGER\"}}}");
    }
}
