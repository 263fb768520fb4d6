// Stand-in for an AppLog SDK aggregation interface (com.bytedance.applog.aggregation.c, an R8
// name), which is not served here. The project implements it but calls none of its members.
package com.bytedance.applog.aggregation;

public interface c {
}
