/*
 * Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.cloud), which
 * is not served. A sign-in service: the check is reported as not passed (AUDIT_FAIL) unless a
 * test's own call (CloudRealIdentityTrigger.setResult) sets another result.
 */
package com.alibaba.security.cloud;

/** The outcome of a check; audit is its number. */
public enum ALRealIdentityResult {
    AUDIT_NOT(-1), AUDIT_PASS(1), AUDIT_FAIL(2), AUDIT_EXCEPTION(3);

    public final int audit;

    ALRealIdentityResult(int audit) {
        this.audit = audit;
    }
}
