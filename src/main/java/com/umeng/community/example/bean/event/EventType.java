/*
 * Integer codes that posted events carry so subscribers can tell actions apart.
 */
package com.umeng.community.example.bean.event;

public interface EventType {
  int UPDATE_STAR=1;
  int REFRESH_STAR=2;
}
