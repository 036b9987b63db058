/*
 * Event object that carries the int id of one message template.
 */
package com.zalvolin.face.event;

public class MessageTemplateDeleteEvent {
    public int id;

    public MessageTemplateDeleteEvent(int id) {
        this.id = id;
    }
}
