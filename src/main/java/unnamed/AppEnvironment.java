/*
 * Static accessors for the audit-mode and debug build constants.
 */
package unnamed;

import com.obraren.step_obraren.AppConstants;

/**
 * 应用运行环境
 */
public final class AppEnvironment {

    public static boolean isAuditMode() {
        return AppConstants.AUDIT_MODE;
    }

    public static boolean isDebug() {
        return AppConstants.DEBUG;
    }
}
