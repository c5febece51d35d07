/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

public class LocRequest extends BaseRequest {
    public LocRequest(long serviceId) {
        this.serviceId = serviceId;
    }
}
