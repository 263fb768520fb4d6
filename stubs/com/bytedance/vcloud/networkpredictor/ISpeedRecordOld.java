// Stand-in for the video network-speed predictor's record type
// (com.bytedance.vcloud.networkpredictor.ISpeedRecordOld), which is not served here. The project
// uses it only as a parameter type.
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedRecordOld {
}
