/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.model;

/** Common part of every trace request: its tag and service id. */
public class BaseRequest {
    protected int tag;
    protected long serviceId;

    public BaseRequest() {
    }

    public BaseRequest(int tag, long serviceId) {
        this.tag = tag;
        this.serviceId = serviceId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
