// Stand-in for the APM Insight SDK's crash kinds (com.apm.insight.CrashType), which is not served
// here. Only the constant the project uses.
package com.apm.insight;

public enum CrashType {
    CUSTOM_JAVA
}
