/*
 * Holds one text field; without an equals override, instances compare by identity.
 */
package app.data.entity;

/**
 * @类名: NameEntity
 */
public final class NameEntity {
  public String name = "";
}
