/*
 * A generic mutable pair whose constructor stores both values as given, without checks.
 */
package com.zalvolin.face.bean;

/**
 * 键值对，TypeDialog/TypeAdapter 的选项：key 为类型值（可为 null，表示“全部”），value 为显示文字。
 */
public class KeyValueBean<K, V> {
    public K key;
    public V value;

    public KeyValueBean(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
