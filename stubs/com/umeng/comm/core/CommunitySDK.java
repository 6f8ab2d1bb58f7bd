/*
 * Stand-in for the Umeng community SDK's entry point (not served): no community service is here.
 */
package com.umeng.comm.core;

public interface CommunitySDK {
}
