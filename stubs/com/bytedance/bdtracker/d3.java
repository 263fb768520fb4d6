// Stand-in for the AppLog SDK's request-timeout error (com.bytedance.bdtracker.d3, an R8 name),
// which is not served here.
package com.bytedance.bdtracker;

public class d3 extends RuntimeException {
    public d3(String message) {
        super(message);
    }
}
