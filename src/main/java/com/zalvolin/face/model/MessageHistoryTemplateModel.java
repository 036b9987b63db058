/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.zalvolin.face.model;

public class MessageHistoryTemplateModel {
}
