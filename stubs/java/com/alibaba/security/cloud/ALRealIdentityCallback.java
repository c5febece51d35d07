/*
 * Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.cloud), which
 * is not served. A sign-in service: the check is reported as not passed (AUDIT_FAIL) unless a
 * test's own call (CloudRealIdentityTrigger.setResult) sets another result.
 */
package com.alibaba.security.cloud;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String code);
}
