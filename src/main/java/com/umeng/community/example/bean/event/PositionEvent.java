package com.umeng.community.example.bean.event;

/**
 * An Event that carries the grid position of a star.
 */
public class PositionEvent extends Event {

    private int position;

    public PositionEvent(int type, int position) {
        super(type);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
