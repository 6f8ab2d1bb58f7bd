package com.umeng.community.example.bean.event;

/**
 * An EventBus event; its type is one of EventType.
 */
public class Event {

    private int type;

    public Event(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
