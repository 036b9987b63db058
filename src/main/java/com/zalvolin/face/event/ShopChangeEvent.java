/*
 * An empty class, so an event carries nothing beyond its type.
 */
package com.zalvolin.face.event;

public class ShopChangeEvent {
}
